// Stand-in for CameraX's capture ProcessingRequest: a is its request id.
package m0;

public class n_2 {
    public final int a;

    public n_2(int requestId) {
        this.a = requestId;
    }
}
