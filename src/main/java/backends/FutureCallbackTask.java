/*
 * Handles the result of creating a session's video encoder, linking the encoder future to the
 * session's surface request and ready completer. On success the steps run in a fixed order: store
 * the encoder, service the request, mark READY, then complete readyCompleter, so anything woken by
 * the ready future finds the encoder and state already set.
 */
package backends;

import encoder.CameraHost;
import encoder.SurfaceInput;
import futureutils.FutureUtils;
import recording.SessionState;
import session.VideoEncoderSession;

/**
 * A future's callback chosen by kind. Kind 4, a session's encoder: on success the session keeps the
 * encoder, gives its input surface to the surface request and is READY; on failure the request
 * gets no surface and the ready future fails.
 */
public final class FutureCallbackTask implements FutureUtils.Callback {
    public final Object owner;
    public final int kind;

    public FutureCallbackTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        VideoEncoderSession session = (VideoEncoderSession) owner;
        CameraHost encoder = (CameraHost) value;
        session.videoEncoder = encoder;
        // An encoder fed by byte buffers has null input, and then the request is not serviced
        // here.
        if (encoder.input instanceof SurfaceInput) {
            session.surfaceRequest.provideSurface(((SurfaceInput) encoder.input).surface);
        }
        session.state = SessionState.READY;
        session.readyCompleter.set(null);
    }

    @Override
    public void onFailure(Throwable error) {
        VideoEncoderSession session = (VideoEncoderSession) owner;
        // The surface request is refused before the ready future fails; the session's state is not
        // changed on failure.
        session.surfaceRequest.willNotProvideSurface();
        session.readyCompleter.setException(error);
    }
}
