// Stand-in for an ML Kit internal: the dependency an instance is built with, from the application
// context and the options.
package dev.camerax.internal;

import android.content.Context;

public final class sf {
    public final Context context;
    public final of options;

    public sf(Context context, of options) {
        this.context = context;
        this.options = options;
    }
}
