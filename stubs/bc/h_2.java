// Stand-in for Kotlin's SuspendLambda: invoke runs the block (i makes the copy bound to a
// completion, l runs its body); a block that never suspends finishes within one resumption.
package bc;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class h_2 implements Continuation<Object>, Function2 {
    public final int arity;
    public final Continuation completion;

    protected h_2(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation i(Object value, Continuation completion);

    public abstract Object l(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = l(result);
        } catch (Throwable error) {
            outcome = ResultKt.createFailure(error);
        }
        // Unlike Kotlin's BaseContinuationImpl, a COROUTINE_SUSPENDED return from l is not held
        // back but handed to completion as the result.
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
