package com.ellara.svelox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String VALID = "{\"type\":\"notification\",\"notice_id\":\"42\","
            + "\"installation_id\":\"0123456789abcdef0123456789abcdef\",\"binding_version\":\"7\"}";

    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();
    final List<String> dartCalls = new ArrayList<>();

    {
        // The Dart side's handler on the tap channel.
        activity.getMessenger().setMessageHandler("com.ellara.app/notifications", (message, reply) -> {
            byte[] bytes = new byte[message.remaining()];
            message.get(bytes);
            dartCalls.add(new String(bytes, StandardCharsets.UTF_8));
        });
    }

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
        System.out.println("MainActivity started: notification channel " + manager.getNotificationChannels().get(0)
                + ", tap listener on " + activity.tapListener.name);
    }

    @Test
    public void notificationTapReachesDartSideOnce() throws Exception {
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
        deliver(VALID.replace("\"42\"", "\"042\""));
        deliver(VALID.replace("}", ",\"extra\":\"x\"}"));
        deliver(VALID.replace("0123456789abcdef0123", "0123456789ABCDEF0123"));
        deliver(VALID.replace("\"7\"", "7"));
        Intent malformed = deliver("{not json");
        assertTrue(dartCalls.isEmpty());
        assertFalse(malformed.hasExtra("com.ellara.app.PUSH_DATA"));
    }
}
