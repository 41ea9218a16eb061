/*
 * A mutable holder with public fields. Only the two callbacks are fixed at construction; scanMode
 * starts as NORMAL, and the other options start as null or false until something assigns them.
 */
package app.camera;

import java.util.List;

/**
 * The barcode scanner's state: its options (scan mode, scan window as left, top, right and bottom
 * fractions of the frame, whether to return the image and mirror it), the bound camera, the result
 * and error callbacks, and the raw values last delivered in NO_DUPLICATES mode.
 */
public final class ScannerState {
    public final ScanResultCallback resultCallback;
    public final ScanErrorCallback errorCallback;
    public sa.ScanMode scanMode = sa.ScanMode.NORMAL;
    public List scanWindow;
    public boolean returnImage;
    public boolean flipImage;
    public d1.b_2 camera;
    public List lastRawValues;

    public ScannerState(ScanResultCallback resultCallback, ScanErrorCallback errorCallback) {
        this.resultCallback = resultCallback;
        this.errorCallback = errorCallback;
    }
}
