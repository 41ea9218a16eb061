/*
 * Runs one of many small deferred tasks, picked by kind, on whichever thread or executor receives
 * the Runnable. Constructors store up to four operands in first through fourth, and run() casts
 * them back for the chosen branch, so a kind paired with operands of other types fails with
 * ClassCastException only when run() executes. Branches cover reflected billing history queries,
 * emoji font loading, recorder surface and encoder handling, audio callback setup, transport event
 * scheduling, push message delivery, login results and renderer setup. Kind 0 queries subscription
 * history and passes a kind 1 PackageInfoRunner as the follow-up that logs purchases.
 */
package app.dispatch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Range;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import asynctasks.TaskCompletion;

import audio.AudioSource;
import audio.AudioStream;
import audio.BufferedAudioStream;
import audio.RecordingCallback;

import audiocompat.AudioRecordCompat;

import backends.FutureCallbackTask;
import backends.TransportBackend;

import callbacks.ReplyCallback;

import cameraconfig.CameraConfig;

import cameracore.DynamicRange;
import cameracore.SurfaceRequest;

import capture.CaptureOutcome;

import compat.ConfigWrappers;

import completer.Completer;
import completer.CompleterFuture;

import core.DefaultSurfaceCoordinator;
import core.EncoderProfile;
import core.ObservableCamera;
import core.RequestProcessor;
import core.ResultDelivery;
import core.StateObserver;
import core.SurfaceCoordinator;
import core.Timebase;

import decorators.DecoratingBackend;

import effects.EffectProcessor;

import emoji.FontRequestConfig;

import encoder.CallbackTask;
import encoder.CameraHost;
import encoder.DataSpace;
import encoder.EncodeError;
import encoder.EncoderCallback;
import encoder.EncoderCallbackPoster;
import encoder.InternalState;
import encoder.StateObservable;
import encoder.SurfaceInput;
import encoder.VideoEncoderConfig;
import encoder.VideoEncoderConfigBuilder;

import encoderconfig.DefaultVideoConfigSupplier;
import encoderconfig.EncoderConfigs;
import encoderconfig.MimeInfo;

import events.EventRecord;
import events.TransportContext;

import eventstore.EventStore;

import failures.CaptureError;

import fontloading.FontLoader;
import fontloading.FontLoaderHolder;
import fontloading.LoadCallbackBridge;

import futures.ResultFuture;

import futureutils.FailedFuture;
import futureutils.FutureUtils;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import login.LoginRequest;
import login.NativeLoginHandler;
import login.WebLoginHandler;

import executors.SequentialExecutor;

import observable.StateSnapshot;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

import plugin.MessageDispatcher;
import plugin.MessageStore;

import processing.SurfaceOutput;
import processing.SurfaceProcessor;

import quirks.DeviceQuirks;

import recording.AudioStreamCallback;
import recording.DeferredTask;
import recording.MediaSpec;
import recording.Recorder;
import recording.RecorderSurfaceHandler;
import recording.SessionFutureResolver;
import recording.SessionState;
import recording.SurfaceUpdateListener;
import recording.VideoSpec;

import resolvers.FutureResolvers;

import safety.CrashGuard;

import scheduler.DefaultScheduler;

import sdk.RequestError;
import sdk.SdkException;
import sdk.ServiceException;

import session.VideoEncoderSession;

import shared.IntentHandler;
import shared.OutputHandler;
import shared.PushMessage;

import support.ObjectHolder;

import synchronization.SynchronizationGuard;

import tasks.IndexedTask;

import transition.EffectsController;
import transition.TransitionEffect;

import transportcallbacks.ScheduleCallback;

import utils.AppState;
import utils.Checks;
import utils.FontProviders;
import utils.LoadCallback;
import dev.camerax.internal.Logger2;
import utils.Threads;

import videoconfig.ProfileVideoConfigSupplier;

public final class TaskRunner implements Runnable {
    public final int kind; // selects the task that run() performs
    /**
     * Operands read back by run(); for most kinds first is the object acted on and second and
     * third its arguments, but the kind 16 constructor stores the context in third and the pending
     * result in second.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public Object fourth; // kind 6: the schedule callback; kind 10: the error type

    /**
     * Kind 6: the backend name comes from the transport context, and the callback is told the
     * outcome, with null meaning the event was handed to the store.
     */
    public TaskRunner(DefaultScheduler scheduler, TransportContext transportContext, ScheduleCallback callback, EventRecord event) {
        this.kind = 6;
        this.first = scheduler;
        this.second = transportContext;
        this.third = event;
        this.fourth = callback;
    }

