// Stand-in for ML Kit's ZoomSuggestionOptions and its ZoomCallback.
package com.google.mlkit.vision.barcode;

public final class ZoomSuggestionOptions {
    public interface ZoomCallback {
        boolean setZoom(float ratio);
    }
}
