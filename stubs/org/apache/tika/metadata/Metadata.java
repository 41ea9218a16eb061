// Stand-in for Apache Tika's Metadata, as far as the app uses it: one value for each name.
package org.apache.tika.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class Metadata {
    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized void set(String name, String value) {
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
    }

    public synchronized String get(String name) {
        return values.get(name);
    }
}
