package p7;

import kotlin.jvm.functions.Function1;

/** Answers a waiting callback with a value (a successful Kotlin Result is the value itself). */
public final class ld_2 {
    private ld_2() {
    }

    public static void b(Function1 callback, Object value) {
        callback.invoke(value);
    }
}
