/*
 * Builds a new HashMap for each barcode from ML Kit's getters. The corner points become a list of
 * small x/y maps, so the result holds only plain maps, lists, strings and numbers.
 */
package app.camera;

import android.graphics.Point;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Turns a barcode into the map sent to the Dart side: its raw value, format and corner points. */
public final class BarcodeMapper {
    private BarcodeMapper() {
    }

    public static Map<String, Object> convert(Barcode barcode) {
        Map<String, Object> map = new HashMap<>();
        map.put("rawValue", barcode.getRawValue());
        map.put("format", barcode.getFormat());
        List<Map<String, Integer>> corners = new ArrayList<>();
        Point[] points = barcode.getCornerPoints();
        // A barcode with no corner points still gets a "corners" entry, as an empty list.
        if (points != null) {
            for (Point point : points) {
                // Map.of makes each point's map unmodifiable, and x and y go in as boxed ints.
                corners.add(Map.of("x", point.x, "y", point.y));
            }
        }
        map.put("corners", corners);
        return map;
    }
}
