/*
 * The constructor resolves the query-parameters class, its builder, and the builder's newBuilder,
 * setProductType and build methods, then the two-argument queryPurchaseHistoryAsync that takes
 * those parameters and the listener. Everything is found by name, and a missing one throws
 * ReflectiveOperationException. queryPurchaseHistory builds a TaskRunner of kind 2 and calls its
 * run directly.
 */
package app.dispatch;

import java.lang.reflect.Method;

/** The billing client of library versions 5 and later, queried with parameters built by reflection. */
public final class ParamsBillingWrapper extends BillingWrapper {
    public final Method queryMethod;
    public final Class paramsClass;
    public final Class paramsBuilderClass;
    public final Method newBuilderMethod;
    public final Method setProductTypeMethod;
    public final Method buildMethod;

    public ParamsBillingWrapper(Object billingClient) throws ReflectiveOperationException {
        super(billingClient);
        paramsClass = Class.forName(API + "QueryPurchaseHistoryParams");
        paramsBuilderClass = Class.forName(API + "QueryPurchaseHistoryParams$Builder");
        newBuilderMethod = paramsClass.getMethod("newBuilder");
        setProductTypeMethod = paramsBuilderClass.getMethod("setProductType", String.class);
        buildMethod = paramsBuilderClass.getMethod("build");
        // Resolved last because it needs paramsClass, as well as the listenerClass that the
        // superclass constructor has already set.
        queryMethod = billingClientClass.getMethod("queryPurchaseHistoryAsync", paramsClass, listenerClass);
    }

    @Override
    public void queryPurchaseHistory(ProductType productType, Runnable completion) {
        new TaskRunner(this, productType, completion, 2).run();
    }
}
