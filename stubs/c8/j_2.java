// Stand-in for Guava's ImmutableList: a list that refuses changes (as java.util.AbstractList does).
package c8;

import java.util.AbstractList;
import java.util.Collections;
import java.util.RandomAccess;

public abstract class j_2 extends AbstractList<Object> implements RandomAccess {
    /** The empty list's iterator. */
    public static final g_2 q = new g_2(Collections.emptyListIterator());

    /** The first length elements of the array as a list, sharing the array (asImmutableList). */
    public static o_2 g(int length, Object[] elements) {
        return length == 0 ? o_2.t : new o_2(elements, length);
    }
}
