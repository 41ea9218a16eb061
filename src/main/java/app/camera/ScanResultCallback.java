/*
 * A one-method callback; image, width and height are reference types, so they can be passed as
 * null.
 */
package app.camera;

import java.util.List;

/** Receives one frame's barcodes (as maps), the JPEG image when one is returned, and its size. */
public interface ScanResultCallback {
    void onResult(List barcodes, byte[] image, Integer width, Integer height);
}
