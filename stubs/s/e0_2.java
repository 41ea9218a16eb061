// Stand-in for camera-pipe's camera presence: v is its scope; a lists the camera ids that the
// camera manager reports.
package s;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import java.util.Arrays;
import java.util.List;

public final class e0_2 {
    public final uc.y_2 v;
    private final CameraManager manager;

    public e0_2(Context context, uc.y_2 v) {
        this.v = v;
        this.manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public List<String> a() throws CameraAccessException {
        return Arrays.asList(manager.getCameraIdList());
    }
}
