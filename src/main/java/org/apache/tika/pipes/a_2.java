package org.apache.tika.pipes;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds and sets up the app's notification channel for push messages (API 26 and up). */
public final class a_2 {
    public static final String CHANNEL_ID = "com.ellara.app.PUSH";

    public static NotificationChannel b() {
        return new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void n(NotificationChannel channel) {
        channel.setDescription("Push notifications");
    }

    public static void z(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
