// Stand-in for ML Kit's LazyInstanceMap: one instance per key, created by create(key) on first get.
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;
import java.util.Map;

public abstract class LazyInstanceMap<K, V> {
    private final Map<K, V> instances = new HashMap<>();

    protected abstract V create(K key);

    public V get(K key) {
        synchronized (instances) {
            if (instances.containsKey(key)) {
                return instances.get(key);
            }
            V instance = create(key);
            instances.put(key, instance);
            return instance;
        }
    }
}
