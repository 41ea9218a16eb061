/*
 * A checked exception with a fixed message and no cause.
 */
package app.camera;

/** Thrown when the scanner has no camera bound. */
public final class NoCameraException extends Exception {
    public NoCameraException() {
        super("No camera is bound to the scanner.");
    }
}
