package app.capture;

import android.util.Size;

/**
 * Holds one Size in a final field set at construction.
 */
public final class SizeWrapper {
    public final Size size;

    public SizeWrapper(Size size) {
        this.size = size;
    }
}
