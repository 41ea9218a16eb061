/*
 * Drives MainActivity under Robolectric the way its Dart side would, through the activity's binary
 * messenger: camera recorder calls on pigeon channels, barcode scanner results and errors,
 * foreground push messages, and notification-tap payloads delivered as new intents. Each test
 * instance builds and sets up a fresh activity. The instance initializer then installs handlers on
 * three channels that decode each incoming message as UTF-8 into dartCalls, so tests can read in
 * order what the activity sent.
 */
package com.ellara.svelox;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;

import app.camera.BarcodeResultCallback;
import app.camera.ScannerHandler;
import app.camera.TransportCallbacks;
import app.capture.CameraChannelsTest;
import app.capture.CameraPlugin;
import app.dispatch.TaskRunner;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import recording.PendingRecording;
import recording.Recorder;
import shared.PushMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The accepted tap payload, and refusedPayloadsSendNothing changes one detail of it in each
     * case.
     */
    static final String VALID = "{\"type\":\"notification\",\"notice_id\":\"42\","
            + "\"installation_id\":\"0123456789abcdef0123456789abcdef\",\"binding_version\":\"7\"}";

    /**
     * setup() creates, starts and resumes the activity. Field initializers run before the instance
     * block, so the activity exists when the handlers are installed.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();
    final List<String> dartCalls = new ArrayList<>();

    {
        // The Dart side's handlers on the tap, scanner and messaging channels.
        for (String channel : List.of("com.ellara.app/notifications", "com.ellara.app/scanner", "plugins.flutter.io/firebase_messaging")) {
            // These handlers never reply and only record each message.
            activity.getMessenger().setMessageHandler(channel, (message, reply) -> {
                byte[] bytes = new byte[message.remaining()];
                message.get(bytes);
                dartCalls.add(new String(bytes, StandardCharsets.UTF_8));
            });
        }
    }

    /**
     * Returns the intent so tests can check that the extra was removed after handling.
     */
    Intent deliver(String pushData) {
        Intent intent = new Intent().putExtra("com.ellara.app.PUSH_DATA", pushData);
        controller.newIntent(intent);
        return intent;
    }

    @Test
    public void startSetsUpNotificationChannelAndTapListener() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        assertEquals("com.ellara.app.PUSH", manager.getNotificationChannels().get(0).getId());
        assertNotNull(activity.tapListener);
        // Diagnostic output only, with nothing asserted.
        System.out.println("MainActivity started: notification channel " + manager.getNotificationChannels().get(0)
                + ", tap listener on " + activity.tapListener.name + "; channel handlers (plugins and Dart side): "
                + activity.getMessenger().handlers.keySet() + "; scanner results on "
                + activity.getEngine().get(ScannerHandler.class).channel.name);
    }

    /** The Dart side's send on a camera channel: the decoded reply. */
    Object send(gb.m_2 codec, String method, Object message) {
        return CameraChannelsTest.send(activity.getMessenger(), codec, "dev.flutter.pigeon.camera_android_camerax." + method, message);
    }

    @Test
    public void recorderChannelsAnswerTheDartSide() {
        app.capture.ProxyRegistrar registrar = activity.getEngine().get(CameraPlugin.class).registrar;
        gb.m_2 codec = registrar.getCodec();
        // The list holds identifier 5, aspect ratio 1, target bit rate 6,000,000 and a null last
        // argument, as the getters below confirm.
        List<Object> made = Arrays.asList(5L, 1L, 6_000_000L, null);
        // A successful void call replies with a one-element list holding null.
        assertEquals(Collections.singletonList(null), send(codec, "Recorder.pigeon_defaultConstructor", made));
        Recorder recorder = (Recorder) registrar.instanceManager.get(5);
        assertEquals(List.of(1L), send(codec, "Recorder.getAspectRatio", List.of(recorder)));
        assertEquals(List.of(6_000_000L), send(codec, "Recorder.getTargetVideoEncodingBitRate", List.of(recorder)));
        PendingRecording pending = (PendingRecording) ((List<?>) send(codec, "Recorder.prepareRecording", List.of(recorder, "/v.mp4"))).get(0);
        assertSame(recorder, pending.recorder);
        assertEquals("/v.mp4", pending.file.getPath());
        // Constructing again under identifier 5 fails, and the error reply's first element is the
        // exception's simple class name.
        assertEquals("IllegalArgumentException", ((List<?>) send(codec, "Recorder.pigeon_defaultConstructor", made)).get(0));
        // After the strong reference is removed, identifier 5 no longer resolves.
        assertEquals(Collections.singletonList(null), send(codec, "PigeonInternalInstanceManager.removeStrongReference", List.of(5L)));
        assertNull(registrar.instanceManager.get(5));
    }

    @Test
    public void scannerResultsAndErrorsReachTheDartSide() throws Exception {
        app.camera.ScannerState scanner = activity.getEngine().get(ScannerHandler.class).scanner;
        x7.j_2 task = new x7.j_2();
        h0.b2 frame = new h0.b2(640, 480, 0, ByteBuffer.allocate(640 * 480 * 4));
        // The success listener carries a 640 by 480 frame. dartCalls is read without idling a
        // looper, so both listeners are expected to send at once, the barcode result first and
        // then the failure.
        task.addOnSuccessListener(new TransportCallbacks(new BarcodeResultCallback(scanner, frame, new InputImage(640, 480), new kotlin.jvm.internal.Ref.ObjectRef(), 0), 0));
        task.setResult(List.of(new Barcode("A", Barcode.FORMAT_QR_CODE, null), new Barcode("B", Barcode.FORMAT_QR_CODE, null)));
        x7.j_2.forException(new IOException("no camera")).addOnFailureListener(new TransportCallbacks(scanner, 0));
        JSONObject barcode = new JSONObject(dartCalls.get(0));
        assertEquals("barcode", barcode.getString("method"));
        JSONObject result = barcode.getJSONObject("args");
        assertEquals(2, result.getJSONArray("barcodes").length());
        assertEquals(List.of(640, 480), List.of(result.getInt("width"), result.getInt("height")));
        // A failure sends method error with the exception message as args.
        assertEquals("{\"method\":\"error\",\"args\":\"no camera\"}", dartCalls.get(1));
    }

    @Test
    public void foregroundPushReachesTheDartSide() throws Exception {
        PushMessage message = new PushMessage(new Bundle());
        message.bundle.putString("order", "7");
        message.bundle.putString("google.message_id", "m7");
        RunningAppProcessInfo front = new RunningAppProcessInfo(activity.getPackageName(), 1, null);
        front.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(List.of(front));
        new TaskRunner(message, activity, new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, null, 0, 0)).run();
        // Only data keys are sent, and google.message_id is left out.
        assertEquals("{\"method\":\"Messaging#onMessage\",\"args\":{\"data\":{\"order\":\"7\"}}}", dartCalls.get(0));
        shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(List.of());
        // In the background nothing more reaches the Dart side.
        new TaskRunner(message, activity, new BroadcastReceiver.PendingResult(0, null, null, 2, false, false, null, 0, 0)).run();
        assertEquals(1, dartCalls.size());
    }

    @Test
    public void notificationTapReachesDartSideOnce() throws Exception {
        // Exactly one call arrives, carrying the payload unchanged. The extra is removed so the
        // intent cannot be handled again, and the activity's intent becomes the delivered one.
        Intent intent = deliver(VALID);
        assertEquals(1, dartCalls.size());
        JSONObject call = new JSONObject(dartCalls.get(0));
        assertEquals("notificationTap", call.getString("method"));
        JSONObject args = call.getJSONObject("args");
        assertEquals(new JSONObject(VALID).toString(), args.toString());
        assertFalse(intent.hasExtra("com.ellara.app.PUSH_DATA"));
        assertTrue(activity.getIntent() == intent);
    }

    @Test
    public void refusedPayloadsSendNothing() {
        // Each case is refused: a leading zero in notice_id, an extra key, uppercase hex in
        // installation_id, a numeric binding_version, and then text that is not JSON.
        deliver(VALID.replace("\"42\"", "\"042\""));
        deliver(VALID.replace("}", ",\"extra\":\"x\"}"));
        deliver(VALID.replace("0123456789abcdef0123", "0123456789ABCDEF0123"));
        deliver(VALID.replace("\"7\"", "7"));
        Intent malformed = deliver("{not json");
        assertTrue(dartCalls.isEmpty());
        // The extra is removed even when the payload is refused.
        assertFalse(malformed.hasExtra("com.ellara.app.PUSH_DATA"));
    }
}
