package app.capture;

import f.Allocator;
import gb.f_2;
import kotlin.jvm.internal.Intrinsics;
import vb.l_2;

public final class MessengerHolder {
    /**
     * Static, so every holder shares this one codec instance.
     */
    public static final l_2 codec = new l_2(new Allocator(4));
    public final f_2 messenger;

    public MessengerHolder(f_2 binaryMessenger) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        this.messenger = binaryMessenger;
    }
}
