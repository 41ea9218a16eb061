// Stand-in for a credentials controller's runnable; kind 8 tells the credential callback that the
// sign-in UI could not be launched.
package p2;

public final class b_2 implements Runnable {
    private final Object target;
    private final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((k2.c_2) target).onError(new k2.d_2("GET_CREDENTIAL_UNKNOWN", "Failed to launch the selector UI."));
        }
    }
}
