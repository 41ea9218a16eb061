/*
 * Holds only the encoder it posts for and has no methods of its own.
 */
package encoder;

/** Posts an encoder's callbacks; TaskRunner kind 13 does the posting for its encoder. */
public final class EncoderCallbackPoster {
    public final CameraHost encoder;

    public EncoderCallbackPoster(CameraHost encoder) {
        this.encoder = encoder;
    }
}
