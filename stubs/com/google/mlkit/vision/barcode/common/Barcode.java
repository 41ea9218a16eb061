// Stand-in for ML Kit's Barcode: the value, format and corner points the detector found.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;

public class Barcode {
    public static final int FORMAT_QR_CODE = 256;
    private final String rawValue;
    private final int format;
    private final Point[] cornerPoints;

    public Barcode(String rawValue, int format, Point[] cornerPoints) {
        this.rawValue = rawValue;
        this.format = format;
        this.cornerPoints = cornerPoints;
    }

    public String getRawValue() {
        return rawValue;
    }

    public int getFormat() {
        return format;
    }

    public Point[] getCornerPoints() {
        return cornerPoints;
    }
}
