/*
 * Runs on whatever executor it is posted to; kind 0 calls onEncodeStart, and any other value calls
 * onEncodeStop.
 */
package encoder;

/** Tells an encoder callback of a start (kind 0) or a stop (kind 1). */
public final class CallbackTask implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public CallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            callback.onEncodeStart();
        } else {
            callback.onEncodeStop();
        }
    }
}
