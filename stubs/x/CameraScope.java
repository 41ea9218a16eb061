// Stand-in for camera-pipe's per-camera coroutine scope holder: f is the scope.
package x;

public final class CameraScope {
    public final uc.y_2 f;

    public CameraScope(uc.y_2 f) {
        this.f = f;
    }
}
