// Stand-in for CameraX's ImageReaderProxy.
package n0;

public interface o1_2 {
    h0.k1_2 acquireLatestImage();
}
