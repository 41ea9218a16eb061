/*
 * Carries the allowed bitrate range; android.util.Range bounds are inclusive at both ends.
 */
package recording;

import android.util.Range;

/** The video part of a recording's spec: the bitrates allowed. */
public final class VideoSpec {
    public final Range<Integer> bitrateRange;

    public VideoSpec(Range<Integer> bitrateRange) {
        this.bitrateRange = bitrateRange;
    }
}
