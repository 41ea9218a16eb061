/*
 * Adds only the queryPurchaseHistoryAsync that takes a type name and the listener, found by name
 * after the superclass has resolved the listener class. queryPurchaseHistory builds a TaskRunner
 * of kind 1 and calls its run directly.
 */
package app.dispatch;

import java.lang.reflect.Method;

/** The billing client of library versions 2 to 4, queried by product type name. */
public final class ProxyBillingWrapper extends BillingWrapper {
    public final Method queryMethod;

    public ProxyBillingWrapper(Object billingClient) throws ReflectiveOperationException {
        super(billingClient);
        queryMethod = billingClientClass.getMethod("queryPurchaseHistoryAsync", String.class, listenerClass);
    }

    @Override
    public void queryPurchaseHistory(ProductType productType, Runnable completion) {
        new TaskRunner(this, productType, completion, 1).run();
    }
}
