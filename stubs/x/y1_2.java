// Stand-in for camera-pipe's still capture pipeline: b holds its scope; c submits a request to the
// camera device (recorded in submitted, since there is no device here).
package x;

import java.util.ArrayList;
import java.util.List;

public final class y1_2 {
    public final CameraScope b;
    public final List<j2_2> submitted = new ArrayList<>();

    public y1_2(CameraScope b) {
        this.b = b;
    }

    public synchronized void c(j2_2 request, u1_2 pending) {
        submitted.add(request);
    }
}
