/*
 * Pairs an id string with an observable state object, both fixed at construction and returned by
 * the getters without copying.
 */
package core;

import androidx.lifecycle.b0_2;

/** A camera instance known by its id, with the observable state that observers watch. */
public final class ObservableCamera {
    private final String id;
    private final b0_2 observableState;

    public ObservableCamera(String id, b0_2 observableState) {
        this.id = id;
        this.observableState = observableState;
    }

    public String getId() {
        return id;
    }

    public b0_2 getObservableState() {
        return observableState;
    }
}