    /**
     * Kind 10: the int type is boxed into fourth and unboxed again when run() builds the
     * EncodeError, so it is never null on this path.
     */
    public TaskRunner(EncoderCallback callback, int type, String message, Throwable cause) {
        this.kind = 10;
        this.first = callback;
        this.second = message;
        this.third = cause;
        this.fourth = type;
    }

    /**
     * Kind 16: context goes to third and pendingResult to second, which is the order case 16 reads
     * them in.
     */
    public TaskRunner(PushMessage message, Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.kind = 16;
        this.first = message;
        this.third = context;
        this.second = pendingResult;
    }

    /**
     * Kind 23: run() initializes the processor's renderer for this dynamic range and settles the
     * completer.
     */
    public TaskRunner(SurfaceProcessor processor, DynamicRange dynamicRange, Completer completer) {
        this.kind = 23;
        this.first = processor;
        this.second = dynamicRange;
        this.third = completer;
        Map map = Collections.EMPTY_MAP;
    }

    /**
     * Used for every kind without a dedicated constructor; the kind given must be one whose branch
     * casts first, second and third to the types passed here, and fourth stays null.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 26: the EffectProcessor counterpart of the kind 23 constructor.
     */
    public TaskRunner(EffectProcessor processor, DynamicRange dynamicRange, Completer completer) {
        this.kind = 26;
        this.first = processor;
        this.second = dynamicRange;
        this.third = completer;
        Map map = Collections.EMPTY_MAP;
    }

    /**
     * Feeds kinds 21 and 22, which read processor, config and callback from first, second and
     * third and rewrap the config with ConfigWrappers.wrap when they run.
     */
    public TaskRunner(RequestProcessor processor, ConfigWrappers wrappers, CameraConfig config, Object callback, int kind) {
        this.kind = kind;
        this.first = processor;
        this.second = config;
        this.third = callback;
    }

