/*
 * release sets the volatile released flag, so other threads see it, and then releases the
 * renderer.
 */
package processing;

/** Draws camera frames to its output surfaces with its renderer until released. */
public class SurfaceProcessor {
    public final GlRenderer renderer = new GlRenderer();
    public volatile boolean released;

    public void release() {
        released = true;
        renderer.release();
    }
}
