/*
 * Forwards foreground push messages to the Dart side. onAttachedToEngine opens the messaging
 * method channel, creates the shared dispatcher if needed and registers this plugin, wrapped as an
 * observer. For each message the dispatcher calls invoke, which builds a map of the data and an
 * optional notification and sends it as Messaging#onMessage.
 */
package plugin;

import android.os.Bundle;

import app.camera.CallbackObserverWrapper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import messaging.PlatformChannel;

import plugin.bindings.EngineBindings;

import shared.PushMessage;

/** The push messaging plugin: sends each message received in the foreground to the Dart side. */
public final class MessagingPlugin implements Function1 {
    public PlatformChannel channel;

    public void onAttachedToEngine(EngineBindings binding) {
        channel = new PlatformChannel(binding.binder, "plugins.flutter.io/firebase_messaging");
        if (MessageDispatcher.instance == null) {
            MessageDispatcher.instance = new MessageDispatcher();
        }
        MessageDispatcher.instance.observe(new CallbackObserverWrapper(this));
    }

    /** Sends the message's data (its entries but the google. and gcm. ones) and its notification. */
    @Override
    public Object invoke(Object received) {
        PushMessage message = (PushMessage) received;
        Bundle bundle = message.bundle;
        Map<String, Object> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Example: a key google.sent_time is dropped, while a key such as score is kept with
            // its bundle value.
            if (!key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, bundle.get(key));
            }
        }
        Map<String, Object> content = new HashMap<>();
        content.put("data", data);
        PushMessage.Notification notification = message.getNotification();
        // Without a notification, the content holds only the data map.
        if (notification != null) {
            Map<String, Object> shown = new HashMap<>();
            shown.put("title", notification.title);
            shown.put("body", notification.body);
            content.put("notification", shown);
        }
        // The null result callback means no reply from the Dart side is handled.
        channel.invokeMethod("Messaging#onMessage", content, null);
        // Returns Unit as the Function1 contract requires.
        return kotlin.Unit.INSTANCE;
    }
}
