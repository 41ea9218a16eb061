// Stand-in for a CameraX image proxy from the analysis stream: width u, height v, image info t,
// RGBA_8888 pixels; closeCount counts the calls to close().
package h0;

import java.nio.ByteBuffer;

public class b2 implements m0_2 {
    public final int u;
    public final int v;
    public final ImageInfo t;
    private final ByteBuffer pixels;
    public volatile int closeCount;

    public b2(int width, int height, int rotationDegrees, ByteBuffer pixels) {
        this.u = width;
        this.v = height;
        this.t = new ImageInfo(rotationDegrees);
        this.pixels = pixels;
    }

    @Override
    public int getWidth() {
        return u;
    }

    @Override
    public int getHeight() {
        return v;
    }

    @Override
    public ByteBuffer getPixels() {
        return pixels.duplicate();
    }

    @Override
    public void close() {
        // Close only counts here; CameraX's ImageProxy close releases the underlying image.
        closeCount++;
    }
}
