/*
 * Static helpers for a single notification channel: create builds it under CHANNEL_ID with high
 * importance, and describe and enableVibration each change one setting on a channel the caller
 * passes in.
 */
package com.ellara.svelox;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds and sets up the app's notification channel for push messages (API 26 and up). */
public final class PushNotificationChannel {
    /**
     * A channel id stays fixed once the channel exists on a device, so changing this value makes a
     * separate channel.
     */
    public static final String CHANNEL_ID = "com.ellara.app.PUSH";

    public static NotificationChannel create() {
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void describe(NotificationChannel channel) {
        channel.setDescription("Push notifications");
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
