/*
 * Queues the surface for every listener, then posts one delivery task to the main looper.
 */
package core;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import recording.SurfaceUpdateListener;
import utils.Checks;
import utils.Threads;

/** On the main thread: queues a surface for every listener, then delivers what is still pending. */
public final class DefaultSurfaceCoordinator extends SurfaceCoordinator {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void updateSurface(Object surface) {
        Checks.checkState("Surface updates should only occur on main thread.", Threads.isMainThread());
        for (SurfaceUpdateListener listener : config.listeners) {
            // A listener's earlier pending surface is overwritten, so two updates before delivery
            // give it only the newest.
            pendingUpdates.put(listener, surface);
        }
        mainHandler.post(() -> {
            // Iterates over a copy because remove changes the map; the first posted task delivers
            // everything, and later tasks find nothing left.
            for (SurfaceUpdateListener listener : new ArrayList<>(pendingUpdates.keySet())) {
                listener.onSurfaceUpdated(pendingUpdates.remove(listener));
            }
        });
    }
}
