/*
 * Adapts a Kotlin Function1 to d0_2 by passing each value given to a straight to the delegate.
 * Equality and hash code come from the delegate, so two wrappers around the same function compare
 * equal.
 */
package app.camera;

import androidx.lifecycle.d0_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserverWrapper implements d0_2 {

    public final Function1 delegate;

    public CallbackObserverWrapper(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(final Object value) {
        delegate.invoke(value);
    }

    @Override
    public final boolean equals(final Object other) {
        // Returns false for any other d0_2 implementation, for non-wrappers and for null.
        if (other instanceof d0_2) {
            final CallbackObserverWrapper otherWrapper2 = (other instanceof CallbackObserverWrapper) ? (CallbackObserverWrapper) other : null;
            if (otherWrapper2 != null) {
                final Function1 otherWrapper = otherWrapper2.delegate;
                return Intrinsics.areEqual(delegate, otherWrapper);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
