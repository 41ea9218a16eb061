/*
 * Writes outcomes into the Recorder's fields: the created video encoder, a setup error, or an
 * audio error. recorder() finds the Recorder either directly in first or through a
 * RecorderSurfaceHandler, so one class serves both owners.
 */
package callbacks;

import audio.AudioSource;
import dev.camerax.internal.Logger2;
import encoder.CameraHost;
import futureutils.FutureUtils;
import recording.Recorder;
import recording.RecorderSurfaceHandler;
import session.VideoEncoderSession;

/**
 * The recorder's replies. Kind 14 (first the surface handler, second the session): configuring the
 * session ended, so the recorder takes its encoder or notes the setup error. As an audio source's
 * callback (first the handler or the recorder), the recorder notes the audio error.
 */
public final class ReplyCallback implements FutureUtils.Callback, AudioSource.Callback {
    public final Object first;
    public final Object second;
    public final int kind;

    public ReplyCallback(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    private Recorder recorder() {
        // Any other type in first fails this cast with a ClassCastException.
        return first instanceof RecorderSurfaceHandler ? ((RecorderSurfaceHandler) first).recorder : (Recorder) first;
    }

    @Override
    public void onSuccess(Object encoder) {
        // second is used only here, through its toString, and the cast requires it to be a
        // VideoEncoderSession.
        Logger2.debug("Recorder", "VideoEncoder is created. " + (VideoEncoderSession) second);
        recorder().videoEncoder = (CameraHost) encoder;
        // Clearing the error means a success after an earlier failure leaves no stale setup error
        // behind.
        recorder().setupError = null;
    }

    @Override
    public void onFailure(Throwable error) {
        Logger2.warn("Recorder", "VideoEncoder Setup error: " + error);
        // The previously stored encoder is left in place.
        recorder().setupError = error;
    }

    @Override
    public void onError(Throwable error) {
        Logger2.error("Recorder", "Audio source error", error);
        recorder().audioError = error;
    }
}
