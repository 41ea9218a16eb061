// Stand-in for the Firebase messaging plugin's broadcast receiver, as far as the app reads it: its
// table of the received messages by message id.
package io.flutter.plugins.firebase.messaging;

import java.util.HashMap;

import shared.PushMessage;

public class FlutterFirebaseMessagingReceiver {
    public static final HashMap<String, PushMessage> a = new HashMap<>();
}
