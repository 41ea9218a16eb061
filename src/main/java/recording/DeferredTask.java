/*
 * Bundles two deferred jobs in one class whose untyped fields are cast only when a job runs. The
 * resolver path reads first as the session, second as the surface request and third as the config.
 * The run path reads first as the scheduler, second as the transport context and third as the
 * event. A field of the wrong type fails with a ClassCastException at that point.
 */
package recording;

import cameracore.SurfaceRequest;
import completer.Completer;
import encoder.VideoEncoderConfig;
import events.EventRecord;
import events.TransportContext;
import resolvers.FutureResolvers;
import scheduler.DefaultScheduler;
import session.VideoEncoderSession;

/**
 * Work done later, chosen by kind. Kind 0 (a resolver): makes the session's encoder for the config
 * on its sequential executor and completes with it, or fails with what the factory threw. Kind 1
 * (run in the scheduler's guard): persists the event for the transport context.
 */
public final class DeferredTask implements FutureResolvers.Resolver, Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DeferredTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        VideoEncoderSession session = (VideoEncoderSession) first;
        VideoEncoderConfig config = (VideoEncoderConfig) third;
        // The factory runs later on the session's sequentialExecutor rather than on the calling
        // thread, and the completer is settled there.
        session.sequentialExecutor.execute(() -> {
            try {
                completer.set(session.encoderFactory.apply(config));
            } catch (RuntimeException e) {
                completer.setException(e);
            }
        });
        // The tag is built and returned at once, before the executor has made the encoder, so the
        // future this completer backs may still be pending when this returns.
        return "ConfigureEncoder[" + (SurfaceRequest) second + "]";
    }

    @Override
    public void run() {
        DefaultScheduler scheduler = (DefaultScheduler) first;
        scheduler.eventStore.persist((TransportContext) second, (EventRecord) third);
    }
}
