/*
 * pigeon_defaultConstructor builds a Recorder with its own single-thread executor and an MPEG-4
 * media spec whose video bit-rate range comes from the target, then stores the aspect ratio and
 * quality selector on it. The getters read these values back, taking the bit rate from the latest
 * media spec. prepareRecording pairs a recorder with an output file in a PendingRecording.
 */
package app.capture;

import android.util.Range;

import java.io.File;
import java.util.concurrent.Executors;

import recording.MediaSpec;
import recording.PendingRecording;
import recording.Recorder;
import recording.VideoSpec;

/**
 * The Recorder api over the recording classes: a recorder records MPEG-4 at the target bit rate (any
 * bit rate without one) and keeps the aspect ratio and quality selector it was made with.
 */
public final class RecorderApi extends lb.RecorderProxyApi {
    public RecorderApi(ProxyRegistrar registrar) {
        super(registrar);
    }

    @Override
    public Object pigeon_defaultConstructor(Long aspectRatio, Long targetVideoEncodingBitRate, Object qualitySelector) {
        // Example: a target of 5000000 gives the range [5000000, 5000000], and null gives [0,
        // Integer.MAX_VALUE].
        Range<Integer> bitrates = targetVideoEncodingBitRate == null ? new Range<>(0, Integer.MAX_VALUE)
                : new Range<>(targetVideoEncodingBitRate.intValue(), targetVideoEncodingBitRate.intValue());
        // Every recorder gets a new single-thread executor of its own.
        Recorder recorder = new Recorder(Executors.newSingleThreadExecutor(),
                new MediaSpec(MediaSpec.OUTPUT_FORMAT_MPEG_4, new VideoSpec(bitrates)));
        recorder.aspectRatio = aspectRatio;
        recorder.qualitySelector = qualitySelector;
        return recorder;
    }

    @Override
    public long getAspectRatio(Object recorder) {
        return ((Recorder) recorder).aspectRatio;
    }

    @Override
    public long getTargetVideoEncodingBitRate(Object recorder) {
        // The upper bound is returned, so a recorder made without a target reports
        // Integer.MAX_VALUE, 2147483647.
        return ((MediaSpec) Recorder.latestValue(((Recorder) recorder).mediaSpecSource)).videoSpec.bitrateRange.getUpper();
    }

    @Override
    public Object getQualitySelector(Object recorder) {
        return ((Recorder) recorder).qualitySelector;
    }

    @Override
    public Object prepareRecording(Object recorder, String path) {
        // path is used as given; the File is neither created nor checked here.
        return new PendingRecording((Recorder) recorder, new File(path));
    }
}
