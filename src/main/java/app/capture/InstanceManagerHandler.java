/*
 * One handler object serves one channel, chosen by index. Any Throwable, including a failed cast
 * of the message, is caught and turned into PlatformException.wrap's three-entry list, so reply is
 * called exactly once per message.
 */
package app.capture;

import java.util.Collections;
import java.util.List;

/**
 * Handler of the instance manager's channels: index 0 removes the strong reference to the
 * identifier in the message's first entry, 1 clears the manager. Answers [null], or the error.
 */
public final class InstanceManagerHandler implements gb.b_2 {
    public final InstanceManager api;
    public final int index;

    public InstanceManagerHandler(InstanceManager api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void f(Object message, q8.g0_2 reply) {
        List<Object> wrapped;
        try {
            // Every index other than 0 clears the manager, not only 1.
            if (index == 0) {
                // The message must be a list whose first entry is a Long; anything else throws
                // here and takes the error path.
                api.removeStrongReference((Long) ((List<?>) message).get(0));
            } else {
                api.clear();
            }
            wrapped = Collections.singletonList(null);
        } catch (Throwable t) {
            wrapped = PlatformException.wrap(t);
        }
        reply.g(wrapped);
    }
}
