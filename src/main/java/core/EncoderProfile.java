/*
 * Stores its values as given, with no checks; bitrate, frameRate, width and height, together with
 * the dynamic range's bit depth, match the base settings that
 * DefaultVideoConfigSupplier.useProfile takes for scaling.
 */
package core;

import cameracore.DynamicRange;

/** A video encoding that the device's camera profiles list: codec, profile and its base settings. */
public final class EncoderProfile {
    public final String mimeType;
    public final int profile;
    public final DynamicRange dynamicRange;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;

    public EncoderProfile(String mimeType, int profile, DynamicRange dynamicRange, int bitrate, int frameRate, int width, int height) {
        this.mimeType = mimeType;
        this.profile = profile;
        this.dynamicRange = dynamicRange;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
    }
}
