/*
 * Tracks an audio source's lifecycle in a volatile state field: start only advances a freshly
 * configured source, and release ends it from any state.
 */
package audio;

import java.util.concurrent.Executor;

/** A recording's audio source; its callback and executor are set before it starts (TaskRunner kind 7). */
public final class AudioSource {
    public enum State {
        CONFIGURED,
        STARTED,
        RELEASED
    }

    public interface Callback {
        void onError(Throwable error);
    }

    public volatile State state = State.CONFIGURED;
    public Executor callbackExecutor;
    public Callback callback;

    public void start() {
        // A second start, or a start after release, leaves the state as it is, so RELEASED is
        // never left.
        if (state == State.CONFIGURED) {
            state = State.STARTED;
        }
    }

    public void release() {
        state = State.RELEASED;
    }
}
