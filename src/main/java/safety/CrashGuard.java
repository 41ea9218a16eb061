/*
 * Tracks disabled features in one process-wide set: handleThrowable logs a feature and adds it,
 * isDisabled checks it by equals, and reset empties the set.
 */
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a failing feature from crashing the app: a throwable from a feature (a class, or one
 * instance) is logged and the feature is disabled for the rest of the run.
 */
public final class CrashGuard {
    /**
     * Keys are held weakly, so a disabled instance that nothing else references can be collected
     * and drop out; the synchronized wrapper lets threads add, check and clear concurrently.
     */
    private static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isDisabled(Object feature) {
        return disabled.contains(feature);
    }

    public static void handleThrowable(Throwable error, Object feature) {
        Log.w("CrashGuard", "Disabled " + feature + " after an error", error);
        // Adding a feature that is already disabled leaves the set unchanged, though the warning
        // is logged again.
        disabled.add(feature);
    }

    /** Enables every feature again, as at the start of a run. */
    public static void reset() {
        disabled.clear();
    }
}
