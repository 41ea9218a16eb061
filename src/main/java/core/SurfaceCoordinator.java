/*
 * Keeps the registered listeners in config and a map from each listener to its undelivered
 * surface; a subclass's updateSurface fills and drains that map.
 */
package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import recording.SurfaceUpdateListener;

/** Gives each new surface to its listeners; an update waits in pendingUpdates until delivered. */
public abstract class SurfaceCoordinator {
    public static final class Config {
        public final List<SurfaceUpdateListener> listeners = new ArrayList<>();
    }

    public final Config config = new Config();
    public final Map<SurfaceUpdateListener, Object> pendingUpdates = new HashMap<>();

    public abstract void updateSurface(Object surface);
}
