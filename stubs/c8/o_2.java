// Stand-in for Guava's RegularImmutableList: an immutable list over the front of an array.
package c8;

import java.util.Objects;

public final class o_2 extends j_2 {
    /** The empty list. */
    public static final o_2 t = new o_2(new Object[0], 0);

    private final Object[] elements;
    private final int size;

    o_2(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
