package app.capture;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Size;

import androidx.lifecycle.Lifecycle;

import dev.camerax.internal.InstanceManagerSetup;
import dev.camerax.internal.RecorderSetup;

import io.flutter.embedding.engine.renderer.m_2;
import io.flutter.view.TextureRegistry;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import messaging.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CameraChannelsTest {
    private static final String P = "dev.flutter.pigeon.camera_android_camerax.";
    private final Messenger messenger = new Messenger();
    private final InstanceManager manager = new InstanceManager();
    private final ProxyRegistrar registrar = new ProxyRegistrar(messenger, manager);

    /** The Dart side's send: the decoded reply, null where no handler answered. */
    public static Object send(Messenger messenger, gb.m_2 codec, String name, Object message) {
        Object[] reply = {"no reply"};
        messenger.send(name, codec.encodeMessage(message), bytes -> reply[0] = codec.decodeMessage(bytes));
        return reply[0];
    }

    private void handle(String name, gb.b_2 handler) {
        new t9.v_2(messenger, name, registrar.getCodec(), null).T(handler);
    }

    private Object send(String name, Object message) {
        return send(messenger, registrar.getCodec(), name, message);
    }

    @Test
    public void instanceManagerChannelsRemoveAndClear() {
        gb.m_2 codec = (gb.m_2) lb.InstanceManagerApi.codec.getValue();
        assertSame(codec, MessengerHolder.codec.getValue());
        manager.bind(7, "seven");
        manager.bind(8, "eight");
        InstanceManagerSetup.setUpInstanceManager(messenger, manager);
        assertEquals(Collections.singletonList(null), send(messenger, codec, P + "PigeonInternalInstanceManager.removeStrongReference", List.of(7L)));
        assertNull(manager.get(7));
        assertEquals("eight", manager.get(8));
        assertEquals(Collections.singletonList(null), send(messenger, codec, P + "PigeonInternalInstanceManager.clear", null));
        assertNull(manager.get(8));
    }

    @Test
    public void instanceManagerChannelsAnswerErrorsAndNullApi() {
        gb.m_2 codec = (gb.m_2) lb.InstanceManagerApi.codec.getValue();
        InstanceManagerSetup.setUpInstanceManager(messenger, new InstanceManager() {
            @Override public Object removeStrongReference(long id) { throw new PlatformException("in-use", "still held", "by 3"); }
        });
        assertEquals(Arrays.asList("in-use", "still held", "by 3"),
                send(messenger, codec, P + "PigeonInternalInstanceManager.removeStrongReference", List.of(7L)));
        InstanceManagerSetup.setUpInstanceManager(messenger, null);
        assertNull(send(messenger, codec, P + "PigeonInternalInstanceManager.removeStrongReference", List.of(7L)));
        assertNull(send(messenger, codec, P + "PigeonInternalInstanceManager.clear", null));
        RecorderSetup.setUpRecorder(messenger, null);
        assertNull(send(P + "Recorder.getAspectRatio", List.of(7L)));
    }

    @Test
    public void dartCreatedInstancesAreStored() {
        String name = P + "ResolutionFilter.createWithOnePreferredSize";
        handle(name, new ChannelDispatcher(new SizeChannelHost(registrar), 4));
        assertEquals(Collections.singletonList(null), send(name, List.of(12L, new Size(640, 480))));
        PreferredSizeFilter filter = (PreferredSizeFilter) manager.get(12);
        assertEquals(List.of(new Size(640, 480), new Size(1920, 1080)),
                filter.filter(List.of(new Size(1920, 1080), new Size(640, 480)), 0));

        ChannelHost host = new ChannelHost(registrar, "ResolutionSelector");
        String selector = P + "ResolutionSelector.pigeon_defaultConstructor";
        handle(selector, new ChannelDispatcher(host, 7));
        assertEquals(Collections.singletonList(null), send(selector, Arrays.asList(13L, filter, null, null)));
        a1.b_2 stored = (a1.b_2) manager.get(13);
        assertSame(a1.a_2.c, stored.a);
        assertNull(stored.b);
        assertSame(filter, stored.c);

        String observer = P + "Observer.pigeon_defaultConstructor";
        handle(observer, new ChannelDispatcher(host, 30));
        assertEquals(Collections.singletonList(null), send(observer, List.of(14L)));
        assertSame(host, ((InstanceCallback) manager.get(14)).host);

        List<?> refused = (List<?>) send(observer, List.of(14L));
        assertEquals("IllegalArgumentException", refused.get(0));
        assertEquals("java.lang.IllegalArgumentException: Identifier has already been added: 14", refused.get(1));
        assertTrue(((String) refused.get(2)).startsWith("Cause: null, Stacktrace: java.lang.IllegalArgumentException"));
    }

    @Test
    public void aRefusalThatIsAPlatformExceptionKeepsItsFields() {
        InstanceManager closed = new InstanceManager() {
            @Override public void bind(long id, Object instance) { throw new PlatformException("closed", "camera closed", null); }
        };
        ProxyRegistrar owner = new ProxyRegistrar(messenger, closed);
        List<Object> replies = new ArrayList<>();
        new ChannelDispatcher(new SizeChannelHost(owner), 4).f(List.of(1L, new Size(1, 1)), replies::add);
        new ChannelDispatcher(new ChannelHost(owner, "X"), 7).f(Arrays.asList(2L, null, null, null), replies::add);
        new ChannelDispatcher(new ChannelHost(owner, "X"), 30).f(List.of(3L), replies::add);
        List<Object> error = Arrays.asList("closed", "camera closed", null);
        assertEquals(List.of(error, error, error), replies);
    }

    @Test
    public void newInstanceRepliesReachTheWaitingCallback() {
        String name = P + "QualitySelector.pigeon_newInstance";
        t9.v_2 channel = new t9.v_2(messenger, name, registrar.getCodec(), null);
        List<Object> results = new ArrayList<>();
        ChannelDispatcher reply = new ChannelDispatcher(new InstanceHolder(results::add), 0);
        handle(name, (message, answer) -> answer.g(List.of("bad-id", "in use", "id 5")));
        channel.a(List.of(5L), reply);
        PlatformException error = (PlatformException) ((Result.Failure) results.remove(0)).exception;
        assertEquals(Arrays.asList("bad-id", "in use", "id 5"), Arrays.asList(error.code, error.errorMessage, error.details));

        handle(name, (message, answer) -> answer.g(Collections.singletonList(null)));
        channel.a(List.of(5L), reply);
        assertTrue(results.isEmpty());

        new t9.v_2(messenger, P + "Recorder.pigeon_newInstance", registrar.getCodec(), null)
                .a(List.of(6L), new ChannelDispatcher(new InstanceHolder2(results::add), 1));
        error = (PlatformException) ((Result.Failure) results.remove(0)).exception;
        assertEquals("channel-error", error.code);
        assertEquals("Unable to establish connection on channel: '" + P + "Recorder.pigeon_newInstance'.", error.errorMessage);
        assertEquals("", error.details);
    }

    @Test
    public void surfaceRequestGetsTheTextureSurface() {
        TextureRegistry.SurfaceProducer producer = new m_2().createSurfaceProducer();
        h0.j2_2 request = new h0.j2_2(new Size(640, 480));
        ((h0.r1_2) new ChannelDispatcher(producer, 0)).b(request);
        assertEquals(640, producer.getWidth());
        assertEquals(480, producer.getHeight());
        assertSame(producer.getSurface(), request.surface);
        assertNotNull(request.executor);
        assertTrue(request.resultListener instanceof e1.SurfaceReleaser);
        request.resultListener.accept(null);
    }

    @Test
    public void capturedImageGoesToTheNodeOrFailsTheRequest() {
        List<Object> images = new ArrayList<>();
        List<m0.e_2> failures = new ArrayList<>();
        b9.x_2 node = new b9.x_2(images::add, failures::add);
        ChannelDispatcher listener = new ChannelDispatcher(node, 0);
        node.a = new m0.n_2(3);
        h0.b2 image = new h0.b2(2, 2, 0, ByteBuffer.allocate(16));
        listener.c(() -> image);
        assertEquals(List.of(image), images);

        IllegalStateException closed = new IllegalStateException("reader closed");
        listener.c(() -> null);
        listener.c(() -> { throw closed; });
        assertEquals(2, failures.size());
        for (m0.e_2 failure : failures) {
            assertEquals(3, failure.a);
            assertEquals("Failed to acquire latest image", failure.b.getMessage());
            assertEquals(2, failure.b.p);
        }
        assertSame(closed, failures.get(1).b.getCause());

        node.a = null;
        listener.c(() -> null);
        listener.c(() -> { throw closed; });
        assertEquals(2, failures.size());
    }

    @Test
    public void tokenTaskAnswersTheMethodResult() {
        List<Object> answers = new ArrayList<>();
        fb.o_2 result = new fb.o_2() {
            public void c(Object value) { answers.add(value); }
            public void b(String code, String message, Object details) { answers.addAll(Arrays.asList(code, message, details)); }
        };
        x7.j_2.forResult("token-1").addOnCompleteListener(new ChannelDispatcher(result, 0));
        assertEquals(List.of("token-1"), answers);
        answers.clear();
        x7.j_2.forException(new Exception("SERVICE_NOT_AVAILABLE")).addOnCompleteListener(new ChannelDispatcher(result, 0));
        assertEquals(Arrays.asList("firebase_messaging", "SERVICE_NOT_AVAILABLE",
                new java.util.HashMap<>(java.util.Map.of("code", "unknown", "message", "SERVICE_NOT_AVAILABLE"))), answers);
    }

    @Test
    public void authorizationFailureReachesTheTarget() {
        List<Object> got = new ArrayList<>();
        x7.j_2.forException(new Exception("user cancelled"))
                .addOnFailureListener(new ChannelDispatcher((ChannelTarget) got::add, 0));
        pb.AuthorizationError failure = (pb.AuthorizationError) got.get(0);
        assertEquals(pb.AuthorizationErrorType.AUTHORIZE_FAILURE, failure.a);
        assertEquals("user cancelled", failure.b);
        assertNull(failure.c);
    }

    @Test
    public void completerIsStoredOrCompletedByTheFetch() throws Exception {
        n0.q0_2 repository = new n0.q0_2();
        CompletableFuture<Object> deinit = t1.h_2.getFuture(new ChannelDispatcher(repository, 20));
        assertNotNull(repository.e);
        assertEquals("CameraRepository-deinit", repository.e.tag);
        assertFalse(deinit.isDone());

        a6.e_2 source = new a6.e_2(() -> "fetched");
        t1.h_2 completer = new t1.h_2();
        String label = (String) new ChannelDispatcher(source, 21).t(completer);
        assertEquals("fetched", completer.future.get(5, TimeUnit.SECONDS));
        assertTrue(label, label.matches(java.util.regex.Pattern.quote(source.toString()) + " \\[fetch@\\d+]"));

        CompletableFuture<Object> failed = t1.h_2.getFuture(new ChannelDispatcher(new a6.e_2(() -> {
            throw new java.io.IOException("offline");
        }), 21));
        try {
            failed.get(5, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertEquals("offline", e.getCause().getMessage());
        }
    }

    @Test
    public void successValuesAndEventsReachTheirTargets() {
        List<Object> got = new ArrayList<>();
        x7.j_2 task = x7.j_2.forResult("v");
        task.addOnSuccessListener(new ChannelDispatcher((p2.c_2) value -> got.add("24:" + value), 24));
        task.addOnSuccessListener(new ChannelDispatcher((p2.e_2) value -> got.add("25:" + value), 25));
        task.addOnSuccessListener(new ChannelDispatcher((q2.e_2) value -> got.add("27:" + value), 27));
        task.addOnSuccessListener(new ChannelDispatcher((ra.f_2) value -> got.add("other:" + value), 3));
        assertEquals(List.of("24:v", "25:v", "27:v", "other:v"), got);

        EventData event = new EventData("state", 1);
        new ChannelDispatcher(new ChannelDispatcher((ChannelTarget) got::add, 0), 0).dispatchEvent(event);
        assertSame(event, got.get(4));
    }

    @Test
    public void frameIsForwardedToDartOnTheMainThread() {
        List<Object> analyzed = new ArrayList<>();
        messenger.setMessageHandler(P + "Analyzer.analyze", (message, reply) -> {
            analyzed.add(registrar.getCodec().decodeMessage(message));
            reply.reply(registrar.getCodec().encodeMessage(Collections.singletonList(null)));
        });
        FrameForwarder analyzer = new FrameForwarder(new ChannelHost(registrar, "Analyzer"));
        h0.b2 frame = new h0.b2(4, 4, 90, ByteBuffer.allocate(64));
        ((h0.p0_2) analyzer).a(frame);
        assertTrue(analyzed.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Arrays.asList(analyzer, frame)), analyzed);
    }

    @Test
    public void lifecycleFollowsOnlyItsActivity() {
        ActivityController<Activity> own = Robolectric.buildActivity(Activity.class);
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class);
        ActivityLifecycleObserver observer = new ActivityLifecycleObserver(own.get());
        Lifecycle lifecycle = observer.getLifecycle();
        own.create();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        own.start().resume();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        other.create().start().resume().pause().stop().destroy();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        own.pause();
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        own.stop();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        own.destroy();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
        // unregistered: a later callback for its activity no longer reaches it
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(own.get().getApplication(), "dispatchActivityCreated",
                ClassParameter.from(Activity.class, own.get()), ClassParameter.from(android.os.Bundle.class, null));
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
    }
}
