/*
 * Callback for surface changes; the surface arrives untyped, so implementations cast it.
 */
package recording;

/** Hears of each new surface that a surface coordinator gives out. */
public interface SurfaceUpdateListener {
    void onSurfaceUpdated(Object surface);
}
