// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package n0;

public interface n1_2 {
    void c(o1_2 reader);
}
