// Stand-in for Kotlin's SynchronizedLazyImpl: the value the initializer makes on first use, handed
// on to kotlin-stdlib's lazy.
package vb;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class l_2 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public l_2(Function0<?> initializer) {
        lazy = LazyKt.lazy(initializer::invoke);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
