/*
 * Abstract host side of the Recorder API. Subclasses supply the constructor, the three property
 * getters and prepareRecording, and work through the registrar given at construction.
 */
package lb;

import app.capture.ProxyRegistrar;

/**
 * The camera plugin's Recorder API for the Dart side, over its registrar, whose codec its channels
 * use and whose instance manager holds the recorders.
 */
public abstract class RecorderProxyApi {
    public final ProxyRegistrar registrar;

    protected RecorderProxyApi(ProxyRegistrar registrar) {
        this.registrar = registrar;
    }

    /**
     * The boxed Long parameters allow a null for either number.
     */
    public abstract Object pigeon_defaultConstructor(Long aspectRatio, Long targetVideoEncodingBitRate, Object qualitySelector);

    public abstract long getAspectRatio(Object recorder);

    public abstract long getTargetVideoEncodingBitRate(Object recorder);

    public abstract Object getQualitySelector(Object recorder);

    public abstract Object prepareRecording(Object recorder, String path);
}
