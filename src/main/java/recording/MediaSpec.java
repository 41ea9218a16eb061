/*
 * Pairs a container format, one of the two constants below, with the video spec; the int is stored
 * as given and is not checked against them.
 */
package recording;

/** What a recording is made of: the container format and the video spec. */
public final class MediaSpec {
    public static final int OUTPUT_FORMAT_MPEG_4 = 0;
    public static final int OUTPUT_FORMAT_WEBM = 1;
    public final int outputFormat;
    public final VideoSpec videoSpec;

    public MediaSpec(int outputFormat, VideoSpec videoSpec) {
        this.outputFormat = outputFormat;
        this.videoSpec = videoSpec;
    }
}
