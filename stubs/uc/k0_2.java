// Stand-in for kotlinx.coroutines' Dispatchers: a is Default.
package uc;

public final class k0_2 {
    public static final bd.f_2 a = new bd.f_2(kotlinx.coroutines.Dispatchers.getDefault());

    private k0_2() {
    }
}
