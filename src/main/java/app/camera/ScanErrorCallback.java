/*
 * A one-method callback interface; ScannerHandler implements it to pass errors on.
 */
package app.camera;

/** Receives the message of a failed scan. */
public interface ScanErrorCallback {
    void onError(String message);
}
