/*
 * Scans the content providers that answer the LOAD_EMOJI_FONT action and wraps the first system
 * one in a FontLoader with the fixed query string; it returns null when there is none.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.core.provider.FontRequest;

import fontloading.FontLoader;
import fontloading.FontLoaderHolder;

/** Finds the device's emoji font provider: a system app's content provider for LOAD_EMOJI_FONT. */
public final class FontProviders {
    public static final String ACTION = "androidx.content.action.LOAD_EMOJI_FONT";
    public static final String QUERY = "emojicompat-emoji-font";

    private FontProviders() {
    }

    /** The loader of the emoji font from the provider, or null when the device has none. */
    public static FontLoaderHolder create(Context context) {
        // Results come in the package manager's order and the first match wins; flags 0 adds no
        // extra filter.
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(ACTION), 0)) {
            ProviderInfo provider = info.providerInfo;
            // Providers from non-system apps are skipped, and so are entries without provider or
            // application info.
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // The request names the provider's authority and package, with QUERY as the query.
                return new FontLoaderHolder(new FontLoader(context, new FontRequest(provider.authority, provider.packageName, QUERY)));
            }
        }
        return null;
    }
}
