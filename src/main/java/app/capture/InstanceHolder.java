package app.capture;

/** Holds the callback that waits for the Dart side's answer to a pigeon_newInstance call. */
public class InstanceHolder {
    public final jc.l_2 target;

    public InstanceHolder(jc.l_2 callback) {
        this.target = callback;
    }
}
