// Stand-in for CameraX's ImageProxy: an image of a size that is closed when done with.
package h0;

public interface k1_2 extends AutoCloseable {
    int getWidth();

    int getHeight();

    @Override
    void close();
}
