/*
 * f asks Log.isLoggable about the tag "CXCP" at ERROR, while k logs a warning under any tag
 * without a loggable check.
 */
package dev.camerax.internal;

import android.util.Log;

/** The camera's logger: f tells whether errors of the camera pipe ("CXCP") are logged; k warns. */
public final class CameraPipeLog {
    private CameraPipeLog() {
    }

    public static boolean f() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }

    public static void k(String tag, String message) {
        Log.w(tag, message);
    }
}
