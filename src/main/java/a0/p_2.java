/*
 * Two unrelated pairs of static helpers that share no state. s puts one entry into a new map keyed
 * by an annotation type, and A freezes a copy of that map. z wraps its arguments in a
 * PlatformException and passes it to B, which logs it and then hands a failed Kotlin Result to the
 * waiting callback.
 */
package a0;

import android.util.Log;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A merged helper class under one short name: Firebase encoders' field descriptor building (s, A),
 * and error replies to a callback waiting for the Dart side, as a failed Kotlin Result (B, z).
 */
public final class p_2 {
    private p_2() {
    }

    /** A field descriptor's properties holding one annotation value under its annotation type. */
    public static HashMap s(Class<? extends Annotation> type, Annotation value) {
        HashMap properties = new HashMap();
        properties.put(type, value);
        return properties;
    }

    /** The field descriptor built from its properties: a read-only copy of them. */
    public static Map A(HashMap properties) {
        // Because of the copy, later puts on the HashMap passed in don't reach the returned map,
        // and the wrapper refuses writes of its own.
        return Collections.unmodifiableMap(new HashMap(properties));
    }

    /** Fails callback with error; type names the Dart type whose call failed. */
    public static void B(Throwable error, String type, Object callback) {
        // The log line is written before the callback runs, so it is kept even if the cast or the
        // callback throws.
        Log.w(type, "Call to the Dart side failed", error);
        ((Function1) callback).invoke(kotlin.ResultKt.createFailure(error));
    }

    /** Fails callback with a PlatformException of code, message and details. */
    public static void z(String code, String message, String details, String type, Object callback) {
        // z always goes through B, so it logs and fails the callback exactly as B does for any
        // other error.
        B(new app.capture.PlatformException(code, message, details), type, callback);
    }
}
