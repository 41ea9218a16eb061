/*
 * A one-shot future. complete records the outcome under the object's lock, wakes threads blocked
 * in get, and snapshots the listeners so they run after the lock is released. addListener queues a
 * listener, or dispatches it at once if the future is already complete. Each dispatch goes through
 * the listener's own executor.
 */
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** A future completed once, with a value or an error; its listeners run on their executors then. */
public class ResultFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable error;

    /** Completes the future; false when it was already complete. */
    public boolean complete(Object value, Throwable error) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.error = error;
            notifyAll();
            // The copy is taken under the lock, so a listener added concurrently is either in it
            // or sees done and runs itself, never both. Running the copy outside the lock avoids
            // calling executors while locked.
            toRun = new ArrayList<>(listeners);
        }
        toRun.forEach(Runnable::run);
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        // Wrapping the executor call here lets the queued path and the immediate path dispatch the
        // same way.
        Runnable posted = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(posted);
                return;
            }
        }
        // Runs on the caller's thread after the lock is released, handing the listener to its
        // executor.
        posted.run();
    }

    public synchronized boolean isDone() {
        return done;
    }

    /** Waits for the value; an error comes as the cause of an ExecutionException. */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        // A completion carrying both a value and an error counts as failed.
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
