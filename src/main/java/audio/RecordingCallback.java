/*
 * Receives the system's list of recording configurations on each change, picks the one whose
 * client session id equals the wrapped AudioRecord's, and passes its silenced flag to
 * AudioStream.notifySilenced.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;
import java.util.List;

/** Finds its stream's recording among the system's and passes on whether it is silenced (API 29). */
public final class RecordingCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public RecordingCallback(AudioStream stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        for (AudioRecordingConfiguration config : configs) {
            // Only the first match is reported; with no match the stream hears nothing.
            if (config.getClientAudioSessionId() == stream.audioRecord.getAudioSessionId()) {
                stream.notifySilenced(config.isClientSilenced());
                return;
            }
        }
    }
}
