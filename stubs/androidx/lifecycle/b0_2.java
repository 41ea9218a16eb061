// Stand-in for androidx.lifecycle's LiveData (its module is an AAR not on the class path).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class b0_2 {
    private final Set<d0_2> observers = new LinkedHashSet<>();

    public void observeForever(d0_2 observer) {
        observers.add(observer);
    }

    /** Removes the observer. */
    public void j(d0_2 observer) {
        observers.remove(observer);
    }

    /**
     * No main-thread check and no stored value, unlike LiveData.
     */
    public void setValue(Object value) {
        for (d0_2 observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }
}
