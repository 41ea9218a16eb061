// Stand-in for CameraX's SurfaceOutputImpl: A is the completer of its close future.
package x0;

public final class o_2 {
    public t1.h_2 A;
}
