// Stand-in for a Kotlin lambda taking a task's successful result.
package ra;

public interface f_2 extends jc.l_2 {
}
