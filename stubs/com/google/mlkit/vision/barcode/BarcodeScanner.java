// Stand-in for ML Kit's BarcodeScanner: close releases it.
package com.google.mlkit.vision.barcode;

public class BarcodeScanner implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
