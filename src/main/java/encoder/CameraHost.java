/*
 * Drives one MediaCodec through InternalState values: the constructor configures it for encoding,
 * start moves CONFIGURED to STARTED, pause moves STARTED to PAUSED, and release ends in RELEASED.
 * Each change goes through setState, which logs the old and new state.
 */
package encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import dev.camerax.internal.Logger2;
import java.io.IOException;
import java.io.UncheckedIOException;

/** An encoder over a MediaCodec, fed through a SurfaceInput or (input null) through byte buffers. */
public class CameraHost {
    public final String tag;
    public final MediaCodec mediaCodec;
    public final MediaFormat format;
    public final Object input;
    public volatile InternalState state = InternalState.CONFIGURED;
    /** Leave the codec as it is when stopping, without a stop or flush for the reset. */
    public boolean skipReset;
    /** Reset the codec by stopping it rather than flushing it. */
    public boolean stopOnReset;
    /** The codec was stopped or flushed while stopping, so reset() is not needed. */
    public boolean codecResetDone;

    public CameraHost(String tag, MediaCodec mediaCodec, MediaFormat format, boolean surfaceInput) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.format = format;
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface must come from the codec after configure and before start, and this
        // order keeps that.
        this.input = surfaceInput ? new SurfaceInput(mediaCodec.createInputSurface()) : null;
    }

    /** A surface-fed video encoder for the config. */
    public static CameraHost forVideo(VideoEncoderConfig config) {
        try {
            return new CameraHost("VideoEncoder", MediaCodec.createEncoderByType(config.mimeType), config.toMediaFormat(), true);
        } catch (IOException e) {
            // The checked IOException from creating the codec is rethrown unchecked, so callers of
            // forVideo need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    public void setState(InternalState next) {
        Logger2.debug(tag, "Transitioning encoder internal state: " + state + " --> " + next);
        state = next;
    }

    public void start() {
        // Start is ignored in any other state, so a repeated call does not start the codec twice.
        if (state == InternalState.CONFIGURED) {
            // A fresh start clears the flag, so a reset recorded by an earlier stop does not carry
            // over.
            codecResetDone = false;
            mediaCodec.start();
            setState(InternalState.STARTED);
        }
    }

    public void pause() {
        if (state == InternalState.STARTED) {
            setState(InternalState.PAUSED);
        }
    }

    /** Brings the codec back to configured with the same format. */
    public void reset() {
        // MediaCodec.reset returns the codec to its uninitialized state, so configure must run
        // again before it can start; the state field is not changed here.
        mediaCodec.reset();
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    public void release() {
        mediaCodec.release();
        // The state is set only after release returns, so if release throws, the state keeps its
        // old value.
        setState(InternalState.RELEASED);
    }
}
