/*
 * An immutable set of encoder settings, built only through VideoEncoderConfigBuilder because the
 * constructor is package-private. toMediaFormat turns it into a MediaFormat: it always writes
 * size, color format, bitrate, frame rate, capture rate and key-frame interval, and adds the
 * optional keys only when they are set.
 */
package encoder;

import android.media.MediaFormat;
import android.util.Size;
import core.Timebase;

/** What a video encoder is configured with. */
public final class VideoEncoderConfig {
    /**
     * Means no codec profile was chosen, so KEY_PROFILE is left out of the format.
     */
    public static final int NO_PROFILE = -1;
    public final String mimeType;
    public final int profile;
    public final Timebase inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final DataSpace dataSpace;
    public final int frameRate;
    public final int captureFrameRate;
    public final int iFrameInterval;
    public final int bitrate;

    VideoEncoderConfig(VideoEncoderConfigBuilder b) {
        mimeType = b.mimeType;
        profile = b.profile;
        inputTimebase = b.inputTimebase;
        resolution = b.resolution;
        colorFormat = b.colorFormat;
        dataSpace = b.dataSpace;
        frameRate = b.frameRate;
        captureFrameRate = b.captureFrameRate;
        iFrameInterval = b.iFrameInterval;
        bitrate = b.bitrate;
    }

    /** The codec format; the profile and data space parts only where they are specified. */
    public MediaFormat toMediaFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, resolution.getWidth(), resolution.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
        format.setInteger(MediaFormat.KEY_CAPTURE_RATE, captureFrameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        // For example, the builder's default profile of -1 adds no KEY_PROFILE, while any other
        // value is written as it is.
        if (profile != NO_PROFILE) {
            format.setInteger(MediaFormat.KEY_PROFILE, profile);
        }
        // Each color component is checked separately: DEFAULT writes all three keys, and
        // UNSPECIFIED writes none.
        if (dataSpace.standard() != 0) {
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, dataSpace.standard());
        }
        if (dataSpace.transfer() != 0) {
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, dataSpace.transfer());
        }
        if (dataSpace.range() != 0) {
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, dataSpace.range());
        }
        return format;
    }
}
