/*
 * Creates the push notification channel on startup and forwards notification taps to the Dart
 * side. When a new intent arrives, onNewIntent takes the JSON push data out of the intent through
 * parsePushData, which filters it through validatePayload. Only a payload that passes every check
 * is sent as a "notificationTap" call on the channel that onCreate sets up.
 */
package com.ellara.svelox;

import activity.BaseActivity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import compat.ChannelSupport;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import messaging.PlatformChannel;

import org.json.JSONObject;

public final class MainActivity extends BaseActivity {

    public static final int flags = 0;
    public PlatformChannel pushListener;
    public PlatformChannel tapListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureNotificationChannel();
        // Method channel used by onNewIntent; it stays null until onCreate runs, which is why
        // onNewIntent checks for null.
        this.tapListener = new PlatformChannel(getMessenger(), "com.ellara.app/notifications");
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this one, not the launch intent.
        this.setIntent(intent);
        LinkedHashMap payload = parsePushData(intent);
        if (payload != null) {
            PlatformChannel channel = this.tapListener;
            if (channel != null) {
                channel.invokeMethod("notificationTap", payload, null);
            }
        }
    }

    /**
     * Accepts only a map whose keys are all among four allowed strings, then builds a map with
     * exactly those four keys in the listed order. A missing or non-string value becomes "", so an
     * empty map reaches the checks below with type "" and returns null.
     */
    public static LinkedHashMap validatePayload(Object data) {
        Map map;
        if (data instanceof Map) {
            map = (Map) data;
        } else {
            map = null;
        }

        if (map == null) {
            return null;
        } else {
            Set allowedKeys = SetsKt.setOf(new String[] { "type", "notice_id", "installation_id", "binding_version" });
            Set mapKeys = map.keySet();
            Iterator mapKeyIterator;
            if (mapKeys.isEmpty()) {
                mapKeyIterator = null;
            } else {
                mapKeyIterator = mapKeys.iterator();
            }
            if (mapKeyIterator != null) {
                do {
                    if (!mapKeyIterator.hasNext()) {
                        break;
                    }

                    Object key = mapKeyIterator.next();
                    // Any extra or non-string key rejects the whole payload rather than being
                    // dropped.
                    if (!(key instanceof String) || !allowedKeys.contains(key)) {
                        return null;
                    }
                } while (true);
            }

            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allowedKeys, 10));
            // The capacity is floored at 16 entries.
            LinkedHashMap validated = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator = allowedKeys.iterator();
            while (iterator.hasNext()) {
                Object key = iterator.next();
                Object rawValue = map.get((String) key);
                String stringValue;
                if (rawValue instanceof String) {
                    stringValue = (String) rawValue;
                } else {
                    stringValue = null;
                }
                if (stringValue == null) {
                    stringValue = "";
                }
                validated.put(key, stringValue);
            }

            // Each check below must pass in turn; the first failure returns null.
            if (!Intrinsics.areEqual(validated.get("type"), "notification")) {
                return null;
            } else {
                CharSequence noticeId = (CharSequence) MapsKt.getValue(validated, "notice_id");
                // Allows 1 to 20 digits with no leading zero: "42" passes, "042" and "0" fail.
                Pattern pattern = Pattern.compile("[1-9][0-9]{0,19}");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(noticeId, "input");
                Matcher matcher = pattern.matcher(noticeId);
                if (!matcher.matches()) {
                    return null;
                } else {
                    CharSequence installationId = (CharSequence) MapsKt.getValue(validated, "installation_id");
                    // Requires exactly 32 lowercase hex characters; uppercase letters fail.
                    pattern = Pattern.compile("[a-f0-9]{32}");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(installationId, "input");

                    matcher = pattern.matcher(installationId);
                    if (!matcher.matches()) {
                        return null;
                    } else {
                        CharSequence bindingVersion = (CharSequence) MapsKt.getValue(validated, "binding_version");
                        // binding_version follows the same rule as notice_id.
                        pattern = Pattern.compile("[1-9][0-9]{0,19}");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        Intrinsics.checkNotNullParameter(bindingVersion, "input");

                        matcher = pattern.matcher(bindingVersion);
                        if (!matcher.matches()) {
                            return null;
                        } else {
                            return validated;
                        }
                    }
                }
            }
        }
    }

    public static LinkedHashMap parsePushData(Intent intent) {
        if (intent == null)
            return null;
        // Returns null when the intent carries no push data, so ordinary launches and intents
        // without push data are skipped.
        String json = intent.getStringExtra("com.ellara.app.PUSH_DATA");
        if (json == null)
            return null;
        // The extra is removed before parsing, so even malformed data is used up and a later read
        // of the same intent finds nothing.
        intent.removeExtra("com.ellara.app.PUSH_DATA");
        try {
            JSONObject obj = new JSONObject(json);
            Iterator<String> keysIt = obj.keys();
            Intrinsics.checkNotNullExpressionValue(keysIt, "keys(...)");
            Sequence keys = SequencesKt.asSequence(keysIt);
            Map<Object, Object> entries = new LinkedHashMap<>();
            Iterator it = keys.iterator();
            while (it.hasNext()) {
                Object key = it.next();
                // Copies each top-level value as parsed; a number or nested object is not a String
                // and so turns into "" during validation.
                entries.put(key, obj.opt((String) key));
            }
            return validatePayload(entries);
        } catch (Exception ignored) {
            return null;
        }
    }

    public final void ensureNotificationChannel() {
        // NotificationChannel exists only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelSupport.prepare();
            NotificationChannel channel = PushNotificationChannel.create();
            PushNotificationChannel.describe(channel);
            PushNotificationChannel.enableVibration(channel);
            // Registering an existing channel id again does not create a duplicate, so running
            // this on each onCreate is harmless.
            this.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
