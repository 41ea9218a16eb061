/*
 * Each get builds a fresh config from fixed inputs: the frame rate is the range's upper bound, the
 * bitrate is scaled from the base settings, and the data space follows the dynamic range's
 * encoding. A subclass can call useProfile before get runs to replace the 1080p30 8-bit base and
 * set a codec profile.
 */
package encoderconfig;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;
import cameracore.DynamicRange;
import core.Timebase;
import encoder.DataSpace;
import encoder.VideoEncoderConfig;
import encoder.VideoEncoderConfigBuilder;
import java.util.function.Supplier;
import recording.VideoSpec;

/**
 * Builds a surface-fed video encoder config from the spec with no device profile: the bitrate of
 * 14 Mbit/s at 1080p30 8-bit, scaled by size, frame rate and bit depth, clamped to the spec's range.
 */
public class DefaultVideoConfigSupplier implements Supplier<VideoEncoderConfig> {
    private final String mimeType;
    private final Timebase timebase;
    private final VideoSpec videoSpec;
    private final Size size;
    private final DynamicRange dynamicRange;
    private final Range<Integer> frameRateRange;
    private int profile = VideoEncoderConfig.NO_PROFILE;
    private int baseBitrate = 14_000_000;
    private int baseFrameRate = 30;
    private int baseWidth = 1920;
    private int baseHeight = 1080;
    private int baseBitDepth = 8;

    public DefaultVideoConfigSupplier(String mimeType, Timebase timebase, VideoSpec videoSpec, Size size, DynamicRange dynamicRange, Range<Integer> frameRateRange) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.videoSpec = videoSpec;
        this.size = size;
        this.dynamicRange = dynamicRange;
        this.frameRateRange = frameRateRange;
    }

    /** Takes the codec profile and the base settings that the bitrate is scaled from. */
    protected final void useProfile(int profile, int bitrate, int frameRate, int width, int height, int bitDepth) {
        // A config already returned keeps its values; only later get calls use these.
        this.profile = profile;
        baseBitrate = bitrate;
        baseFrameRate = frameRate;
        baseWidth = width;
        baseHeight = height;
        baseBitDepth = bitDepth;
    }

    @Override
    public VideoEncoderConfig get() {
        // An upper bound of zero or less falls back to the base frame rate, which is 30 unless
        // useProfile changed it.
        int frameRate = frameRateRange.getUpper() > 0 ? frameRateRange.getUpper() : baseFrameRate;
        // The arithmetic runs in double, so large sizes do not overflow int; for example 1280x720
        // at 60 fps and 8 bits gives 14,000,000 × 60/30 × 921,600/2,073,600 × 8/8 ≈ 12,444,444.
        double bitrate = (double) baseBitrate * frameRate / baseFrameRate
                * size.getWidth() * size.getHeight() / ((double) baseWidth * baseHeight)
                * dynamicRange.bitDepth() / baseBitDepth;
        VideoEncoderConfigBuilder builder = new VideoEncoderConfigBuilder();
        builder.mimeType = mimeType;
        builder.profile = profile;
        builder.inputTimebase = timebase;
        builder.resolution = size;
        builder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        // SDR maps to UNSPECIFIED, so an SDR format carries no color keys.
        builder.dataSpace = dataSpaceOf(dynamicRange);
        builder.frameRate = frameRate;
        builder.captureFrameRate = frameRate;
        // One second between key frames, since KEY_I_FRAME_INTERVAL is measured in seconds.
        builder.iFrameInterval = 1;
        // The cast drops the fraction, and a double above Integer.MAX_VALUE becomes MAX_VALUE
        // before the clamp.
        builder.bitrate = videoSpec.bitrateRange.clamp((int) bitrate);
        return builder.build();
    }

    static DataSpace dataSpaceOf(DynamicRange range) {
        // Any encoding other than HLG or HDR10, SDR included, falls to UNSPECIFIED.
        switch (range.encoding()) {
            case DynamicRange.ENCODING_HLG:
                return DataSpace.BT2020_HLG;
            case DynamicRange.ENCODING_HDR10:
                return DataSpace.BT2020_PQ;
            default:
                return DataSpace.UNSPECIFIED;
        }
    }
}
