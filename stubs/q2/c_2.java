// Stand-in for the credentials controllers' hidden-activity intent setup: the type of flow, the
// result receiver that the activity answers, no animation.
package q2;

import android.content.Intent;
import android.os.ResultReceiver;

public final class c_2 {
    private c_2() {
    }

    public static void a(Object resultReceiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", (ResultReceiver) resultReceiver);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    }
}
