// Stand-in for kotlinx.coroutines' Deferred: e is getCompleted.
package uc;

import kotlinx.coroutines.Deferred;

public class e0_2 extends m1_2 {
    public e0_2(Deferred<?> deferred) {
        super(deferred);
    }

    public Object e() {
        return ((Deferred<?>) p).getCompleted();
    }
}
