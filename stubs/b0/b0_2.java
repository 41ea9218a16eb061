// Stand-in for camera-pipe's camera presence fetch block (kind 8): sets the completer with the
// camera ids, or with the failure to list them.
package b0;

import kotlin.coroutines.Continuation;

public final class b0_2 extends bc.h_2 {
    private final s.e0_2 presence;
    private final t1.h_2 completer;
    private final int kind;

    public b0_2(s.e0_2 presence, t1.h_2 completer, Continuation completion, int kind) {
        super(2, completion);
        this.presence = presence;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((b0_2) i(scope, (Continuation) completion)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation i(Object value, Continuation completion) {
        return new b0_2(presence, completer, completion, kind);
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            completer.set(presence.a());
        } catch (Exception error) {
            completer.setException(error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
