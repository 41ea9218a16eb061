/*
 * Keeps a fixed reference to the recorder whose session and config the surface requests change.
 */
package recording;

/** The recorder's side of the camera's surface requests, which TaskRunner kind 4 serves. */
public final class RecorderSurfaceHandler {
    public final Recorder recorder;

    public RecorderSurfaceHandler(Recorder recorder) {
        this.recorder = recorder;
    }
}
