package support;

/** Kotlin's null checks under another name; the checks themselves are checks.Preconditions. */
public class Preconditions extends checks.Preconditions {
    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullValue(value, expression);
    }
}
