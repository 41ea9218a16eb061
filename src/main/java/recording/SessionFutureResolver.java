/*
 * Lets a session's futures be settled from the session itself: FutureResolvers.getFuture makes the
 * completer, and this resolver stores it on the session for later code to complete.
 */
package recording;

import completer.Completer;
import resolvers.FutureResolvers;
import session.VideoEncoderSession;

/** Hands a session the completer of its ready future (kind 0) or its release future (kind 1). */
public final class SessionFutureResolver implements FutureResolvers.Resolver {
    public final VideoEncoderSession session;
    public final int kind;

    public SessionFutureResolver(VideoEncoderSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // Only kind 0 takes the ready branch; every other kind, not just 1, stores the release
        // completer.
        if (kind == 0) {
            session.readyCompleter = completer;
            return "ReadyCompleter[" + session + "]";
        }
        session.releaseCompleter = completer;
        return "ReleaseCompleter[" + session + "]";
    }
}
