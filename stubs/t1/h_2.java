// Stand-in for androidx.concurrent's CallbackToFutureAdapter (getFuture) and its Completer, which
// sets the future it was made for once: a value, an exception or a cancellation.
package t1;

import java.util.concurrent.CompletableFuture;

public final class h_2 {
    /**
     * A completer dropped unset leaves this future pending; the androidx completer fails it when
     * collected.
     */
    public final CompletableFuture<Object> future = new CompletableFuture<>();
    public Object tag;

    public static CompletableFuture<Object> getFuture(i resolver) {
        h_2 completer = new h_2();
        try {
            completer.tag = resolver.t(completer);
        } catch (Exception error) {
            completer.setException(error);
        }
        return completer.future;
    }

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean setCancelled() {
        return future.cancel(false);
    }
}
