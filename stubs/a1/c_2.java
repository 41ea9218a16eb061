// Stand-in for CameraX's ResolutionStrategy: a bound size and a fallback rule.
package a1;

import android.util.Size;

public class c_2 {
    public final Size a;
    public final int b;

    public c_2(Size boundSize, int fallbackRule) {
        this.a = boundSize;
        this.b = fallbackRule;
    }
}
