/*
 * Compares the main looper's thread with the current thread by identity.
 */
package utils;

import android.os.Looper;

/** Which thread the caller is on. */
public final class Threads {
    private Threads() {}

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
