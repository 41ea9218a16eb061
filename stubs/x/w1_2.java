// Stand-in for camera-pipe's capture retry block: submits the request again to the pipeline.
package x;

import kotlin.coroutines.Continuation;

/**
 * Running the block once hands the same request and pending capture to the owner's c again, then
 * returns Unit.
 */
public final class w1_2 extends bc.h_2 {
    private final y1_2 owner;
    private final j2_2 request;
    private final u1_2 pending;

    public w1_2(y1_2 owner, j2_2 request, u1_2 pending, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.request = request;
        this.pending = pending;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((w1_2) i(scope, (Continuation) completion)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation i(Object value, Continuation completion) {
        return new w1_2(owner, request, pending, completion);
    }

    @Override
    public Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        owner.c(request, pending);
        return kotlin.Unit.INSTANCE;
    }
}
