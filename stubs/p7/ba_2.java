// Stand-in for CameraX's Logger: a logs at debug level.
package p7;

import android.util.Log;

public final class ba_2 {
    private ba_2() {
    }

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
