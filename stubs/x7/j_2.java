// Stand-in for Play services' Task: a result or an exception set once, handed to the listeners
// added before or after (they run on the thread that completes the task, or at once when done).
package x7;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    private boolean done;
    private Object result;
    private Exception exception;
    private final List<e_2> listeners = new ArrayList<>();

    public static j_2 forResult(Object result) {
        j_2 task = new j_2();
        task.setResult(result);
        return task;
    }

    public static j_2 forException(Exception exception) {
        j_2 task = new j_2();
        task.setException(exception);
        return task;
    }

    /** isComplete */
    public synchronized boolean g() {
        return done;
    }

    /** isSuccessful */
    public synchronized boolean h() {
        return done && exception == null;
    }

    /** getResult: the result, or the failure wrapped in an IllegalStateException. */
    public synchronized Object f() {
        if (!done) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // Play services wraps the failure in RuntimeExecutionException, but this stub throws
            // IllegalStateException, so code catching the real type will not match.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** getException */
    public synchronized Exception e() {
        return exception;
    }

    /** trySetResult: sets the result unless the task is already complete. */
    public boolean d(Object value) {
        synchronized (this) {
            if (done) {
                return false;
            }
        }
        setResult(value);
        return true;
    }

    public void setResult(Object value) {
        complete(value, null);
    }

    public void setException(Exception error) {
        complete(null, error);
    }

    private void complete(Object value, Exception error) {
        List<e_2> pending;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            exception = error;
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (e_2 listener : pending) {
            listener.onComplete(this);
        }
    }

    /**
     * Play services runs a listener added without an executor on the main thread, but this stub
     * runs it on whichever thread completes the task, or at once on the caller's thread if the
     * task is done.
     */
    public j_2 addOnCompleteListener(e_2 listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public j_2 addOnSuccessListener(g_2 listener) {
        return addOnCompleteListener(task -> {
            if (task.h()) {
                listener.a(task.f());
            }
        });
    }

    public j_2 addOnFailureListener(f_2 listener) {
        return addOnCompleteListener(task -> {
            if (!task.h()) {
                listener.onFailure(task.e());
            }
        });
    }

    /** continueWithTask: the task that the continuation returns, once this one completes. */
    public j_2 continueWithTask(c_2 continuation) {
        j_2 next = new j_2();
        addOnCompleteListener(task -> {
            try {
                ((j_2) continuation.then(task)).addOnCompleteListener(inner -> {
                    if (inner.h()) {
                        next.setResult(inner.f());
                    } else {
                        next.setException(inner.e());
                    }
                });
            } catch (Exception error) {
                next.setException(error);
            }
        });
        return next;
    }
}
