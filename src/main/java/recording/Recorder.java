/*
 * Keeps the recorder's executors, media spec source, encoder factory and per-request encoder state
 * in public fields open to other code. The constructor wraps the given executor in a
 * SequentialExecutor and builds the first VideoEncoderSession from it. latestValue reads a
 * StateObservable's current snapshot for callers that need a value now.
 */
package recording;

import core.EncoderProfile;
import encoder.CameraHost;
import encoder.StateObservable;
import encoder.VideoEncoderConfig;
import executors.SequentialExecutor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Function;
import observable.StateSnapshot;
import session.VideoEncoderSession;

/**
 * Records video from the camera's surface requests (TaskRunner kind 4 serves each one): it keeps
 * the encoder session for the current request and the encoder config that session was made with.
 */
public final class Recorder {
    public final Executor executor;
    public final SequentialExecutor sequentialExecutor;
    public final StateObservable mediaSpecSource;
    public List<EncoderProfile> videoCapabilities = new ArrayList<>();
    /**
     * Field initializers run before the constructor body, so this factory is already set when the
     * constructor hands it to the first session; assigning another factory later leaves that
     * session on CameraHost::forVideo.
     */
    public Function<VideoEncoderConfig, CameraHost> encoderFactory = CameraHost::forVideo;
    /** Give an unspecified data space the default one on devices with MediaCodecDefaultDataSpaceQuirk. */
    public boolean dataSpaceWorkaroundEnabled;
    public VideoEncoderSession encoderSession;
    public VideoEncoderConfig videoEncoderConfig;
    /** The encoder of the last session configured, or what made its setup fail. */
    public CameraHost videoEncoder;
    public Throwable setupError;
    /** An error its audio source reported. */
    public Throwable audioError;
    /** A recording in progress that goes on across surface requests. */
    public boolean persistentRecordingActive;
    /** The aspect ratio and quality selector that the Dart side made it with. */
    public Long aspectRatio;
    public Object qualitySelector;

    public Recorder(Executor executor, MediaSpec mediaSpec) {
        this.executor = executor;
        this.sequentialExecutor = new SequentialExecutor(executor);
        this.mediaSpecSource = new StateObservable(mediaSpec);
        this.encoderSession = new VideoEncoderSession(encoderFactory, sequentialExecutor, executor);
    }

    public boolean hasPersistentRecording() {
        return persistentRecordingActive;
    }

    /** The source's current value; a source in error throws. */
    public static Object latestValue(StateObservable source) {
        // The snapshot is read once into a local, so the error check and the returned value come
        // from the same state even if the source's state field is replaced meanwhile.
        StateSnapshot snapshot = source.state;
        if (snapshot.error != null) {
            // The source's error becomes the cause, so the original failure stays in the stack
            // trace.
            throw new IllegalStateException("Source is in error", snapshot.error);
        }
        return snapshot.value;
    }
}
