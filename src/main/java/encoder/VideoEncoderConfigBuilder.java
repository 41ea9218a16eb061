/*
 * The caller fills the public fields, then build checks the required references and hands the
 * builder to the config constructor, which copies every field.
 */
package encoder;

import android.util.Size;
import core.Timebase;

/** Builds a VideoEncoderConfig; mimeType, inputTimebase and resolution are required. */
public final class VideoEncoderConfigBuilder {
    public String mimeType;
    public int profile = VideoEncoderConfig.NO_PROFILE;
    public Timebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public DataSpace dataSpace = DataSpace.UNSPECIFIED;
    public int frameRate;
    public int captureFrameRate;
    public int iFrameInterval;
    public int bitrate;

    public VideoEncoderConfig build() {
        // dataSpace starts as UNSPECIFIED but is a public field, so null is checked too; int
        // fields are not checked and default to 0.
        if (mimeType == null || inputTimebase == null || resolution == null || dataSpace == null) {
            throw new IllegalStateException("Missing required properties of the video encoder config");
        }
        return new VideoEncoderConfig(this);
    }
}
