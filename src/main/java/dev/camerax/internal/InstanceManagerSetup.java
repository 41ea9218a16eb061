/*
 * Binds two channels on binaryMessenger, removeStrongReference and clear, to
 * InstanceManagerHandler objects over api with indices 0 and 1. Both channels use the one codec
 * from lb.InstanceManagerApi.codec. With a null api, each channel gets null passed to T instead of
 * a handler.
 */
package dev.camerax.internal;

import gb.f_2;
import gb.m_2;
import app.capture.InstanceManager;
import app.capture.InstanceManagerHandler;
import kotlin.jvm.internal.Intrinsics;
import t9.v_2;

public abstract class InstanceManagerSetup {
    public static void setUpInstanceManager(f_2 binaryMessenger, InstanceManager api) {
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        // The Lazy resolves its value on the first getValue call and returns that same codec for
        // the second channel.
        final kotlin.Lazy codec = lb.InstanceManagerApi.codec;
        {
            v_2 channel = new v_2(binaryMessenger,
                    "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.removeStrongReference",
                    (m_2) codec.getValue(), null);
            if (api != null) {
                channel.T(new InstanceManagerHandler(api, 0));
            } else {
                channel.T(null);
            }
        }
        {
            v_2 channel = new v_2(binaryMessenger,
                    "dev.flutter.pigeon.camera_android_camerax.PigeonInternalInstanceManager.clear",
                    (m_2) codec.getValue(), null);
            if (api != null) {
                channel.T(new InstanceManagerHandler(api, 1));
            } else {
                channel.T(null);
            }
        }
    }
}
