// Stand-in for an ML Kit internal: the dependency an instance is built with, from the application
// context and the options.
package q7;

import android.content.Context;

public final class di {
    public final Context context;
    public final ai options;

    public di(Context context, ai options) {
        this.context = context;
        this.options = options;
    }
}
