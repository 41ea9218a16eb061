// Stand-in for Kotlin's collection extensions: C is distinct(), handed on to kotlin-stdlib.
package wb;

import java.util.List;

public final class j_2 {
    private j_2() {
    }

    public static List C(Iterable values) {
        return kotlin.collections.CollectionsKt.distinct(values);
    }
}
