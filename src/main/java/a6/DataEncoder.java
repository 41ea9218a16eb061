/*
 * Holds the JSON encoding set-up handed to its constructor, in one final public field.
 */
package a6;

/** The transport backend's data encoder: q is the JSON encoding set-up it writes batches with. */
public final class DataEncoder {
    public final i9.JsonEncoding q;

    public DataEncoder(i9.JsonEncoding q) {
        this.q = q;
    }
}
