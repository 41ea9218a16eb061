/*
 * One shared instance walks BillingWrapper's static history map each time logPurchases runs. It
 * remembers the tokens it has logged in a concurrent set, so repeated calls, or calls from several
 * threads, log each purchase once.
 */
package app.dispatch;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/** Logs each purchase in the billing client's purchase history once, with the app's package. */
public final class PurchaseLogger {
    public static final PurchaseLogger INSTANCE = new PurchaseLogger();

    private final Set<String> loggedTokens = ConcurrentHashMap.newKeySet();

    private PurchaseLogger() {
    }

    public void logPurchases(PlatformException billingClientVersion, String packageName) {
        for (JSONObject purchase : BillingWrapper.purchaseHistory.values()) {
            // add returns false for a token already in the set, and that purchase is skipped.
            if (loggedTokens.add(purchase.optString("purchaseToken"))) {
                // optLong gives 0 for a missing purchaseTime, and optString gives an empty string
                // for a missing productId.
                Log.i("PurchaseLogger", "Purchase " + purchase.optString("productId") + " at " + purchase.optLong("purchaseTime")
                        + " for " + packageName + " (billing library " + billingClientVersion + ")");
            }
        }
    }
}
