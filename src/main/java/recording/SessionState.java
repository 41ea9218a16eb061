/*
 * Names each lifecycle stage of an encoder session; ordinals follow declaration order.
 */
package recording;

/** The states of a video encoder session, in TaskRunner kind 4's ordinal order. */
public enum SessionState {
    NOT_INITIALIZED,
    INITIALIZING,
    PENDING_RELEASE,
    READY,
    RELEASED
}
