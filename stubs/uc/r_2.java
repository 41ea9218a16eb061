// Stand-in for kotlinx.coroutines' CompletableDeferred: S completes it with a value, z cancels it,
// f0 completes it with an exception.
package uc;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class r_2 extends e0_2 {
    public r_2() {
        super(CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null));
    }

    @SuppressWarnings("unchecked")
    public boolean S(Object value) {
        return ((CompletableDeferred<Object>) p).complete(value);
    }

    public void z(CancellationException cause) {
        p.cancel(cause);
    }

    public boolean f0(Throwable error) {
        return ((CompletableDeferred<?>) p).completeExceptionally(error);
    }
}
