/*
 * Holds the non-null binary messenger given to it. It also holds a codec that is created lazily
 * once and shared by all instances.
 */
package app.capture;

import f.Allocator;
import gb.f_2;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessengerHolder {
    /**
     * The codec is built by Allocator(4) on first access.
     */
    public static final Lazy codec = LazyKt.lazy(new Allocator(4));
    public final f_2 messenger;

    public MessengerHolder(f_2 binaryMessenger) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        this.messenger = binaryMessenger;
    }
}
