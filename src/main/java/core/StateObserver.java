/*
 * StateObservable posts one task per state change to each observer's executor.
 */
package core;

/** Hears each new state of an observable, on the executor it was registered with. */
public interface StateObserver {
    void onNewData(Object value);

    void onError(Throwable error);
}
