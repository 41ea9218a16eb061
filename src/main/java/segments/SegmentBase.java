/*
 * Subclasses decide what cancelling a slot does, given the context of the waiter that gave up.
 */
package segments;

import kotlin.coroutines.CoroutineContext;

/** A segment of waiting slots; a slot whose waiter gives up is cancelled by its index. */
public abstract class SegmentBase {
    public abstract void onCancellation(int index, CoroutineContext context);
}
