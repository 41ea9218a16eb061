// Stand-in for CameraX's capture failure of one request: the request id a and the exception b.
package m0;

public class e_2 {
    public final int a;
    public final h0.d1_2 b;

    public e_2(int requestId, h0.d1_2 exception) {
        this.a = requestId;
        this.b = exception;
    }
}
