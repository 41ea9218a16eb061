// Stand-in for an ML Kit internal instance, built from the application context, ML Kit's
// SharedPrefManager and its dependency.
package r7;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class ma_2 {
    /** The component marker that callers touch to load this kind. */
    public static final Object j = new Object();

    public final Context context;
    public final SharedPrefManager sharedPrefManager;
    public final la_2 dependency;

    public ma_2(Context context, SharedPrefManager sharedPrefManager, la_2 dependency) {
        this.context = context;
        this.sharedPrefManager = sharedPrefManager;
        this.dependency = dependency;
    }
}
