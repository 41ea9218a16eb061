// Stand-in for DataStore's Preferences: a read-only snapshot of stored values by key.
package c3;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private final Map<e_2, Object> values;

    public c_2(Map<e_2, ?> values) {
        this.values = new HashMap<>(values);
    }

    /** The value stored under key, or null where there is none. */
    public Object c(e_2 key) {
        return values.get(key);
    }
}
