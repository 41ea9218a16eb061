/*
 * Exposes one shared d_2 instance. On class load, the static block builds five p7.p_2 values,
 * numbered 1 to 5 and each paired with r_2.DEFAULT, and hands each to a0.p_2.s and then to
 * a0.p_2.A.
 */
package dev.camerax.internal;

import g9.d_2;
import dev.camerax.internal.r_2;
import dev.camerax.internal.s_2;

public final class CodecRegistrar6 implements d_2 {
    /**
     * Assigned before the static block below runs, since static initializers execute in source
     * order.
     */
    public static final CodecRegistrar6 INSTANCE = new CodecRegistrar6();

    static {
        a0.p_2.A(a0.p_2.s(s_2.class, new p7.p_2(1, r_2.DEFAULT)));
        a0.p_2.A(a0.p_2.s(s_2.class, new p7.p_2(2, r_2.DEFAULT)));
        a0.p_2.A(a0.p_2.s(s_2.class, new p7.p_2(3, r_2.DEFAULT)));
        a0.p_2.A(a0.p_2.s(s_2.class, new p7.p_2(4, r_2.DEFAULT)));
        a0.p_2.A(a0.p_2.s(s_2.class, new p7.p_2(5, r_2.DEFAULT)));
    }

    @Override
    public void a(Object obj, Object obj2) {
        if (obj == null) {
            g9.e_2 context = (g9.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
