/*
 * Builds a fresh ordered map for each event with the SDK level, model, manufacturer, locale and
 * time zone offset, and returns the event's withMetadata result.
 */
package decorators;

import android.os.Build;

import backends.TransportBackend;

import events.EventRecord;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** A backend that adds the device's description to each event's metadata before it is stored. */
public class DecoratingBackend implements TransportBackend {
    public EventRecord decorate(EventRecord event) {
        Map<String, String> device = new LinkedHashMap<>();
        device.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        device.put("model", Build.MODEL);
        device.put("manufacturer", Build.MANUFACTURER);
        device.put("locale", Locale.getDefault().toString());
        // The offset is in seconds at the event's own time, so daylight saving counts; for example
        // 3,600,000 ms gives "3600".
        device.put("tz-offset", String.valueOf(TimeZone.getDefault().getOffset(event.eventMillis) / 1000));
        return event.withMetadata(device);
    }
}
