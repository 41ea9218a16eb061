// Stand-in for kotlinx.coroutines' Job: wraps a kotlinx Job; w is invokeOnCompletion.
package uc;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public class m1_2 {
    public final Job p;

    public m1_2(Job job) {
        this.p = job;
    }

    public Object w(Function1 handler) {
        return p.invokeOnCompletion(cause -> {
            handler.invoke(cause);
            return kotlin.Unit.INSTANCE;
        });
    }
}
