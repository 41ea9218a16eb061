/*
 * Holds the codec's input surface; CameraHost sets its input to one only when built for surface
 * input.
 */
package encoder;

import android.view.Surface;

/** An encoder fed through its input surface (the codec's own createInputSurface()). */
public final class SurfaceInput {
    public final Surface surface;

    public SurfaceInput(Surface surface) {
        this.surface = surface;
    }
}
