// Stand-in for CameraX's CameraControl.
package n0;

public interface e0_2 {
}
