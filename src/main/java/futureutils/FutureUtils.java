/*
 * Bridges ResultFuture to success and failure callbacks and chains futures. addCallback registers
 * a listener that calls get, which doesn't block because listeners run only after completion. wrap
 * uses a direct executor, so the chained future completes on the thread that dispatches the
 * source's listener.
 */
package futureutils;

import futures.ResultFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Callbacks on futures and futures chained from others. */
public final class FutureUtils {
    public interface Callback {
        void onSuccess(Object value);

        void onFailure(Throwable error);
    }

    private FutureUtils() {}

    /** Runs the callback on the executor once the future completes. */
    public static void addCallback(ResultFuture future, Callback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                // The unwrapped cause is passed, so callers see the error given to complete, not
                // the ExecutionException.
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException e) {
                // Interruption is reported to the callback as a failure instead of being rethrown.
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A new future completing as the given one does; completing it does not touch the source. */
    public static ResultFuture wrap(ResultFuture source) {
        ResultFuture chained = new ResultFuture();
        addCallback(source, new Callback() {
            public void onSuccess(Object value) {
                chained.complete(value, null);
            }

            public void onFailure(Throwable error) {
                chained.complete(null, error);
            }
        }, Runnable::run);
        return chained;
    }
}
