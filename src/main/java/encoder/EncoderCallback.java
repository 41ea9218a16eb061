/*
 * CallbackTask calls the start and stop methods from a posted Runnable.
 */
package encoder;

/** Hears the encoder start, stop and fail. */
public interface EncoderCallback {
    void onEncodeStart();

    void onEncodeStop();

    void onEncodeError(EncodeError error);
}
