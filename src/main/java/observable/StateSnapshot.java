/*
 * Immutable pair of an observable's value and error; the constructor accepts null for either.
 */
package observable;

/** One state of an observable: a value, or the error that stands in its place. */
public final class StateSnapshot {
    public final Object value;
    public final Throwable error;

    public StateSnapshot(Object value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
