/*
 * Decorates a LoadCallback so that after either outcome is forwarded, the executor is shut down.
 * The finally blocks shut it down even when the inner callback throws. After shutdown the executor
 * refuses new tasks, so it cannot serve another load.
 */
package fontloading;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;

import utils.LoadCallback;

/** Hands a font load's outcome on to the callback, then shuts down the executor the load ran on. */
public final class LoadCallbackBridge implements LoadCallback {
    private final LoadCallback callback;
    private final ExecutorService executor;

    public LoadCallbackBridge(LoadCallback callback, ExecutorService executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(ByteBuffer font) {
        try {
            callback.onLoaded(font);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
