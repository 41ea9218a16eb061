/*
 * A record pairing an encoding constant with a bit depth; isHdr is true for every encoding except
 * SDR, so HLG_10_BIT and HDR10_10_BIT both count as HDR.
 */
package cameracore;

/** An encoding (SDR, HLG or HDR10) with its bit depth. */
public record DynamicRange(int encoding, int bitDepth) {
    public static final int ENCODING_SDR = 1;
    public static final int ENCODING_HLG = 2;
    public static final int ENCODING_HDR10 = 3;
    public static final DynamicRange SDR = new DynamicRange(ENCODING_SDR, 8);
    public static final DynamicRange HLG_10_BIT = new DynamicRange(ENCODING_HLG, 10);
    public static final DynamicRange HDR10_10_BIT = new DynamicRange(ENCODING_HDR10, 10);

    public boolean isHdr() {
        return encoding != ENCODING_SDR;
    }
}
