package app.capture;

import android.os.Handler;
import android.os.Looper;

/**
 * The camera plugin's proxy API registrar: the binary messenger to the Dart side, the instance
 * manager (camera) of the objects shared with it, their codec, and k, which runs work on the main
 * thread.
 */
public class ProxyRegistrar {
    public final gb.f_2 messenger;
    public final InstanceManager camera;
    private final PigeonCodec codec;

    public ProxyRegistrar(gb.f_2 messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.camera = instanceManager;
        this.codec = new PigeonCodec(instanceManager);
    }

    public gb.m_2 a() {
        return codec;
    }

    /** Posts task to the main thread. */
    public void k(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
