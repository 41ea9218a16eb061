package collections;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PigeonErrors {
    /** The elements as a set that keeps their order. */
    public static Set toSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
