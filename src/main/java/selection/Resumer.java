/*
 * Holds what a select needs between suspension and resumption: its context and, once chosen, the
 * winning clause.
 */
package selection;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;

/**
 * The select run that its clauses (ResumeState) and its continuation (ResumeWrapper) serve: the
 * context it runs in, and the clause that won once one is selected.
 */
public class Resumer {
    public final CoroutineContext context;
    public ResumeState selected;

    public Resumer(CoroutineContext context) {
        this.context = context;
    }

    /**
     * Carries the selection on with the wrapper's input: a failure is thrown; a value goes through
     * the selected clause's onResume, and the clause's block runs with what that gives, answering
     * the select's caller.
     */
    public Object complete(ResumeWrapper wrapper) {
        Object input = wrapper.input;
        // A failed result throws here, so onResume and the clause block only ever see a successful
        // value.
        ResultKt.throwOnFailure(input);
        // selected must be set before complete runs; it is read once, so both calls below use the
        // same clause.
        ResumeState clause = this.selected;
        Object argument = clause.onResume.invoke(clause.token, clause.param, input);
        return clause.strategy.invoke(argument, wrapper.getCompletion());
    }
}
