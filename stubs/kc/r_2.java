// Stand-in for Kotlin's Ref.ObjectRef: a mutable holder that lambdas share.
package kc;

public final class r_2 {
    public Object p;
}
