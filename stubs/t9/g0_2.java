// Stand-in for Firebase messaging's service bind request: b is the task completed when the
// service has handled the intent a.
package t9;

import android.content.Intent;

public final class g0_2 {
    public final Intent a;
    public final x7.j_2 b = new x7.j_2();

    public g0_2(Intent a) {
        this.a = a;
    }
}
