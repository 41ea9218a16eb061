// Stand-in for CameraX's ImageCaptureException: a message, an error code p and a cause.
package h0;

public class d1_2 extends Exception {
    public final int p;

    public d1_2(String message, int code, Throwable cause) {
        super(message, cause);
        this.p = code;
    }
}
