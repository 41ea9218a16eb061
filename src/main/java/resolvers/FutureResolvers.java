/*
 * Creates completer-backed futures: getFuture makes a Completer, lets the resolver take it, and
 * returns its future, which may already be done or may finish later.
 */
package resolvers;

import completer.Completer;
import completer.CompleterFuture;

/** Futures whose completion a resolver takes over. */
public final class FutureResolvers {
    public interface Resolver {
        /** Keeps or uses the completer; returns a tag for logs. */
        Object attachCompleter(Completer completer) throws Exception;
    }

    private FutureResolvers() {}

    /** A new future handed to the resolver's completer; a resolver that throws fails it. */
    public static CompleterFuture getFuture(Resolver resolver) {
        Completer completer = new Completer();
        try {
            // The tag the resolver returns is dropped here; only what it does to the completer
            // matters.
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
