// Stand-in for CameraX's AspectRatioStrategy: a preferred aspect ratio and a fallback rule; c is the
// default, 4:3 with automatic fallback.
package a1;

public class a_2 {
    public static final a_2 c = new a_2(0, 1);
    public final int a;
    public final int b;

    public a_2(int preferredAspectRatio, int fallbackRule) {
        this.a = preferredAspectRatio;
        this.b = fallbackRule;
    }
}
