// Stand-in for the Play billing library's BillingClient, as far as the app reaches it by
// reflection: it answers a purchase history query at once, unpaid (no purchases) unless a test's
// own call added one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private final Map<String, List<PurchaseHistoryRecord>> history = new HashMap<>();

    public void addPurchaseHistoryRecord(String productType, PurchaseHistoryRecord record) {
        history.computeIfAbsent(productType, type -> new ArrayList<>()).add(record);
    }

    /**
     * Answers at once on the calling thread and needs no startConnection, unlike the real client.
     */
    public void queryPurchaseHistoryAsync(String productType, PurchaseHistoryResponseListener listener) {
        listener.onPurchaseHistoryResponse(new BillingResult(), new ArrayList<>(history.getOrDefault(productType, new ArrayList<>())));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener listener) {
        queryPurchaseHistoryAsync(params.getProductType(), listener);
    }
}
