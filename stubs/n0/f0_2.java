// Stand-in for CameraX's CameraInfo: b is the sensor rotation in degrees.
package n0;

public interface f0_2 {
    int b();
}
