/*
 * setResult may run only once: the first call stores the result and marks the task complete, and
 * any later call throws. Every method locks the object, so a reader on another thread sees the
 * result once isComplete is true. getResult gives null both before completion and after a null
 * result, so only isComplete tells the two apart.
 */
package asynctasks;

/** The completing side of an asynchronous task: its result is set once. */
public final class TaskCompletion {
    private boolean complete;
    private Object result;

    public synchronized void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
        this.result = result;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
