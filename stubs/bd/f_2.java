// Stand-in for kotlinx.coroutines' scheduler dispatchers: dispatches on the kotlinx dispatcher it wraps.
package bd;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class f_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher dispatcher;

    public f_2(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
