/*
 * Forwards each capture result straight to one Callback on the calling thread: dispatchCapture
 * with the outcome, dispatchFailure with the error. Nothing is queued or filtered, so the callback
 * sees results in the order the dispatch methods are called.
 */
package core;

import capture.CaptureOutcome;
import compat.ConfigWrappers;
import failures.CaptureError;

/** Passes the outcome or the failure of each capture request to its callback. */
public final class RequestProcessor {
    public interface Callback {
        void onCaptureCompleted(ConfigWrappers request, CaptureOutcome outcome);

        void onCaptureFailed(ConfigWrappers request, CaptureError error);
    }

    public final Callback callback;

    public RequestProcessor(Callback callback) {
        this.callback = callback;
    }

    public void dispatchCapture(ConfigWrappers request, CaptureOutcome outcome) {
        callback.onCaptureCompleted(request, outcome);
    }

    public void dispatchFailure(ConfigWrappers request, CaptureError error) {
        callback.onCaptureFailed(request, error);
    }
}
