// Stand-in for CameraX's ScreenFlashWrapper: under lock b, c completes the pending apply listener d.
package t0;

public final class g_2 {
    public final Object b = new Object();
    public Runnable d;

    public void c() {
        synchronized (b) {
            Runnable listener = d;
            d = null;
            if (listener != null) {
                listener.run();
            }
        }
    }
}
