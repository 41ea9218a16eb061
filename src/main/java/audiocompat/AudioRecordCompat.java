/*
 * Static pass-throughs to AudioRecord's recording-callback methods, which exist only from API 29,
 * so callers check the SDK level first, as AudioStream.release does.
 */
package audiocompat;

import android.media.AudioManager;
import android.media.AudioRecord;
import java.util.concurrent.Executor;

/** AudioRecord's recording callbacks (API 29). */
public final class AudioRecordCompat {
    /**
     * No instances can be made; only the static methods are used.
     */
    private AudioRecordCompat() {}

    public static void registerCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
