// Stand-in for CameraX's CameraRepository: a is the lock over its state, e the completer of the
// future that deinit returns.
package n0;

public class q0_2 {
    public final Object a = new Object();
    public t1.h_2 e;
}
