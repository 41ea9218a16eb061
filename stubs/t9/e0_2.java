// Stand-in for Firebase messaging's WakeLockHolder: a holds a wake lock for a wakeful intent, b
// releases the one its intent holds.
package t9;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import java.util.HashMap;
import java.util.Map;

/**
 * a gives each intent its own 60-second partial wake lock, keyed by a fresh id (from 1) in the
 * extra; b releases only that lock.
 */
public final class e0_2 {
    private static final String EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    private static final Map<Integer, PowerManager.WakeLock> held = new HashMap<>();
    private static int next;

    private e0_2() {
    }

    public static synchronized PowerManager.WakeLock a(Context context, Intent intent) {
        PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
        lock.setReferenceCounted(false);
        lock.acquire(60_000);
        intent.putExtra(EXTRA, ++next);
        held.put(next, lock);
        return lock;
    }

    public static synchronized void b(Intent intent) {
        PowerManager.WakeLock lock = held.remove(intent.getIntExtra(EXTRA, 0));
        if (lock != null) {
            lock.release();
        }
    }
}
