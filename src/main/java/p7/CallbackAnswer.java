/*
 * b passes the value straight to the callback and discards whatever the callback returns.
 */
package p7;

import kotlin.jvm.functions.Function1;

/** Answers a waiting callback with a value (a successful Kotlin Result is the value itself). */
public final class CallbackAnswer {
    private CallbackAnswer() {
    }

    public static void b(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
