// Stand-in for CameraX's ImageProxy as RGBA_8888 pixels (one plane, rows of width * 4 bytes).
package h0;

import java.nio.ByteBuffer;

public interface m0_2 extends k1_2 {
    ByteBuffer getPixels();
}