    @Override
    public final void run() {
        // Each case either returns, breaks or throws, so one branch runs per call and none falls
        // through into the next.
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: asks the billing wrapper in the holder for subscription purchase
                    // history, passing a kind 1 PackageInfoRunner as the follow-up that logs
                    // purchases for the same version and context.
                    ObjectHolder holder = (ObjectHolder) this.first;
                    PlatformException platformException = (PlatformException) this.second;
                    Context context = (Context) this.third;
                    // Nothing runs while PurchaseLogger is disabled, and a failing query call is
                    // handed to CrashGuard instead of propagating.
                    if (!CrashGuard.isDisabled(PurchaseLogger.class)) {
                        try {
                            ((BillingWrapper) holder.value).queryPurchaseHistory(ProductType.SUBS, new PackageInfoRunner(platformException, context, 1));
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, PurchaseLogger.class);
                        }
                    }
                }
                break;
            case 1:
                {
                    // Kind 1: issues the wrapper's reflected purchase-history query for the
                    // product type, with a listener proxy that holds the runnable.
                    ProxyBillingWrapper wrapper = (ProxyBillingWrapper) this.first;
                    ProductType productType = (ProductType) this.second;
                    Runnable runnable = (Runnable) this.third;
                    // Checked before anything else, so a disabled ProxyBillingWrapper neither
                    // builds the proxy nor queries; failures after this point are caught below.
                    if (CrashGuard.isDisabled(ProxyBillingWrapper.class)) {
                        return;
                    }
                    try {
                        Class listenerClass = wrapper.listenerClass;
                        // A null product type throws here and ends in the outer catch, so no query
                        // is made.
                        Intrinsics.checkNotNullParameter(productType, "$productType");
                        // The listener is a dynamic proxy over the reflected listener interface,
                        // so calls on that interface are handled by PurchaseHistoryListener, which is
                        // given this wrapper, the product type and the runnable.
                        Object listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new PurchaseHistoryListener(wrapper, productType, runnable));
                        Class billingClientClass = wrapper.billingClientClass;
                        Method queryMethod = wrapper.queryMethod;
                        Object billingClient;
                        // The client is read under the wrapper's own CrashGuard state; if that
                        // instance is disabled or the read throws, null is used as the receiver of
                        // the reflected call.
                        if (!CrashGuard.isDisabled(wrapper)) {
                            try {
                                billingClient = wrapper.billingClient;
                            } catch (Throwable th) {
                                CrashGuard.handleThrowable(th, wrapper);
                                billingClient = null;
                            }
                        } else {
                            billingClient = null;
                        }
                        // The product type contributes its value, not the ProductType object, as
                        // the first query argument; the proxy is the second.
                        ReflectionUtils.invokeMethod(billingClientClass, queryMethod, billingClient, productType.getValue(), listenerProxy);
                    } catch (Throwable th) {
                        CrashGuard.handleThrowable(th, ProxyBillingWrapper.class);
                    }
                }
                break;
            case 2:
                {
                    // Kind 2: same flow as kind 1, except the query takes a params object built by
                    // reflection instead of the bare product type value, and the proxy's handler
                    // is a ListenerHandler holding the product type and runnable.
                    ParamsBillingWrapper wrapper = (ParamsBillingWrapper) this.first;
                    ProductType productType = (ProductType) this.second;
                    Runnable runnable = (Runnable) this.third;
                    if (!CrashGuard.isDisabled(ParamsBillingWrapper.class)) {
                        try {
                            Class listenerClass = wrapper.listenerClass;
                            Intrinsics.checkNotNullParameter(productType, "$productType");
                            Object listenerProxy = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new ListenerHandler(wrapper, new Object[]{productType, runnable}, 1));
                            Class billingClientClass = wrapper.billingClientClass;
                            Method queryMethod = wrapper.queryMethod;
                            Object billingClient;
                            if (!CrashGuard.isDisabled(wrapper)) {
                                try {
                                    billingClient = wrapper.billingClient;
                                } catch (Throwable th) {
                                    CrashGuard.handleThrowable(th, wrapper);
                                    billingClient = null;
                                }
                            } else {
                                billingClient = null;
                            }
                            // queryParams stays null when the wrapper is disabled or any of the
                            // three builder calls throws, and the query below is still issued with
                            // that null.
                            Class paramsBuilderClass = wrapper.paramsBuilderClass;
                            Object queryParams = null;
                            if (!CrashGuard.isDisabled(wrapper)) {
                                try {
                                    // builds the query parameters for the product type by reflection
                                    Object builder = ReflectionUtils.invokeMethod(wrapper.paramsClass, wrapper.newBuilderMethod, null);
                                    // The builder from the static newBuilder call gets the product
                                    // type value, and build on the returned builder yields the
                                    // params.
                                    Object typedBuilder = ReflectionUtils.invokeMethod(paramsBuilderClass, wrapper.setProductTypeMethod, builder, productType.getValue());
                                    queryParams = ReflectionUtils.invokeMethod(paramsBuilderClass, wrapper.buildMethod, typedBuilder);
                                } catch (Throwable th) {
                                    CrashGuard.handleThrowable(th, wrapper);
                                }
                            }
                            ReflectionUtils.invokeMethod(billingClientClass, queryMethod, billingClient, queryParams, listenerProxy);
                        } catch (Throwable th) {
                            CrashGuard.handleThrowable(th, ParamsBillingWrapper.class);
                        }
                    }
                }
                break;
            case 3:
                {
                    // Kind 3: loads the emoji font with the given pool as the loader's executor;
                    // on any failure the callback hears of it and the pool is shut down.
                    FontRequestConfig config = (FontRequestConfig) this.first;
                    LoadCallback callback = (LoadCallback) this.second;
                    ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                    try {
                        FontLoaderHolder loaderHolder = FontProviders.create(config.request);
                        // A null holder means no font provider was found; the exception thrown
                        // here reaches the caller only through callback.onFailed.
                        if (loaderHolder == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }
                        FontLoader fontLoader = (FontLoader) loaderHolder.loader;
                        // The executor is assigned under the loader's own lock, and before load is
                        // called.
                        synchronized (fontLoader.lock) {
                            fontLoader.executor = threadPoolExecutor;
                        }
                        loaderHolder.loader.load(new LoadCallbackBridge(callback, threadPoolExecutor));
                    } catch (Throwable th) {
                        callback.onFailed(th);
                        threadPoolExecutor.shutdown();
                    }
                }
                break;
            case 4:
                {
                    // Kind 4: serves a surface request by replacing the recorder's encoder session
                    // with a newly configured one, unless the request is already done or the
                    // current session must be kept.
                    RecorderSurfaceHandler handler = (RecorderSurfaceHandler) this.first;
                    SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
                    Timebase timebase = (Timebase) this.third;
                    // Leaving ignoreRequest falls through to the warning below; leaving or falling
                    // out of createSession builds a new session. With the request not yet done:
                    // ordinal 0, 2 or 4 builds; ordinal 1 or 3 builds unless the current session
                    // already holds this same request while the recorder reports no persistent
                    // recording, in which case the request is ignored; any ordinal above 4 throws
                    // IllegalStateException.
                    ignoreRequest: {
                        if (!surfaceRequest.requestCompleter.future.isDone()) {
                            VideoEncoderSession currentSession = handler.recorder.encoderSession;
                            int ordinal = ((SessionState) currentSession.state).ordinal();
                            createSession: {
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal == 2) {
                                            break createSession;
                                        }
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                throw new IllegalStateException("State " + (SessionState) currentSession.state + " is not handled");
                                            }
                                            break createSession;
                                        }
                                    }
                                    if ((SurfaceRequest) currentSession.surfaceRequest == surfaceRequest && !handler.recorder.hasPersistentRecording()) {
                                        break ignoreRequest;
                                    }
                                }
                            }
                            Recorder recorder = handler.recorder;
                            // The new session shares the recorder's encoder factory and executors,
                            // and replaces encoderSession further down whether or not its
                            // configuration succeeds.
                            VideoEncoderSession newSession = new VideoEncoderSession(recorder.encoderFactory, recorder.sequentialExecutor, recorder.executor);
                            // The latest MediaSpec, the recorder's video capabilities and the
                            // request's dynamic range decide the MIME type and optional encoder
                            // profile.
                            MediaSpec mediaSpec = (MediaSpec) Recorder.latestValue(handler.recorder.mediaSpecSource);
                            DynamicRange dynamicRange = surfaceRequest.dynamicRange;
                            MimeInfo mimeInfo = EncoderConfigs.resolveMimeInfo(mediaSpec, handler.recorder.videoCapabilities, dynamicRange);
                            VideoSpec videoSpec = mediaSpec.videoSpec;
                            Size size = surfaceRequest.resolution;
                            Range range = surfaceRequest.expectedFrameRate;
                            Intrinsics.checkNotNullParameter(timebase, "inputTimebase");
                            Intrinsics.checkNotNullParameter(videoSpec, "videoSpec");
                            Intrinsics.checkNotNullParameter(size, "surfaceSize");
                            Intrinsics.checkNotNullParameter(range, "expectedFrameRateRange");
                            EncoderProfile profile = mimeInfo.profile;
                            // A resolved profile selects the profile-based supplier, otherwise the
                            // default one; both receive the same timebase, video spec, resolution,
                            // dynamic range and frame rate range.
                            VideoEncoderConfig encoderConfig = (VideoEncoderConfig) (profile != null
                                    ? new ProfileVideoConfigSupplier(mimeInfo.mimeType, timebase, videoSpec, size, profile, dynamicRange, range)
                                    : new DefaultVideoConfigSupplier(mimeInfo.mimeType, timebase, videoSpec, size, dynamicRange, range)).get();
                            boolean workaroundEnabled = handler.recorder.dataSpaceWorkaroundEnabled;
                            // The config is rebuilt only when its data space is unspecified, the
                            // recorder's workaround flag is on and the
                            // MediaCodecDefaultDataSpaceQuirk is present; otherwise it is kept as
                            // produced.
                            if (Intrinsics.areEqual(encoderConfig.dataSpace, DataSpace.UNSPECIFIED)) {
                                MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) DeviceQuirks.quirks.get(MediaCodecDefaultDataSpaceQuirk.class);
                                if (workaroundEnabled && quirk != null) {
                                    // copies the config with the default data space in place of the unspecified one
                                    DataSpace defaultDataSpace = DataSpace.DEFAULT;
                                    VideoEncoderConfigBuilder builder = new VideoEncoderConfigBuilder();
                                    builder.mimeType = encoderConfig.mimeType;
                                    builder.profile = encoderConfig.profile;
                                    builder.inputTimebase = encoderConfig.inputTimebase;
                                    builder.resolution = encoderConfig.resolution;
                                    builder.colorFormat = encoderConfig.colorFormat;
                                    builder.dataSpace = encoderConfig.dataSpace;
                                    builder.frameRate = encoderConfig.frameRate;
                                    builder.captureFrameRate = encoderConfig.captureFrameRate;
                                    builder.iFrameInterval = encoderConfig.iFrameInterval;
                                    builder.bitrate = encoderConfig.bitrate;
                                    // Overrides the data space copied above, so the rebuilt config
                                    // differs from the original only in that field.
                                    builder.dataSpace = defaultDataSpace;
                                    encoderConfig = builder.build();
                                }
                            }
                            // Stored before configure runs, so the recorder holds this config even
                            // when the configure future fails.
                            handler.recorder.videoEncoderConfig = encoderConfig;
                            ResultFuture configureFuture;
                            // A fresh session is expected at state ordinal 0; any other state
                            // yields a failed future rather than an exception, and that failure
                            // still reaches the ReplyCallback below.
                            if (((SessionState) newSession.state).ordinal() != 0) {
                                IllegalStateException exception = new IllegalStateException("configure() shouldn't be called in " + (SessionState) newSession.state);
                                configureFuture = new FailedFuture(exception, 1);
                            } else {
                                newSession.state = SessionState.INITIALIZING;
                                newSession.surfaceRequest = surfaceRequest;
                                Logger2.debug("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                                // The ready and release futures are created before the encoder is
                                // requested, so the session has both by the time the encoder
                                // future's callback is registered.
                                newSession.readyFuture = FutureResolvers.getFuture(new SessionFutureResolver(newSession, 0));
                                newSession.releaseFuture = FutureResolvers.getFuture(new SessionFutureResolver(newSession, 1));
                                CompleterFuture encoderFuture = FutureResolvers.getFuture(new DeferredTask(newSession, surfaceRequest, encoderConfig, 0));
                                FutureUtils.addCallback(encoderFuture, new FutureCallbackTask(newSession, 4), (Executor) newSession.executor);
                                configureFuture = FutureUtils.wrap(encoderFuture);
                            }
                            Recorder target = handler.recorder;
                            target.encoderSession = newSession;
                            // Whatever configure yields, success or failure, is delivered to the
                            // ReplyCallback on the recorder's sequential executor, after the new
                            // session is installed.
                            FutureUtils.addCallback(configureFuture, new ReplyCallback(handler, newSession, 14), target.sequentialExecutor);
                            return;
                        }
                    }
                    // Reached when the request's future is already done or through break
                    // ignoreRequest; in both cases the recorder's session is left unchanged.
                    Logger2.warn("Recorder", "Ignore the SurfaceRequest " + surfaceRequest + " isServiced: " + surfaceRequest.requestCompleter.future.isDone() + " VideoEncoderSession: " + handler.recorder.encoderSession + " has been configured with a persistent in-progress recording.");
                    return;
                }
            case 5:
                {
                    // Kind 5: cancels a pending surface update on the main thread by setting the
                    // cancel flag, then dropping the listener from the config's listener list and
                    // from the pending updates.
                    AtomicBoolean cancelled = (AtomicBoolean) this.first;
                    SurfaceCoordinator coordinator = (DefaultSurfaceCoordinator) this.second;
                    SurfaceUpdateListener listener = (SurfaceUpdateListener) this.third;
                    Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                    cancelled.set(true);
                    ((ArrayList) coordinator.config.listeners).remove(listener);
                    coordinator.pendingUpdates.remove(listener);
                    return;
                }
            case 6:
                {
                    DefaultScheduler scheduler = (DefaultScheduler) this.first;
                    TransportContext transportContext = (TransportContext) this.second;
                    String backendName = transportContext.backendName;
                    EventRecord event = (EventRecord) this.third;
                    ScheduleCallback callback = (ScheduleCallback) this.fourth;
                    Logger logger = DefaultScheduler.LOGGER;
                    try {
                        // An unregistered backend name is logged and the event is not stored;
                        // the callback gets the error, nothing is thrown to the caller.
                        TransportBackend backend = scheduler.backendRegistry.get(backendName);
                        if (backend == null) {
                            String message = "Transport backend '" + backendName + "' is not registered";
                            logger.warning(message);
                            callback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // The backend decorates the event first, and the guarded DeferredTask
                            // receives the decorated event rather than the original.
                            EventRecord decoratedEvent = ((DecoratingBackend) backend).decorate(event);
                            SynchronizationGuard guard = scheduler.guard;
                            DeferredTask task = new DeferredTask(scheduler, transportContext, decoratedEvent, 1);
                            ((EventStore) guard).runGuarded(task);
                            // Success is reported only after runGuarded returns; if it throws, the
                            // catch below reports the exception instead.
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        // Any exception while scheduling is logged and handed to the callback.
                        logger.warning("Error scheduling event " + e.getMessage());
                        callback.onSchedule(e);
                    }
                    return;
                }
            case 7:
                {
                    // Kind 7: stores the callback and its executor only while the state ordinal is
                    // 0; ordinals 1 and 2 count as started and raise AssertionError, and any
                    // higher ordinal returns leaving the source unchanged.
                    AudioSource audioSource = (AudioSource) this.first;
                    Executor executor = (Executor) this.second;
                    ReplyCallback replyCallback = (ReplyCallback) this.third;
                    int ordinal = audioSource.state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1 || ordinal == 2) {
                            throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                        }
                        return;
                    } else {
                        audioSource.callbackExecutor = executor;
                        audioSource.callback = replyCallback;
                        return;
                    }
                }
            case 8:
                {
                    // Kind 8: installs a new stream callback and executor on the owner's stream,
                    // which must be neither started nor released.
                    BufferedAudioStream owner = (BufferedAudioStream) this.first;
                    AudioStreamCallback streamCallback = (AudioStreamCallback) this.second;
                    SequentialExecutor executor = (SequentialExecutor) this.third;
                    AudioStream stream = owner.stream;
                    // Both checks come before any field is written, so if either fails the stream
                    // keeps its previous callback and executor.
                    Checks.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                    stream.checkNotReleased();
                    stream.callback = streamCallback;
                    stream.callbackExecutor = executor;
                    // On API 29 and above the platform recording callback follows the new
                    // executor: a previous one is unregistered, one is created only on first use
                    // and reused afterwards, and it is then registered with this executor.
                    if (Build.VERSION.SDK_INT >= 29) {
                        RecordingCallback previousCallback = stream.recordingCallback;
                        if (previousCallback != null) {
                            AudioRecordCompat.unregisterCallback(stream.audioRecord, previousCallback);
                        }
                        if (stream.recordingCallback == null) {
                            stream.recordingCallback = new RecordingCallback(stream);
                        }
                        AudioRecordCompat.registerCallback(stream.audioRecord, executor, stream.recordingCallback);
                    }
                    return;
                }
            case 9:
                {
                    // Kind 9: ends the view's transition in the container, then has the effects
                    // controller mark this effect complete; the Kotlin checks throw on a null
                    // container or effect.
                    ViewGroup viewGroup = (ViewGroup) this.first;
                    View view = (View) this.second;
                    TransitionEffect effect = (TransitionEffect) this.third;
                    Intrinsics.checkNotNullParameter(viewGroup, "$container");
                    Intrinsics.checkNotNullParameter(effect, "this$0");
                    viewGroup.endViewTransition(view);
                    ((EffectsController) effect.operationInfo.controller).completeEffect(effect);
                }
                break;
            case 10:
                {
                    // Kind 10: wraps the stored type, message and cause in an EncodeError and
                    // hands it to the callback on the current thread.
                    EncoderCallback callback = (EncoderCallback) this.first;
                    String message = (String) this.second;
                    Throwable cause = (Throwable) this.third;
                    callback.onEncodeError(new EncodeError((Integer) this.fourth, message, cause));
                    return;
                }
            case 11:
                {
                    // Kind 11: stops or flushes the encoder's codec unless it is in ERROR, runs
                    // the given stop action, then moves the encoder on according to the state read
                    // afterwards.
                    CameraHost encoder = (CameraHost) this.first;
                    ArrayList pendingBuffers = (ArrayList) this.second;
                    Runnable stopMediaCodec = (Runnable) this.third;
                    // In the ERROR state the codec is not touched; only the stop action and the
                    // state handling below run.
                    if (encoder.state != InternalState.ERROR) {
                        // The debug message appears only when buffers were still pending; the
                        // codec handling is the same either way.
                        if (!pendingBuffers.isEmpty()) {
                            Logger2.debug(encoder.tag, "encoded data and input buffers are returned");
                        }
                        // Flush or stop counts as a reset only for surface input with no skip flag
                        // and without StopCodecAfterSurfaceRemovalCrashMediaServerQuirk; every
                        // other case plain-stops and leaves codecResetDone as it was, so reset()
                        // may still run below.
                        if (encoder.input instanceof SurfaceInput && !encoder.skipReset && DeviceQuirks.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                            if (encoder.stopOnReset) {
                                Logger2.debug(encoder.tag, "mMediaCodec.stop()");
                                encoder.mediaCodec.stop();
                            } else {
                                Logger2.debug(encoder.tag, "mMediaCodec.flush()");
                                encoder.mediaCodec.flush();
                            }
                            encoder.codecResetDone = true;
                        } else {
                            Logger2.debug(encoder.tag, "mMediaCodec.stop()");
                            encoder.mediaCodec.stop();
                        }
                    }
                    stopMediaCodec.run();
                    // The state is read after the stop action runs. Example: PENDING_START_PAUSED
                    // resets if needed, sets CONFIGURED, starts and then pauses; PENDING_RELEASE
                    // releases with no reset; any other state just resets if needed and ends at
                    // CONFIGURED.
                    InternalState state = encoder.state;
                    if (state == InternalState.PENDING_RELEASE) {
                        encoder.release();
                    } else {
                        // Skipped when codecResetDone is already set, whether by the branch above
                        // or earlier.
                        if (!encoder.codecResetDone) {
                            encoder.reset();
                        }
                        encoder.setState(InternalState.CONFIGURED);
                        if (state == InternalState.PENDING_START || state == InternalState.PENDING_START_PAUSED) {
                            encoder.start();
                            if (state == InternalState.PENDING_START_PAUSED) {
                                encoder.pause();
                            }
                        }
                    }
                    return;
                }
            case 12:
                {
                    // Kind 12: registers the observer with its executor, replacing any earlier
                    // executor for the same observer, then executes an IndexedTask carrying the
                    // observer and the state read after registration.
                    StateObservable observable = (StateObservable) this.first;
                    StateObserver observer = (StateObserver) this.second;
                    Executor executor = (Executor) this.third;
                    Map observers = observable.observers;
                    observers.put(observer, executor);
                    StateSnapshot state = observable.state;
                    executor.execute(new IndexedTask(observer, state, 28));
                }
                break;
            case 13:
                {
                    // Kind 13: posts a CallbackTask for the callback unless the encoder is in
                    // ERROR; an executor that rejects the task is logged, not rethrown.
                    EncoderCallbackPoster poster = (EncoderCallbackPoster) this.first;
                    Executor executor = (Executor) this.second;
                    EncoderCallback callback = (EncoderCallback) this.third;
                    CameraHost encoder = poster.encoder;
                    if (encoder.state == InternalState.ERROR) {
                        return;
                    }
                    try {
                        executor.execute(new CallbackTask(callback, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        Logger2.error(encoder.tag, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
            case 14:
                {
                    // Kind 14: a non-null error always wins; onSuccess gets the list only when
                    // error is null, even if the list is null too.
                    Throwable error = (Throwable) this.first;
                    ResultDelivery delivery = (ResultDelivery) this.second;
                    List list = (List) this.third;
                    if (error != null) {
                        delivery.callback.onError(error);
                    } else {
                        delivery.callback.onSuccess(list);
                    }
                }
                break;
            case 15:
                {
                    // Kind 15: finds the first holder whose camera id equals id and passes the
                    // observer to that camera's observable state; with no match or a null state
                    // nothing happens, and an IllegalArgumentException is swallowed.
                    ArrayList holders = (ArrayList) this.first;
                    androidx.lifecycle.d0_2 observer = (androidx.lifecycle.d0_2) this.second;
                    String id = (String) this.third;
                    try {
                        Object match = null;
                        int size = holders.size();
                        int index = 0;
                        while (index < size) {
                            Object candidate = holders.get(index);
                            index++;
                            // Intrinsics.areEqual treats two nulls as equal, so a null id matches
                            // a camera whose id is also null.
                            if (Intrinsics.areEqual(((ObservableCamera) candidate).getId(), id)) {
                                match = candidate;
                                break;
                            }
                        }
                        ObservableCamera camera = (ObservableCamera) match;
                        if (camera != null) {
                            androidx.lifecycle.b0_2 observableState = camera.getObservableState();
                            if (observableState != null) {
                                observableState.j(observer);
                            }
                        }
                        break;
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                }
            case 16:
                {
                    // Kind 16: delivers a received push message in the foreground or via the
                    // background service, and the broadcast's pending result is finished in the
                    // finally block on every path, including exceptions.
                    PushMessage message = (PushMessage) this.first;
                    Context context = (Context) this.third;
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.second;
                    HashMap receiverMap = FlutterFirebaseMessagingReceiver.a;
                    try {
                        // Only messages with a notification are stored, and storing happens before
                        // either delivery path.
                        if (message.getNotification() != null) {
                            MessageStore.getInstance().storeMessage(message);
                        }
                        // The dispatcher is created lazily on first foreground delivery and reused
                        // for later ones.
                        if (AppState.isForeground(context)) {
                            if (MessageDispatcher.instance == null) {
                                MessageDispatcher.instance = new MessageDispatcher();
                            }
                            MessageDispatcher.instance.dispatch(message);
                        } else {
                            // The message is written to a Parcel and its marshalled bytes go into
                            // the notification extra, so whatever reads the Intent has to rebuild
                            // the message from those bytes.
                            Intent intent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);
                            Parcel parcel = Parcel.obtain();
                            message.writeToParcel(parcel, 0);
                            intent.putExtra("notification", parcel.marshall());
                            BaseBundle bundle = message.bundle;
                            // The original priority is preferred and the plain priority is the
                            // fallback; only the exact string high sets highPriority, so null or
                            // any other value leaves it false.
                            String string = bundle.getString("google.original_priority");
                            if (string == null) {
                                string = bundle.getString("google.priority");
                            }
                            boolean highPriority = false;
                            if ("high".equals(string)) {
                                highPriority = true;
                            } else {
                                "normal".equals(string);
                            }
                            FlutterFirebaseMessagingBackgroundService.d(context, intent, highPriority);
                        }
                    } finally {
                        pendingResult.finish();
                    }
                    return;
                }
            case 17:
                ExternalParser.c((ExternalParser) this.first, (InputStream) this.second, (Metadata) this.third);
                return;
            case 18:
                {
                    // Kind 18: validates the web login result and completes with the values; an
                    // SdkException from validation or from that completion leads to a second
                    // completion with null values and the error.
                    WebLoginHandler handler = (WebLoginHandler) this.first;
                    LoginRequest request = (LoginRequest) this.second;
                    Bundle values = (Bundle) this.third;
                    try {
                        handler.validateResult(request, values);
                        handler.complete(request, values, null);
                        return;
                    } catch (SdkException e) {
                        handler.complete(request, null, e);
                        return;
                    }
                }
            case 19:
                {
                    // Kind 19: success calls onSuccess; a ServiceException reports its error type,
                    // message and code as text, and an SdkException reports only its message, with
                    // null type and code.
                    NativeLoginHandler handler = (NativeLoginHandler) this.first;
                    LoginRequest request = (LoginRequest) this.second;
                    Bundle values = (Bundle) this.third;
                    try {
                        handler.validateResult(request, values);
                        handler.onSuccess(request, values);
                        return;
                    } catch (ServiceException e) {
                        RequestError requestError = e.error;
                        handler.onFailure(request, requestError.errorType, requestError.getErrorMessage(), String.valueOf(requestError.errorCode));
                        return;
                    } catch (SdkException e) {
                        handler.onFailure(request, null, e.getMessage(), null);
                        return;
                    }
                }
            case 20:
                {
                    // Kind 20: the completion is set to null whether or not handleIntent throws;
                    // an exception still propagates to the caller after that.
                    IntentHandler handler = (IntentHandler) this.first;
                    Intent intent = (Intent) this.second;
                    TaskCompletion completion = (TaskCompletion) this.third;
                    try {
                        handler.handleIntent(intent);
                        return;
                    } finally {
                        completion.setResult(null);
                    }
                }
            case 21:
                {
                    // Kind 21: forwards the capture outcome to the processor with the config
                    // rewrapped by ConfigWrappers.wrap.
                    RequestProcessor processor = (RequestProcessor) this.first;
                    CameraConfig config = (CameraConfig) this.second;
                    CaptureOutcome outcome = (CaptureOutcome) this.third;
                    processor.dispatchCapture(ConfigWrappers.wrap(config), outcome);
                    return;
                }
            case 22:
                {
                    // Kind 22: like kind 21 but forwards a capture error to dispatchFailure.
                    RequestProcessor processor = (RequestProcessor) this.first;
                    CameraConfig config = (CameraConfig) this.second;
                    CaptureError captureError = (CaptureError) this.third;
                    processor.dispatchFailure(ConfigWrappers.wrap(config), captureError);
                    return;
                }
            case 23:
                {
                    // Kind 23: only a RuntimeException fails the completer; other throwables from
                    // renderer init propagate and leave it unsettled.
                    SurfaceProcessor processor = (SurfaceProcessor) this.first;
                    DynamicRange dynamicRange = (DynamicRange) this.second;
                    Map map = Collections.EMPTY_MAP;
                    Completer completer = (Completer) this.third;
                    try {
                        processor.renderer.init(dynamicRange);
                        completer.set(null);
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }
                    return;
                }
            case 24:
                {
                    // Kind 24: runs exactly one of the two actions, chosen by the processor's
                    // released flag at the moment this task runs.
                    SurfaceProcessor processor = (SurfaceProcessor) this.first;
                    Runnable releasedAction = (Runnable) this.second;
                    Runnable activeAction = (Runnable) this.third;
                    if (processor.released) {
                        releasedAction.run();
                        return;
                    } else {
                        activeAction.run();
                        return;
                    }
                }
            case 25:
                ((OutputHandler) this.first).handleOutput((SurfaceOutput) this.second, (Map.Entry) this.third);
                return;
            case 26:
                {
                    // Kind 26: same renderer setup as kind 23 for an EffectProcessor, with the
                    // same RuntimeException-only handling.
                    EffectProcessor processor = (EffectProcessor) this.first;
                    DynamicRange dynamicRange = (DynamicRange) this.second;
                    Map map = Collections.EMPTY_MAP;
                    Completer completer = (Completer) this.third;
                    try {
                        processor.renderer.init(dynamicRange);
                        completer.set(null);
                    } catch (RuntimeException e) {
                        completer.setException(e);
                    }
                    return;
                }
            default:
                {
                    // Every kind without its own case lands here and mirrors kind 24 for an
                    // EffectProcessor, so a kind with other operand types fails at these casts.
                    EffectProcessor processor = (EffectProcessor) this.first;
                    Runnable releasedAction = (Runnable) this.second;
                    Runnable activeAction = (Runnable) this.third;
                    if (processor.released) {
                        releasedAction.run();
                        return;
                    } else {
                        activeAction.run();
                        return;
                    }
                }
        }
    }
}
