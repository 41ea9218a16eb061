// Stand-in for the Flutter host activity: a plain Activity that owns the engine and its binary
// messenger, on which the Dart side (a run or a test) sets its channel handlers. When it is created
// the engine starts, and the app's plugin registrant attaches its plugins, as Flutter's activity does.
package activity;

import android.app.Activity;
import android.os.Bundle;

import host.ChannelHost;

import io.flutter.embedding.engine.renderer.m_2;
import io.flutter.plugins.GeneratedPluginRegistrant;

import messaging.Messenger;

import plugin.bindings.EngineBindings;

public class BaseActivity extends Activity {
    private final Messenger messenger = new Messenger();
    private final ChannelHost engine = new ChannelHost();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneratedPluginRegistrant.registerWith(new EngineBindings(this, engine, messenger, new m_2()));
    }

    public Messenger getMessenger() {
        return messenger;
    }

    public ChannelHost getEngine() {
        return engine;
    }
}
