/*
 * Every call on the proxy, equals and hashCode included, goes to onListenerCall with this listener
 * as the handler and the stored completion. So storing records, handling Object methods and being
 * disabled after a failure all follow BillingWrapper's rules.
 */
package app.dispatch;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/** The purchase history listener that ProxyBillingWrapper hands to the billing client. */
public final class PurchaseHistoryListener implements InvocationHandler {
    public final BillingWrapper wrapper;
    public final ProductType productType;
    public final Runnable completion;

    public PurchaseHistoryListener(BillingWrapper wrapper, ProductType productType, Runnable completion) {
        this.wrapper = wrapper;
        this.productType = productType;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return wrapper.onListenerCall(this, method, args, completion);
    }
}
