// Stand-in for the credentials' begin-sign-in controller: d is its context, h the receiver that
// HiddenActivity answers with the flow's result.
package u2;

import android.content.Context;
import android.os.ResultReceiver;

public class a_2 {
    public final Context d;
    public final ResultReceiver h;

    public a_2(Context d, ResultReceiver h) {
        this.d = d;
        this.h = h;
    }
}
