/*
 * Only onSurfaceCleanup acts: it calls invalidate on the request given at construction.
 * onSurfaceAvailable is left empty, so a newly available surface needs no work here.
 */
package app.capture;

import io.flutter.view.TextureRegistry;

/**
 * The Flutter texture's surface callback for a surface request (kind 1): when Flutter cleans up
 * the surface, the request is invalidated so that the camera asks for a new one.
 */
public final class ListBuilder implements TextureRegistry.SurfaceProducer.Callback {
    public final h0.j2_2 request;
    public final int kind;

    public ListBuilder(h0.j2_2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onSurfaceAvailable() {
    }

    @Override
    public void onSurfaceCleanup() {
        request.invalidate();
    }
}
