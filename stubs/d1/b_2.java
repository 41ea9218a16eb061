// Stand-in for CameraX's Camera: its control (a) and its info (b).
package d1;

public class b_2 {
    private final n0.e0_2 control;
    private final n0.f0_2 info;

    public b_2(n0.e0_2 control, n0.f0_2 info) {
        this.control = control;
        this.info = info;
    }

    public n0.e0_2 a() {
        return control;
    }

    public n0.f0_2 b() {
        return info;
    }
}
