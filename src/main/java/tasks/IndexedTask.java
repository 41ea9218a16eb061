/*
 * Runs one of several small jobs picked by kind, with its two inputs cast only when it runs.
 */
package tasks;

import core.StateObserver;
import observable.StateSnapshot;

/** A small task chosen by kind; kind 28 hands a state snapshot to its observer. */
public final class IndexedTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public IndexedTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 28 fails at run time with the kind in the message.
        if (kind != 28) {
            throw new IllegalStateException("No task of kind " + kind);
        }
        StateObserver observer = (StateObserver) first;
        StateSnapshot snapshot = (StateSnapshot) second;
        // An error wins: a snapshot holding both an error and a value reaches only onError.
        if (snapshot.error != null) {
            observer.onError(snapshot.error);
        } else {
            observer.onNewData(snapshot.value);
        }
    }
}
