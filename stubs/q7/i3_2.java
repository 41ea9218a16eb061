// Stand-in for CameraX's ImageProxy.toBitmap: the frame's RGBA_8888 pixels as an ARGB_8888 bitmap.
package q7;

import android.graphics.Bitmap;

public final class i3_2 {
    private i3_2() {
    }

    public static Bitmap a(h0.m0_2 image) {
        Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(image.getPixels());
        return bitmap;
    }
}
