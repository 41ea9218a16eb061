package app.capture;

/** Holds the callback that waits for the Dart side's answer to a pigeon_newInstance call. */
public final class InstanceHolder2 extends InstanceHolder {
    public InstanceHolder2(jc.l_2 callback) {
        super(callback);
    }
}
