/*
 * Holds the result of codec selection: the chosen MIME type and the matching encoder profile,
 * which is null when no device profile matched.
 */
package encoderconfig;

import core.EncoderProfile;

/** The video MIME type chosen for a recording, with the device's profile for it if one matches. */
public final class MimeInfo {
    public final String mimeType;
    public final EncoderProfile profile;

    public MimeInfo(String mimeType, EncoderProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
