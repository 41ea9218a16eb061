/*
 * An immutable event value. The constructor copies the metadata into an insertion-ordered map and
 * wraps it read-only, so later changes to the caller's map don't show through. withMetadata builds
 * a new record rather than changing this one.
 */
package events;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** One event to send: its transport's name, payload, time and the metadata backends add. */
public final class EventRecord {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;
    public final Map<String, String> metadata;

    public EventRecord(String transportName, byte[] payload, long eventMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.metadata = Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
    }

    /** A copy of this event with the given entries added to its metadata. */
    public EventRecord withMetadata(Map<String, String> extra) {
        Map<String, String> merged = new LinkedHashMap<>(metadata);
        // Entries in extra replace existing ones with the same key, and new keys come after the
        // old ones in iteration order.
        merged.putAll(extra);
        return new EventRecord(transportName, payload, eventMillis, merged);
    }
}
