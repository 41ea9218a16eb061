/*
 * A mutable box: whatever is written to value after the task is made is what the task reads.
 */
package support;

/** A value that a task reads when it runs rather than when it is made. */
public final class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
