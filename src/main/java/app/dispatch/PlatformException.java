/*
 * Two constants, V2_V4 then V5_PLUS; PurchaseLogger prints the name of the one it is given.
 */
package app.dispatch;

/**
 * The version of the Play billing library in the app, which decides how the purchase history is
 * queried: by product type name (2 to 4) or by query parameters (5 and later).
 */
public enum PlatformException {
    V2_V4,
    V5_PLUS
}
