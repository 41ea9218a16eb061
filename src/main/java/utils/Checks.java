package utils;

/** State checks that fail with an IllegalStateException carrying the message. */
public final class Checks {
    private Checks() {}

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
