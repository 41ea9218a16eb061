/*
 * Wraps one AudioRecord with two atomic flags, so recording starts at most once and the record is
 * freed at most once. Silence changes reach the callback through notifySilenced, which
 * RecordingCallback calls.
 */
package audio;

import android.media.AudioRecord;
import android.os.Build;
import audiocompat.AudioRecordCompat;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import recording.AudioStreamCallback;
import utils.Checks;

/** Audio read from an AudioRecord; from API 29 it tells its callback when the system silences it. */
public class AudioStream {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean released = new AtomicBoolean();
    public AudioStreamCallback callback;
    public Executor callbackExecutor;
    public RecordingCallback recordingCallback;

    public AudioStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        // Fails through Checks.checkState once release has run; start calls this before anything
        // else.
        Checks.checkState("AudioStream has been released.", !released.get());
    }

    public void start() {
        checkNotReleased();
        // getAndSet lets only the first caller start recording; later calls, even concurrent ones,
        // do nothing.
        if (!started.getAndSet(true)) {
            audioRecord.startRecording();
        }
    }

    public void release() {
        // The second and later calls return at once, so the callback is unregistered and the
        // record released only once.
        if (released.getAndSet(true)) {
            return;
        }
        // Registration exists only from API 29, and unregistering is skipped when no recording
        // callback was set.
        if (Build.VERSION.SDK_INT >= 29 && recordingCallback != null) {
            AudioRecordCompat.unregisterCallback(audioRecord, recordingCallback);
        }
        audioRecord.release();
    }

    void notifySilenced(boolean silenced) {
        // The callback is read once, so a change between the null check and the posted lambda
        // cannot swap it; callbackExecutor must be set whenever callback is.
        AudioStreamCallback target = callback;
        if (target != null) {
            callbackExecutor.execute(() -> target.onSilenceStateChanged(silenced));
        }
    }
}
