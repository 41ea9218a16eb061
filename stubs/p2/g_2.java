// Stand-in for the credentials controllers' cancellation check: true when the request's
// CancellationSignal was cancelled, so no UI is launched and no result is reported.
package p2;

import android.os.CancellationSignal;

public final class g_2 {
    private g_2() {
    }

    public static boolean a(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
