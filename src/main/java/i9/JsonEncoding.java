/*
 * Immutable holder of four encoder settings. They match the last four arguments of
 * JsonValueWriter's constructor, in the same order, so both can be built from one set-up.
 */
package i9;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The JSON encoding set-up: p maps a class to the function giving an object's fields (name to
 * value), q maps a class to the function giving a plain value for it, r is the fallback function
 * (or null), and s leaves out fields whose value is null.
 */
public final class JsonEncoding {
    public final Map<Class<?>, Function1> p;
    public final Map<Class<?>, Function1> q;
    public final Function1 r;
    public final boolean s;

    public JsonEncoding(Map<Class<?>, Function1> p, Map<Class<?>, Function1> q, Function1 r, boolean s) {
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
