package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapSupport {
    /** The hash map capacity that holds the given number of entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The value under key; a missing key throws NoSuchElementException. */
    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
