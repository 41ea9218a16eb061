// Stand-in for the Flutter engine that a plugin is attached to: it keeps the plugins attached to it,
// as Flutter's plugin registry does, so that a run can look one up by its class.
package host;

import java.util.HashMap;
import java.util.Map;

public class ChannelHost {
    private final Map<Class<?>, Object> plugins = new HashMap<>();

    public <T> T add(T plugin) {
        plugins.put(plugin.getClass(), plugin);
        return plugin;
    }

    public <T> T get(Class<T> type) {
        return type.cast(plugins.get(type));
    }
}
