package a0;

import android.util.Log;

/** Error replies to a callback waiting for the Dart side (a failed Kotlin Result). */
public final class p_2 {
    private p_2() {
    }

    /** Fails callback with error; type names the Dart type whose call failed. */
    public static void B(Throwable error, String type, Object callback) {
        Log.w(type, "Call to the Dart side failed", error);
        ((jc.l_2) callback).g(kotlin.ResultKt.createFailure(error));
    }

    /** Fails callback with a PlatformException of code, message and details. */
    public static void z(String code, String message, String details, String type, Object callback) {
        B(new app.capture.PlatformException(code, message, details), type, callback);
    }
}
