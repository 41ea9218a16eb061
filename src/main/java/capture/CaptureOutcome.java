/*
 * An immutable pair of frame number and timestamp, handed to RequestProcessor.Callback when a
 * capture completes.
 */
package capture;

/** A completed capture: its frame number and sensor timestamp. */
public final class CaptureOutcome {
    public final long frameNumber;
    public final long timestampNanos;

    public CaptureOutcome(long frameNumber, long timestampNanos) {
        this.frameNumber = frameNumber;
        this.timestampNanos = timestampNanos;
    }
}
