/*
 * Holds what scheduling needs: backends looked up by name, the event store, and the guard that
 * writes run under.
 */
package scheduler;

import backends.TransportBackend;

import eventstore.EventStore;

import java.util.Map;
import java.util.logging.Logger;

import synchronization.SynchronizationGuard;

/**
 * Schedules events for the backends registered by name: each event is decorated by its backend
 * and persisted in the event store, which is also the guard the write runs in.
 */
public final class DefaultScheduler {
    public static final Logger LOGGER = Logger.getLogger(DefaultScheduler.class.getName());
    public final Map<String, TransportBackend> backendRegistry;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public DefaultScheduler(Map<String, TransportBackend> backendRegistry, EventStore eventStore) {
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        // The guard is the event store itself, so EventStore must implement SynchronizationGuard,
        // and guarded tasks run through the same store they persist into.
        this.guard = eventStore;
    }
}
