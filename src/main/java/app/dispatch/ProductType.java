/*
 * Each constant stores its lowercase name in the constructor, and getValue returns it: SUBS gives
 * "subs".
 */
package app.dispatch;

/** A Play billing product type, with the name the billing client takes. */
public enum ProductType {
    INAPP("inapp"),
    SUBS("subs");

    private final String value;

    ProductType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
