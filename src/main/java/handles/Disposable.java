/*
 * A single call, dispose, undoes the registration this handle stands for.
 */
package handles;

/** A registration that can be undone. */
public interface Disposable {
    void dispose();
}
