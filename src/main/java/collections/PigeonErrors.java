package collections;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class PigeonErrors {
    /** The elements as a set that keeps their order. */
    public static Set toSet(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The element at index, or null where the index is outside the array. */
    public static Object getOrNull(int index, Object[] elements) {
        return ArraysKt.getOrNull(elements, index);
    }
}
