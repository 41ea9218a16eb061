/*
 * A continuation that, when resumed, stores its input, sets the top bit of flags, and hands itself
 * back to resumer.complete.
 */
package selection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWrapper extends ContinuationImpl {
    public final Resumer resumer;
    public Object input;
    public int flags;

    public ResumeWrapper(Resumer resumer, ContinuationImpl cont) {
        super(cont);
        this.resumer = resumer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.flags |= Integer.MIN_VALUE;
        return this.resumer.complete(this);
    }
}
