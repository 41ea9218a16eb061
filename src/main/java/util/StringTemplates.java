/*
 * Joins the parts in template order: concat(2, 5, "item ", " of ") gives "item 2 of 5".
 */
package util;

public final class StringTemplates {
    /** first + index + second + size, as a Kotlin string template joins them. */
    public static String concat(int index, int size, String first, String second) {
        return first + index + second + size;
    }
}
