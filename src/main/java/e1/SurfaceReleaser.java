/*
 * Releases its surface whatever result it is given, so it must run only after the camera no longer
 * draws into that surface.
 */
package e1;

import android.view.Surface;

import java.util.function.Consumer;

/** The listener for a surface request's result (kind 5): the camera is done with the surface, which is released. */
public final class SurfaceReleaser implements Consumer<Object> {
    public final Surface surface;
    public final int kind;

    public SurfaceReleaser(Surface surface, int kind) {
        this.surface = surface;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        surface.release();
    }
}
