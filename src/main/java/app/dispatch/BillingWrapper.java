/*
 * Subclasses pick the query call that suits a billing library version. The listener proxies they
 * hand to the client route back into onListenerCall, which parses each history record's JSON and
 * stores it in the shared static map, where PurchaseLogger reads it. The constructor resolves the
 * classes and the getOriginalJson method once, by name, so it throws ReflectiveOperationException
 * when the billing library is absent.
 */
package app.dispatch;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import safety.CrashGuard;

/**
 * The Play billing client, reached by reflection. The purchase history it reports through the
 * listener proxies is kept by purchase token for PurchaseLogger.
 */
public abstract class BillingWrapper {
    static final String API = "com.android.billingclient.api.";

    /**
     * The map is static and concurrent, so every wrapper and thread shares it; a record whose
     * token was seen before replaces the earlier one.
     */
    public static final Map<String, JSONObject> purchaseHistory = new ConcurrentHashMap<>();

    public final Object billingClient;
    public final Class billingClientClass;
    public final Class listenerClass;
    private final Class recordClass;
    private final Method originalJsonMethod;

    protected BillingWrapper(Object billingClient) throws ReflectiveOperationException {
        this.billingClient = billingClient;
        billingClientClass = Class.forName(API + "BillingClient");
        listenerClass = Class.forName(API + "PurchaseHistoryResponseListener");
        recordClass = Class.forName(API + "PurchaseHistoryRecord");
        originalJsonMethod = recordClass.getMethod("getOriginalJson");
    }

    /** Queries the purchase history of the product type, then runs the completion. */
    public abstract void queryPurchaseHistory(ProductType productType, Runnable completion);

    /**
     * A call on a purchase history listener proxy: the records of the response are kept and the
     * completion runs. A throwable disables the handler through CrashGuard.
     */
    Object onListenerCall(Object handler, Method method, Object[] args, Runnable completion) throws ReflectiveOperationException {
        // Object's own methods, such as equals, hashCode and toString, run on the handler itself,
        // so the proxy still behaves as an ordinary object.
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(handler, args);
        }
        // After CrashGuard has disabled the handler, or for any listener method other than
        // onPurchaseHistoryResponse, the call does nothing and the completion does not run.
        if (CrashGuard.isDisabled(handler) || !method.getName().equals("onPurchaseHistoryResponse")) {
            return null;
        }
        try {
            // The record list is the second argument; if it is null or not a list, nothing is
            // stored but the completion still runs.
            if (args[1] instanceof List) {
                for (Object record : (List) args[1]) {
                    JSONObject json = new JSONObject((String) ReflectionUtils.invokeMethod(recordClass, originalJsonMethod, record));
                    // A record without purchaseToken makes getString throw, which ends the loop
                    // and skips the completion; the throwable then goes to CrashGuard.
                    purchaseHistory.put(json.getString("purchaseToken"), json);
                }
            }
            completion.run();
        } catch (Throwable e) {
            // Because of this catch, a failure never leaves the proxy call and reaches the billing
            // client.
            CrashGuard.handleThrowable(e, handler);
        }
        return null;
    }
}
