/*
 * Adds nothing to InstanceHolder and passes the callback straight to its constructor.
 */
package app.capture;

import kotlin.jvm.functions.Function1;

/** Holds the callback that waits for the Dart side's answer to a pigeon_newInstance call. */
public final class InstanceHolder2 extends InstanceHolder {
    public InstanceHolder2(Function1 callback) {
        super(callback);
    }
}
