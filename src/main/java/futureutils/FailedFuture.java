/*
 * A ResultFuture completed with the given error in its constructor, so get always throws
 * ExecutionException and listeners are dispatched as soon as they are added.
 */
package futureutils;

import futures.ResultFuture;

/** A future that has already failed with the given error; kind tells the caller's variant apart. */
public final class FailedFuture extends ResultFuture {
    public final int kind;

    public FailedFuture(Throwable error, int kind) {
        this.kind = kind;
        complete(null, error);
    }
}
