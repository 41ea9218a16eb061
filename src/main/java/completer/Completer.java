/*
 * Both methods hand off to the future's complete, passing either a value or an error with the
 * other slot null.
 */
package completer;

/** Completes its future once, with a value or an error; later calls return false. */
public final class Completer {
    public final CompleterFuture future = new CompleterFuture();

    public boolean set(Object value) {
        return future.complete(value, null);
    }

    public boolean setException(Throwable error) {
        return future.complete(null, error);
    }
}
