// Stand-in for CameraX's CaptureNode: a is the capture request in progress (an m0.n_2, or null);
// p hands an image from the reader on to the image edge, r a request's failure to the error edge.
package b9;

import java.util.function.Consumer;

public class x_2 {
    public Object a;
    private final Consumer<h0.k1_2> imageEdge;
    private final Consumer<m0.e_2> errorEdge;

    public x_2(Consumer<h0.k1_2> imageEdge, Consumer<m0.e_2> errorEdge) {
        this.imageEdge = imageEdge;
        this.errorEdge = errorEdge;
    }

    public void p(h0.k1_2 image) {
        imageEdge.accept(image);
    }

    public void r(m0.e_2 failure) {
        errorEdge.accept(failure);
    }
}
