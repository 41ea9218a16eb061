package sequences;

import java.util.Iterator;

public final class Sequences {
    /** The iterator's remaining items as a sequence that can be iterated once. */
    public static ItemSequence asSequence(Iterator iterator) {
        return new OnceSequence(() -> iterator);
    }
}
