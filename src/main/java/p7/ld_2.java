package p7;

/** Answers a waiting callback with a value (a successful Kotlin Result is the value itself). */
public final class ld_2 {
    private ld_2() {
    }

    public static void b(jc.l_2 callback, Object value) {
        callback.g(value);
    }
}
