/*
 * a returns a new bitmap mirrored horizontally by scaling x by -1 over the whole source, with
 * filtering on, and leaves the input unchanged.
 */
package q7;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/** Mirrors a bitmap left to right, as the scanner does for a front camera's image. */
public final class BitmapMirror {
    private BitmapMirror() {
    }

    public static Bitmap a(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.preScale(-1f, 1f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
