/*
 * Each handler object serves the one channel picked by its index. It reads the message list by
 * position, casting each entry to what the api method takes, and answers through reply exactly
 * once. Any Throwable, whether from a cast, a refused bind or the api, is caught and answered with
 * PlatformException.wrap's list.
 */
package app.capture;

import java.util.Collections;
import java.util.List;

/**
 * Handler of the Recorder channels; index 0 to 4 is pigeon_defaultConstructor, getAspectRatio,
 * getTargetVideoEncodingBitRate, getQualitySelector and prepareRecording. The message's entries go
 * to the api's method and the result is answered as [result]: [null] for the constructor, whose
 * recorder is added to the instance manager under the identifier in the first entry.
 */
public final class RecorderHandler implements gb.b_2 {
    public final lb.RecorderProxyApi api;
    public final int index;

    public RecorderHandler(lb.RecorderProxyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void f(Object message, q8.g0_2 reply) {
        List<?> args = (List<?>) message;
        try {
            Object result = null;
            switch (index) {
                case 0:
                    // The constructor's message is [identifier, aspectRatio, targetBitRate,
                    // qualitySelector]. bind throws if the identifier is already held, and the
                    // catch turns that into an error reply.
                    api.registrar.instanceManager.bind((Long) args.get(0),
                            api.pigeon_defaultConstructor((Long) args.get(1), (Long) args.get(2), args.get(3)));
                    break;
                case 1:
                    // The getters' long results are boxed into the one-entry reply list.
                    result = api.getAspectRatio(args.get(0));
                    break;
                case 2:
                    result = api.getTargetVideoEncodingBitRate(args.get(0));
                    break;
                case 3:
                    result = api.getQualitySelector(args.get(0));
                    break;
                // Every index from 4 up reaches prepareRecording, with the recorder as the first
                // entry and the path as the second.
                default:
                    result = api.prepareRecording(args.get(0), (String) args.get(1));
                    break;
            }
            reply.g(Collections.singletonList(result));
        } catch (Throwable t) {
            reply.g(PlatformException.wrap(t));
        }
    }
}
