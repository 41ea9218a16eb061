/*
 * Gives a weak reference that can serve as a hash key. Its hash is taken from the referent's
 * identity hash and stays fixed even after the referent is collected.
 */
package app.capture;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

/** Weak reference that compares and hashes by the identity of its referent. */
public final class IdentityWeakReference extends WeakReference<Object> {
    public final int identityHash;

    public IdentityWeakReference(Object obj, ReferenceQueue<Object> referenceQueue) {
        super(obj, referenceQueue);
        Intrinsics.checkNotNullParameter(obj, "instance");
        // The hash is computed once here because get() may later return null.
        this.identityHash = System.identityHashCode(obj);
    }

    @Override
    public boolean equals(Object obj) {
        Object obj2 = get();
        // While the referent lives, this equals any other such reference to the same object. Once
        // it is cleared, it equals only itself.
        return obj2 != null ? (obj instanceof IdentityWeakReference) && ((IdentityWeakReference) obj).get() == obj2
                : obj == this;
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }

    /**
     * A null queue means the reference is never enqueued when cleared.
     */
    public IdentityWeakReference(Object obj) {
        this(obj, null);
        Intrinsics.checkNotNullParameter(obj, "instance");
    }
}
