/*
 * Holds the AudioStream it wraps in a final field, so its callbacks are the ones set on that
 * stream.
 */
package audio;

/** The stream that an audio source reads through; its callbacks are those of the stream beneath. */
public final class BufferedAudioStream {
    public final AudioStream stream;

    public BufferedAudioStream(AudioStream stream) {
        this.stream = stream;
    }
}
