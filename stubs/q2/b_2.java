// Stand-in for a merged lambda runnable; kind 8 hands a changed device orientation to the
// orientation listener's change callback.
package q2;

public final class b_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final int kind;

    public b_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((b0.j4_2) first).k((fb.DeviceOrientation) second);
        }
    }
}
