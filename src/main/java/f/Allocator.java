/*
 * Lazy factory chosen by an int kind. invoke builds a new PigeonCodec on every call for kind 4 and
 * throws IllegalStateException for any other kind.
 */
package f;

import kotlin.jvm.functions.Function0;

/** Makes a value on first use for a lazy holder; kind 4 makes the plain pigeon codec. */
public final class Allocator implements Function0<Object> {
    public final int kind;

    public Allocator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return new app.capture.PigeonCodec(0);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
