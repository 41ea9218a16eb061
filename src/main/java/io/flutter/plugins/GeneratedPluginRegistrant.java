/*
 * Registers the app's three plugins on the engine's channel list at start-up. The camera and
 * messaging plugins are then attached to the engine bindings, while the scanner handler gets only
 * the binder.
 */
package io.flutter.plugins;

import app.camera.ScannerHandler;
import app.capture.CameraPlugin;

import plugin.MessagingPlugin;
import plugin.bindings.EngineBindings;

/** The app's plugin registrant, as a Flutter build generates it: attaches each plugin to the engine. */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(EngineBindings bindings) {
        bindings.channel.add(new CameraPlugin()).onAttachedToEngine(bindings);
        bindings.channel.add(new ScannerHandler(bindings.binder));
        bindings.channel.add(new MessagingPlugin()).onAttachedToEngine(bindings);
    }
}
