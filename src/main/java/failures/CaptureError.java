/*
 * Immutable pair of a failed capture's frame number and its integer reason code.
 */
package failures;

/** A failed capture: its frame number and the reason. */
public final class CaptureError {
    public final long frameNumber;
    public final int reason;

    public CaptureError(long frameNumber, int reason) {
        this.frameNumber = frameNumber;
        this.reason = reason;
    }
}
