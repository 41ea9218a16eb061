/*
 * One InvocationHandler class serves several listener proxies, told apart by kind and carrying
 * their data in values. For kind 1, every call goes to the wrapper's onListenerCall, with this
 * handler as the object CrashGuard checks and values[1] cast to Runnable as the completion.
 */
package app.dispatch;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * A billing listener that ParamsBillingWrapper hands to the billing client, chosen by kind. Kind 1
 * is the purchase history listener, with the product type and the completion as its values.
 */
public final class ListenerHandler implements InvocationHandler {
    public final BillingWrapper wrapper;
    public final Object[] values;
    public final int kind;

    public ListenerHandler(BillingWrapper wrapper, Object[] values, int kind) {
        this.wrapper = wrapper;
        this.values = values;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (kind == 1) {
            return wrapper.onListenerCall(this, method, args, (Runnable) values[1]);
        }
        // Other kinds run equals, hashCode and toString on the handler and return null for every
        // listener method.
        return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
    }
}
