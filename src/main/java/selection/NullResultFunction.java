package selection;

import functions.TriFunction;

/**
 * Stateless, so one shared instance serves all callers. It ignores its three arguments and always
 * returns null.
 */
public final class NullResultFunction implements TriFunction {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
