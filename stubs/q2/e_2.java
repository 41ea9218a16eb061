// Stand-in for a credentials controller's Kotlin lambda taking one value (a task's result).
package q2;

import kotlin.jvm.functions.Function1;

public interface e_2 extends Function1 {
}
