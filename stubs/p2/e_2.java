// Stand-in for a Kotlin lambda of the Play services credential provider that takes one value.
package p2;

import kotlin.jvm.functions.Function1;

public interface e_2 extends Function1 {
}
