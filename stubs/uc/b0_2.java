// Stand-in for kotlinx.coroutines' builders: CoroutineScope(context) and launch, handed on to
// kotlinx-coroutines; the block runs as one step with the launched coroutine as its scope.
package uc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class b0_2 {
    private b0_2() {
    }

    public static y_2 b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context)::getCoroutineContext;
    }

    /** launch(scope, context, block); bit 1 of defaults leaves the context out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static m1_2 s(y_2 scope, CoroutineContext context, Function2 block, int defaults) {
        CoroutineContext added = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        Function2 body = (Object receiver, Object continuation) -> block.invoke(
                (y_2) ((CoroutineScope) receiver)::getCoroutineContext, (Continuation) continuation);
        return new m1_2(BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, body));
    }
}
