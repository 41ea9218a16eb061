/*
 * Ties a requested size, dynamic range and frame rate to a one-shot Completer: provideSurface and
 * willNotProvideSurface both complete it, and whichever runs first wins.
 */
package cameracore;

import android.util.Range;
import android.util.Size;
import android.view.Surface;
import completer.Completer;

/** A camera's request for a surface of a size; serviced once a surface (or a refusal) is given. */
public final class SurfaceRequest {
    public final Size resolution;
    public final DynamicRange dynamicRange;
    public final Range<Integer> expectedFrameRate;
    /** Completes with the surface provided, or fails when none will be. */
    public final Completer requestCompleter = new Completer();

    public SurfaceRequest(Size resolution, DynamicRange dynamicRange, Range<Integer> expectedFrameRate) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRate = expectedFrameRate;
    }

    /** False when the request was already serviced. */
    public boolean provideSurface(Surface surface) {
        return requestCompleter.set(surface);
    }

    public boolean willNotProvideSurface() {
        // Fails the completer with an IllegalStateException naming this request; like
        // provideSurface, it returns false once the request was already serviced.
        return requestCompleter.setException(new IllegalStateException("No surface will be provided for " + this));
    }

    @Override
    public String toString() {
        // Used in the refusal message, so the error shows which request went without a surface.
        return "SurfaceRequest[" + resolution + ", " + dynamicRange + ", " + expectedFrameRate + "]";
    }
}
