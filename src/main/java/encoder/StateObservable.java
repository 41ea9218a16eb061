/*
 * Each setState stores a new snapshot and posts a task for each observer to that observer's
 * executor. The initial value is stored without being posted.
 */
package encoder;

import core.StateObserver;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import observable.StateSnapshot;
import tasks.IndexedTask;

/** A state that its observers hear of, each on its own executor. */
public class StateObservable {
    public final Map<StateObserver, Executor> observers = new LinkedHashMap<>();
    public volatile StateSnapshot state;

    public StateObservable(Object initial) {
        state = new StateSnapshot(initial, null);
    }

    public void setState(Object value) {
        post(new StateSnapshot(value, null));
    }

    /**
     * Synchronized so the stored state and the order of posted snapshots agree across threads; the
     * LinkedHashMap posts in registration order.
     */
    private synchronized void post(StateSnapshot snapshot) {
        state = snapshot;
        observers.forEach((observer, executor) -> executor.execute(new IndexedTask(observer, snapshot, 28)));
    }
}
