// Stand-in for the Flutter host activity: a plain Activity that owns the engine's binary messenger,
// on which the Dart side (a run or a test) sets its channel handlers.
package activity;

import android.app.Activity;

import messaging.Messenger;

public class BaseActivity extends Activity {
    private final Messenger messenger = new Messenger();

    public Messenger getMessenger() {
        return messenger;
    }
}
