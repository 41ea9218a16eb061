/*
 * Holds one encoder's lifecycle: the factory and executors it was made with, its state, the
 * surface request, the ready and release futures with their completers, and the encoder once it is
 * made. SessionFutureResolver fills in the completers, and release moves the session to its final
 * state.
 */
package session;

import cameracore.SurfaceRequest;
import completer.Completer;
import completer.CompleterFuture;
import encoder.CameraHost;
import encoder.VideoEncoderConfig;
import java.util.concurrent.Executor;
import java.util.function.Function;
import recording.SessionState;

/**
 * One video encoder made for one surface request: TaskRunner kind 4 configures it, the encoder is
 * made on the sequential executor, and it is ready once its surface went to the request.
 */
public final class VideoEncoderSession {
    public final Function<VideoEncoderConfig, CameraHost> encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    /**
     * Volatile, so a state written on one executor thread is seen by readers on another, toString
     * among them.
     */
    public volatile SessionState state = SessionState.NOT_INITIALIZED;
    public SurfaceRequest surfaceRequest;
    public CompleterFuture readyFuture;
    public CompleterFuture releaseFuture;
    public Completer readyCompleter;
    public Completer releaseCompleter;
    public CameraHost videoEncoder;

    public VideoEncoderSession(Function<VideoEncoderConfig, CameraHost> encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }

    /** Releases the encoder, if one was made, and completes the release future. */
    public void release() {
        // State is set first, so it reads RELEASED even if releasing the encoder then throws.
        state = SessionState.RELEASED;
        // Both steps are null-checked, so releasing a session that never got an encoder or a
        // release completer only changes its state.
        if (videoEncoder != null) {
            videoEncoder.release();
        }
        if (releaseCompleter != null) {
            releaseCompleter.set(null);
        }
    }

    @Override
    public String toString() {
        // hashCode is not overridden, so the hex id is Object's; with the state, this makes the
        // tags that SessionFutureResolver returns show which session they concern and what state
        // it is in.
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + "[" + state + "]";
    }
}
