/*
 * Re-exports MessengerHolder's lazy codec, so both refer to the same Lazy object.
 */
package lb;

import app.capture.MessengerHolder;

/** The instance manager API's companion: codec is the one lazy codec of its channels. */
public final class InstanceManagerApi {
    public static final kotlin.Lazy codec = MessengerHolder.codec;

    private InstanceManagerApi() {
    }
}
