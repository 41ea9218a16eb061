// Stand-in for Kotlin's one-argument function type.
package jc;

public interface l_2 {
    Object g(Object argument);
}
