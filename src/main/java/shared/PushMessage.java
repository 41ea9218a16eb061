/*
 * Wraps a push message's data bundle and reads fields from it on demand. Parceling writes only the
 * bundle and CREATOR reads only the bundle back, so the two must stay in step.
 */
package shared;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A received push message: its data bundle, which carries a notification when it has a title or
 * a body under gcm.notification. It travels to the background service as parcel bytes.
 */
public final class PushMessage implements Parcelable {
    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel source) {
            // The class's own loader is passed so that values in the bundle unparcel with the
            // app's classes.
            return new PushMessage(source.readBundle(PushMessage.class.getClassLoader()));
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    public final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        // Falls back to the plain key when the prefixed one is missing; returns null when neither
        // is set.
        return id != null ? id : bundle.getString("message_id");
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        // A title alone, or a body alone, still yields a Notification with the other field null.
        return title == null && body == null ? null : new Notification(title, body);
    }

    @Override
    public int describeContents() {
        // Zero: the bundle is not flagged as holding file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    public static final class Notification {
        public final String title;
        public final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }
}
