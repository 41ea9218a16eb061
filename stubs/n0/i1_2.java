// Stand-in for CameraX's forwarding CameraInfo: p is the camera's own info, which b reads.
package n0;

public class i1_2 implements f0_2 {
    public final f0_2 p;

    public i1_2(f0_2 p) {
        this.p = p;
    }

    @Override
    public int b() {
        return p.b();
    }
}
