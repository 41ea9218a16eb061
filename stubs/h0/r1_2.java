// Stand-in for CameraX's Preview.SurfaceProvider: b gets each surface request.
package h0;

public interface r1_2 {
    void b(j2_2 request);
}
