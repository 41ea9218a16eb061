/*
 * Each logging method builds the full tag with c, so c("Uploader") gives "TRuntime.Uploader", and
 * logs only when that tag is loggable at the method's level.
 */
package dev.camerax.internal;

import android.util.Log;

/** The transport runtime's logging: c gives the tag, a logs at debug, b logs an error. */
public final class TransportLog {
    private TransportLog() {
    }

    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void a(String tag, String format, Object argument) {
        String fullTag = c(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            // Formatting runs only after the level check, so a muted tag costs no String.format
            // call.
            Log.d(fullTag, String.format(format, argument));
        }
    }

    public static void b(String tag, String message, Throwable error) {
        String fullTag = c(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, error);
        }
    }
}
