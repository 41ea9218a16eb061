/*
 * Detects once, at class initialization, which of two video quirks apply, by calling each quirk
 * class's load check. It stores an instance of each one that applies in a map keyed by its class.
 * Callers look a quirk up by class, and a null result means it doesn't apply.
 */
package quirks;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The quirks this device has, by class; a quirk class absent from the map does not apply here. */
public final class DeviceQuirks {
    public static final Map<Class<?>, Object> quirks = load();

    private DeviceQuirks() {}

    private static Map<Class<?>, Object> load() {
        Map<Class<?>, Object> found = new HashMap<>();
        if (MediaCodecDefaultDataSpaceQuirk.load()) {
            found.put(MediaCodecDefaultDataSpaceQuirk.class, new MediaCodecDefaultDataSpaceQuirk());
        }
        if (StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.load()) {
            found.put(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class, new StopCodecAfterSurfaceRemovalCrashMediaServerQuirk());
        }
        // Wrapped read-only, so the shared static map can't change after loading.
        return Collections.unmodifiableMap(found);
    }
}
