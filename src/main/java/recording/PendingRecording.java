/*
 * Holds the recorder and the output file together until the recording starts; both are kept as
 * passed.
 */
package recording;

import java.io.File;

/** A recording that its recorder is to make into a file, before it starts. */
public final class PendingRecording {
    public final Recorder recorder;
    public final File file;

    public PendingRecording(Recorder recorder, File file) {
        this.recorder = recorder;
        this.file = file;
    }
}
