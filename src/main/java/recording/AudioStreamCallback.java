/*
 * Single callback whose flag is true while recording is silenced and false otherwise.
 */
package recording;

/** Hears whether the system silences the audio stream's recording. */
public interface AudioStreamCallback {
    void onSilenceStateChanged(boolean silenced);
}
