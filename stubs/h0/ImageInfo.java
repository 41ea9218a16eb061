// Stand-in for CameraX's ImageInfo: f() is the rotation in degrees that turns the image upright.
package h0;

public class ImageInfo {
    private final int rotationDegrees;

    public ImageInfo(int rotationDegrees) {
        this.rotationDegrees = rotationDegrees;
    }

    public int f() {
        return rotationDegrees;
    }
}
