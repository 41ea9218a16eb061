/*
 * run casts source to FrameForwarder and has that forwarder's host call analyze with the forwarder
 * and value as its two arguments and a null reply. A task must therefore be made with a
 * FrameForwarder as its source, or run throws ClassCastException.
 */
package app.capture;

import java.util.Arrays;

/** Work for the main thread; kind 0 hands an analyzer's frame to the Dart side's analyze. */
public final class DispatchTask implements Runnable {
    public final Object source;
    public final Object value;
    public final int kind;

    public DispatchTask(Object source, Object value, int kind) {
        this.source = source;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        FrameForwarder forwarder = (FrameForwarder) source;
        forwarder.host.call("analyze", Arrays.asList(forwarder, value), null);
    }
}
