// Stand-in for a Kotlin lambda taking a task's successful result.
package ra;

import kotlin.jvm.functions.Function1;

public interface f_2 extends Function1 {
}
