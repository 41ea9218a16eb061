// Stand-in for a credentials controller's Kotlin lambda taking one value (a task's result).
package q2;

public interface e_2 extends jc.l_2 {
}
