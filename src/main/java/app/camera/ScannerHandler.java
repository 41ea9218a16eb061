/*
 * The handler owns both ends of the scanner. It makes its channel first, then a scanner that uses
 * this object as both of its callbacks, so the scanner's reports come back through onResult and
 * onError. onResult packs its four arguments into a new map for each frame, and onError sends only
 * the message string.
 */
package app.camera;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messaging.Messenger;
import messaging.PlatformChannel;

/**
 * The scanner plugin's handler: it creates its scanner with itself as the result and error
 * callbacks, and sends each result ("barcode") and error ("error") to the Dart side on its channel.
 */
public final class ScannerHandler implements ScanResultCallback, ScanErrorCallback {
    public final PlatformChannel channel;
    public ScannerState scanner;

    public ScannerHandler(Messenger messenger) {
        this.channel = new PlatformChannel(messenger, "com.ellara.app/scanner");
        // channel is assigned before this object is handed to ScannerState, so a callback never
        // finds it unset.
        this.scanner = new ScannerState(this, this);
    }

    @Override
    public void onResult(List barcodes, byte[] image, Integer width, Integer height) {
        Map<String, Object> result = new HashMap<>();
        result.put("barcodes", barcodes);
        result.put("image", image);
        result.put("width", width);
        result.put("height", height);
        // All four keys are always put, so a missing image arrives as a null value rather than as
        // an absent key.
        channel.invokeMethod("barcode", result, null);
    }

    @Override
    public void onError(String message) {
        channel.invokeMethod("error", message, null);
    }
}
