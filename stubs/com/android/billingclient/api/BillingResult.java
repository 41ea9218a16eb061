// Stand-in for the Play billing library's BillingResult, the outcome of a request; the stand-in
// client's requests all succeed, and the app does not read it.
package com.android.billingclient.api;

public final class BillingResult {
}
