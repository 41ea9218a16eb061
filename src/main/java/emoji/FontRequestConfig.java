/*
 * Holds a single Context, fixed at construction, under the field name request.
 */
package emoji;

import android.content.Context;

/** The emoji font's load settings: the context whose font provider and content resolver it uses. */
public final class FontRequestConfig {
    public final Context request;

    public FontRequestConfig(Context request) {
        this.request = request;
    }
}
