// Stand-in for Kotlin's Intrinsics under its short name; the checks themselves are checks.Preconditions.
package kc;

public class i extends checks.Preconditions {
    public static boolean a(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void c(Object value) {
        checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static void f(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
