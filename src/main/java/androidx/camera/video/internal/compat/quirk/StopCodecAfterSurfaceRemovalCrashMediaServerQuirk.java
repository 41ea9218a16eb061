/*
 * load answers from the running SDK level alone: true on API 28 and lower, false from API 29 on,
 * the same for every device.
 */
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

/**
 * Media servers that crash when a surface-fed codec is flushed or stopped for a reset after its
 * surface is gone; there the encoder only stops the codec. No device list is kept here: taken as
 * API 28 and below.
 */
public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
    public static boolean load() {
        return Build.VERSION.SDK_INT <= 28;
    }
}
