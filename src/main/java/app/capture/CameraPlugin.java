/*
 * onAttachedToEngine makes one InstanceManager and one registrar around it. Both channel setups
 * use that same manager over the same binder, so an object bound by a Recorder call can later be
 * found or removed through the instance manager channels.
 */
package app.capture;

import dev.camerax.internal.InstanceManagerSetup;
import dev.camerax.internal.RecorderSetup;

import plugin.bindings.EngineBindings;

/** The camera plugin: attached to the engine, it sets up the instance manager's and Recorder's channels. */
public final class CameraPlugin {
    /**
     * Null until onAttachedToEngine runs; each attach replaces it with a new registrar and a new,
     * empty manager.
     */
    public ProxyRegistrar registrar;

    public void onAttachedToEngine(EngineBindings binding) {
        registrar = new ProxyRegistrar(binding.binder, new InstanceManager());
        InstanceManagerSetup.setUpInstanceManager(binding.binder, registrar.instanceManager);
        RecorderSetup.setUpRecorder(binding.binder, new RecorderApi(registrar));
    }
}
