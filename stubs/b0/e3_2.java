// Stand-in for merged Kotlin lambdas taking one value: kind 12 completes a completer when its job
// ends (null cause: done; a cancellation: cancelled; else the failure); other kinds hand the value
// to a one-argument function (a display rotation callback).
package b0;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;

public final class e3_2 implements Function1 {
    private final Object target;
    private final int kind;

    public e3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 12) {
            return ((Function1) target).invoke(value);
        }
        t1.h_2 completer = (t1.h_2) target;
        if (value == null) {
            completer.set(null);
        } else if (value instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException((Throwable) value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
