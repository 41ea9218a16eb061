/*
 * load answers from the running SDK level alone, so the result is the same for every device and
 * never changes during the process.
 */
package androidx.camera.video.internal.compat.quirk;

import android.os.Build;

/**
 * Codecs that choose a data space of their own when the format leaves it unspecified, so that the
 * recorder's workaround sets the default one. No device list is kept here: taken as API 33 and up.
 */
public final class MediaCodecDefaultDataSpaceQuirk {
    public static boolean load() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
