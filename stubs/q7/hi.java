// Stand-in for an ML Kit internal instance, built from the application context, ML Kit's
// SharedPrefManager and its dependency.
package q7;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class hi {
    /** The component marker that callers touch to load this kind. */
    public static final Object k = new Object();

    public final Context context;
    public final SharedPrefManager sharedPrefManager;
    public final di dependency;
    public final String name;

    public hi(Context context, SharedPrefManager sharedPrefManager, di dependency, String name) {
        this.context = context;
        this.sharedPrefManager = sharedPrefManager;
        this.dependency = dependency;
        this.name = name;
    }
}
