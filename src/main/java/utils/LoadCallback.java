/*
 * Callback for the emoji font load: onLoaded with the font bytes, or onFailed with the cause.
 */
package utils;

import java.nio.ByteBuffer;

/** Told of the outcome of loading the emoji font: its data, or why it failed. */
public interface LoadCallback {
    void onLoaded(ByteBuffer font);

    void onFailed(Throwable error);
}
