/*
 * Keeps the callback in a final field from construction on; InstanceHolder2 inherits it unchanged.
 */
package app.capture;

import kotlin.jvm.functions.Function1;

/** Holds the callback that waits for the Dart side's answer to a pigeon_newInstance call. */
public class InstanceHolder {
    public final Function1 target;

    public InstanceHolder(Function1 callback) {
        this.target = callback;
    }
}
