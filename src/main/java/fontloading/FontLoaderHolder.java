/*
 * Wraps one font Loader, whose load delivers the font or the error through a LoadCallback.
 */
package fontloading;

import utils.LoadCallback;

/** The loader of the emoji font that a font provider offers. */
public final class FontLoaderHolder {
    public interface Loader {
        void load(LoadCallback callback);
    }

    public final Loader loader;

    public FontLoaderHolder(Loader loader) {
        this.loader = loader;
    }
}
