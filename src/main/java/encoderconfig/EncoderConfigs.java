/*
 * Maps a media spec's output format and a dynamic range to a video MIME type, then searches the
 * device's encoder profiles for one with that type and the same range.
 */
package encoderconfig;

import cameracore.DynamicRange;
import core.EncoderProfile;
import java.util.List;
import recording.MediaSpec;

/** Picks the video codec for a media spec and dynamic range. */
public final class EncoderConfigs {
    private EncoderConfigs() {}

    /** AVC, or HEVC for HDR, in MPEG-4; VP8, or VP9 for HDR, in WebM. */
    public static MimeInfo resolveMimeInfo(MediaSpec spec, List<EncoderProfile> capabilities, DynamicRange dynamicRange) {
        boolean webm = spec.outputFormat == MediaSpec.OUTPUT_FORMAT_WEBM;
        // Example: WebM output with an HDR range gives VP9, and MPEG-4 output with a non-HDR range
        // gives AVC.
        String mime = dynamicRange.isHdr() ? (webm ? "video/x-vnd.on2.vp9" : "video/hevc") : (webm ? "video/x-vnd.on2.vp8" : "video/avc");
        for (EncoderProfile profile : capabilities) {
            // The first profile matching both type and range wins, so list order decides among
            // duplicates.
            if (profile.mimeType.equals(mime) && profile.dynamicRange.equals(dynamicRange)) {
                return new MimeInfo(mime, profile);
            }
        }
        // With no match the MIME type is still returned, with a null profile.
        return new MimeInfo(mime, null);
    }
}
