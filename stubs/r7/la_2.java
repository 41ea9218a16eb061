// Stand-in for an ML Kit internal: the dependency an instance is built with, from the application
// context and the options.
package r7;

import android.content.Context;

public final class la_2 {
    public final Context context;
    public final ja options;

    public la_2(Context context, ja options) {
        this.context = context;
        this.options = options;
    }
}
