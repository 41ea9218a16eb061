// Stand-in for CameraX's display info cache: d and f hold the cached display and preview size,
// guarded by the lock c.
package x;

public final class z0_2 {
    public final Object c = new Object();
    public Object d;
    public Object f;
}
