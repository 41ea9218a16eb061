/*
 * Carries the code, message and details of an error reply. wrap turns any Throwable into the
 * three-entry list that the channel handlers send back on failure.
 */
package app.capture;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/** An error for the Dart side: its code, message and details. */
public class PlatformException extends RuntimeException {
    public final String code;
    public final String errorMessage;
    public final Object details;

    public PlatformException(String code, String errorMessage, Object details) {
        // errorMessage is also passed to RuntimeException, so getMessage returns the same text.
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.details = details;
    }

    /**
     * The reply for a failed call: a PlatformException's own code, message and details; any other
     * Throwable's simple class name, its toString, and its cause with the stack trace text.
     */
    public static List<Object> wrap(Throwable t) {
        if (t instanceof PlatformException) {
            PlatformException e = (PlatformException) t;
            return Arrays.asList(e.code, e.errorMessage, e.details);
        }
        // Example: new IllegalStateException("x") becomes ["IllegalStateException",
        // "java.lang.IllegalStateException: x", "Cause: null, Stacktrace: ..."].
        return Arrays.asList(t.getClass().getSimpleName(), t.toString(),
                "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t));
    }
}
