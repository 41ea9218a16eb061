// Stand-in for Play services' BeginSignInResult: p is the sign-in flow's pending intent.
package h7;

import android.app.PendingIntent;

public final class l_2 {
    public final PendingIntent p;

    public l_2(PendingIntent p) {
        this.p = p;
    }
}
