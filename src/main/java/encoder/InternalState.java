/*
 * CameraHost's shown methods use CONFIGURED, STARTED, PAUSED and RELEASED; setState accepts any
 * value.
 */
package encoder;

/** The states an encoder moves through; PENDING_* are requests made while it was stopping. */
public enum InternalState {
    CONFIGURED,
    STARTED,
    PAUSED,
    STOPPING,
    PENDING_START,
    PENDING_START_PAUSED,
    PENDING_RELEASE,
    ERROR,
    RELEASED
}
