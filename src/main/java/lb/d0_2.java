package lb;

import app.capture.MessengerHolder;

/** The instance manager API's companion: b is the one lazy codec of its channels. */
public final class d0_2 {
    public static final kotlin.Lazy b = MessengerHolder.codec;

    private d0_2() {
    }
}
