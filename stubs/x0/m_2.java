// Stand-in for CameraX's SettableFuture: o is the completer that sets it.
package x0;

public final class m_2 {
    public t1.h_2 o;
}
