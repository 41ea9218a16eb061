/*
 * Bundles the three color components for VideoEncoderConfig, which writes each non-zero one into
 * the MediaFormat, so UNSPECIFIED adds no color keys. DefaultVideoConfigSupplier picks BT2020_HLG
 * for HLG and BT2020_PQ for HDR10.
 */
package encoder;

import android.media.MediaFormat;

/** A color standard, transfer and range as MediaFormat's KEY_COLOR_* take them; 0 is unspecified. */
public record DataSpace(int standard, int transfer, int range) {
    public static final DataSpace UNSPECIFIED = new DataSpace(0, 0, 0);
    /** What codecs assume for SDR video: BT.709, SDR transfer, limited range. */
    public static final DataSpace DEFAULT = new DataSpace(MediaFormat.COLOR_STANDARD_BT709, MediaFormat.COLOR_TRANSFER_SDR_VIDEO, MediaFormat.COLOR_RANGE_LIMITED);
    public static final DataSpace BT2020_HLG = new DataSpace(MediaFormat.COLOR_STANDARD_BT2020, MediaFormat.COLOR_TRANSFER_HLG, MediaFormat.COLOR_RANGE_LIMITED);
    public static final DataSpace BT2020_PQ = new DataSpace(MediaFormat.COLOR_STANDARD_BT2020, MediaFormat.COLOR_TRANSFER_ST2084, MediaFormat.COLOR_RANGE_LIMITED);
}
