// Stand-in for an ML Kit internal instance, built from the application context, ML Kit's
// SharedPrefManager and its dependency.
package dev.camerax.internal;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class uf {
    /** The component marker that callers touch to load this kind. */
    public static final Object i = new Object();

    public final Context context;
    public final SharedPrefManager sharedPrefManager;
    public final sf dependency;

    public uf(Context context, SharedPrefManager sharedPrefManager, sf dependency) {
        this.context = context;
        this.sharedPrefManager = sharedPrefManager;
        this.dependency = dependency;
    }
}
