package i9;

import java.util.Map;

/**
 * The JSON encoding set-up: p maps a class to the function giving an object's fields (name to
 * value), q maps a class to the function giving a plain value for it, r is the fallback function
 * (or null), and s leaves out fields whose value is null.
 */
public final class d_2 {
    public final Map<Class<?>, jc.l_2> p;
    public final Map<Class<?>, jc.l_2> q;
    public final jc.l_2 r;
    public final boolean s;

    public d_2(Map<Class<?>, jc.l_2> p, Map<Class<?>, jc.l_2> q, jc.l_2 r, boolean s) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
