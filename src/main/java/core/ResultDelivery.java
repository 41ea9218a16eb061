/*
 * Holds one Callback fixed at construction; onSuccess receives the result list, and onError
 * receives the failure that replaces it.
 */
package core;

import java.util.List;

/** Delivers a request's results to its callback: the list, or the error in its place. */
public final class ResultDelivery {
    public interface Callback {
        void onSuccess(List<?> results);

        void onError(Throwable error);
    }

    public final Callback callback;

    public ResultDelivery(Callback callback) {
        this.callback = callback;
    }
}
