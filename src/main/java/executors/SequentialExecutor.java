/*
 * Serializes tasks onto a delegate executor. execute queues the task and submits a drain job only
 * when no drain is active. That drain runs queued tasks until the queue is empty. The running
 * flag, guarded by this object's lock, keeps at most one drain in flight.
 */
package executors;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Runs its tasks one at a time, in the order given, on the delegate executor. */
public final class SequentialExecutor implements Executor {
    private final Executor delegate;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public SequentialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        // The drain is submitted after leaving the lock, so a delegate that runs it inline doesn't
        // hold the lock.
        delegate.execute(this::drain);
    }

    private void drain() {
        for (Runnable task; (task = next()) != null; ) {
            try {
                task.run();
            } catch (RuntimeException e) {
                // A failing task is logged and skipped, so later tasks still run.
                Logger.getLogger("SequentialExecutor").log(Level.WARNING, "Task threw", e);
            }
        }
    }

    private synchronized Runnable next() {
        Runnable task = queue.poll();
        // Clearing running in the same locked step that finds the queue empty means a task added
        // just afterwards starts a new drain.
        running = task != null;
        return task;
    }
}
