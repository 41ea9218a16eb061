/*
 * Two maps are kept in step: instances maps each identifier to its object, and identifiers maps
 * each object back to its identifier. The reverse map is keyed by identity, so two equal but
 * distinct objects get separate identifiers. Every method is synchronized on the manager, so calls
 * from different threads never see one map updated without the other.
 */
package app.capture;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The camera plugin's instance manager: the objects that the Dart side and the host share, each
 * under one identifier. The Dart side picks the identifiers of the objects it creates; the host
 * numbers its own from 65536 on.
 */
public class InstanceManager {
    private final Map<Long, Object> instances = new HashMap<>();
    private final Map<Object, Long> identifiers = new IdentityHashMap<>();
    /**
     * Host identifiers run 65536, 65537 and so on; the counter only rises, clear included, so the
     * host never hands out the same identifier twice.
     */
    private long nextHostIdentifier = 65536;

    /** Adds an instance that the Dart side created; an identifier or instance already held is refused. */
    public synchronized void bind(long identifier, Object instance) {
        // Both checks come before either put, so a refused bind leaves both maps as they were.
        if (instances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added: " + identifier);
        }
        if (identifiers.containsKey(instance)) {
            throw new IllegalArgumentException("Instance has already been added: " + instance);
        }
        instances.put(identifier, instance);
        identifiers.put(instance, identifier);
    }

    /** The identifier of instance, which is added as a host-created instance if not held yet. */
    public synchronized long identifierFor(Object instance) {
        Long identifier = identifiers.get(instance);
        if (identifier == null) {
            // Example: the first unknown instance gets 65536, and the counter moves on to 65537.
            identifier = nextHostIdentifier++;
            instances.put(identifier, instance);
            identifiers.put(instance, identifier);
        }
        return identifier;
    }

    public synchronized Object get(long identifier) {
        return instances.get(identifier);
    }

    /** Drops the instance under identifier, once the Dart side no longer holds it; returns it. */
    public synchronized Object removeStrongReference(long identifier) {
        Object instance = instances.remove(identifier);
        // An unknown identifier returns null and changes neither map.
        if (instance != null) {
            identifiers.remove(instance);
        }
        return instance;
    }

    /**
     * nextHostIdentifier is not reset, so identifiers issued after a clear keep counting up from
     * where they were.
     */
    public synchronized void clear() {
        instances.clear();
        identifiers.clear();
    }
}
