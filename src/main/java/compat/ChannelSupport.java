/*
 * Holds a single static method whose empty body does nothing when called.
 */
package compat;

/** Marks where the API 26 notification channel classes are first used; nothing needs setting up. */
public final class ChannelSupport {
    public static void prepare() {
    }
}
