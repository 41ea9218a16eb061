// Stand-in for the camera device's control: j sets the zoom ratio the camera then uses.
package b1;

public class n_2 implements n0.e0_2 {
    public float zoomRatio = 1f;

    public void j(float ratio) {
        zoomRatio = ratio;
    }
}
