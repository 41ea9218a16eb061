/*
 * Made once per engine attach from the binder and the shared instance manager. The codec is built
 * on that same manager, so every channel that uses getCodec encodes shared objects by their
 * identifiers there.
 */
package app.capture;

import android.os.Handler;
import android.os.Looper;

/**
 * The camera plugin's proxy API registrar: the binary messenger to the Dart side, the instance
 * manager of the objects shared with it, their codec, and runOnMainThread.
 */
public class ProxyRegistrar {
    public final gb.f_2 messenger;
    public final InstanceManager instanceManager;
    private final PigeonCodec codec;

    public ProxyRegistrar(gb.f_2 messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        this.codec = new PigeonCodec(instanceManager);
    }

    public gb.m_2 getCodec() {
        return codec;
    }

    /** Posts task to the main thread. */
    public void runOnMainThread(Runnable task) {
        // A new Handler on the main looper is made for each call. post always queues the task, so
        // it runs later on the main thread, never inline, even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(task);
    }
}
