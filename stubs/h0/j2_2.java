// Stand-in for CameraX's SurfaceRequest: the resolution b the camera wants a surface of. a provides
// the surface once, with the executor and listener for the result when the camera is done with it;
// invalidate asks the camera for a new request.
package h0;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class j2_2 {
    public final Size b;
    public Surface surface;
    public Executor executor;
    public Consumer<Object> resultListener;
    public boolean invalidated;

    public j2_2(Size resolution) {
        this.b = resolution;
    }

    public void a(Surface surface, Executor executor, Consumer<Object> resultListener) {
        // A second surface throws here; CameraX answers its result listener with
        // RESULT_SURFACE_ALREADY_PROVIDED instead.
        if (this.surface != null) {
            throw new IllegalStateException("Surface already provided");
        }
        this.surface = surface;
        this.executor = executor;
        this.resultListener = resultListener;
    }

    public boolean invalidate() {
        invalidated = true;
        return true;
    }
}
