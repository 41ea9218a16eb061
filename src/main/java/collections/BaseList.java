package collections;

import kotlin.collections.AbstractList;

/** A read-only list, handed on to Kotlin's AbstractList: a subclass gives getSize() and get(int). */
public abstract class BaseList extends AbstractList<Object> {
    // The int only tells the constructor apart, as the callers pass it.
    protected BaseList(int unused) {
    }
}
