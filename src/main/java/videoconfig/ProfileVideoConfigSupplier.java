/*
 * Builds the default supplier from the request's values, then calls useProfile with the profile's
 * codec profile, bitrate, frame rate, width and height. The bit depth comes from the profile's own
 * dynamic range, not from the dynamicRange argument passed to super.
 */
package videoconfig;

import android.util.Range;
import android.util.Size;
import cameracore.DynamicRange;
import core.EncoderProfile;
import core.Timebase;
import encoderconfig.DefaultVideoConfigSupplier;
import recording.VideoSpec;

/** As the default supplier, but with the device profile's codec profile and base bitrate. */
public final class ProfileVideoConfigSupplier extends DefaultVideoConfigSupplier {
    public ProfileVideoConfigSupplier(String mimeType, Timebase timebase, VideoSpec videoSpec, Size size, EncoderProfile profile, DynamicRange dynamicRange, Range<Integer> frameRateRange) {
        super(mimeType, timebase, videoSpec, size, dynamicRange, frameRateRange);
        useProfile(profile.profile, profile.bitrate, profile.frameRate, profile.width, profile.height, profile.dynamicRange.bitDepth());
    }
}
