/*
 * One static helper that casts the target to the given type before invoking, so a target of the
 * wrong class fails with ClassCastException before the method is called.
 */
package app.dispatch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls into the billing library, which the app reaches by reflection only. */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Calls method on target (null for a static method), which must be of type. */
    public static Object invokeMethod(Class type, Method method, Object target, Object... args) {
        try {
            // A null target is passed through as is, for static methods such as newBuilder.
            return method.invoke(target == null ? null : type.cast(target), args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // The invoked method's own exception becomes the cause, so callers see the billing
            // library's error rather than the reflection wrapper around it.
            throw new IllegalStateException(method.getName() + " failed", e.getCause());
        }
    }
}
