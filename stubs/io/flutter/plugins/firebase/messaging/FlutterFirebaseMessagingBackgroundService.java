// Stand-in for the Firebase messaging plugin's background service, which runs the Dart side's
// background handler: d() queues a message's intent for it, here by starting this service with the
// intent and its priority under EXTRA_HIGH_PRIORITY.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FlutterFirebaseMessagingBackgroundService extends Service {
    public static final String EXTRA_HIGH_PRIORITY = "high_priority";

    public static void d(Context context, Intent intent, boolean highPriority) {
        context.startService(new Intent(intent).putExtra(EXTRA_HIGH_PRIORITY, highPriority));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
