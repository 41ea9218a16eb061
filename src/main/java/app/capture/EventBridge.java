/*
 * send calls the target at once, on the caller's thread, with the event as its only argument.
 */
package app.capture;

/** Hands events to the callbacks that wait for them. */
public final class EventBridge {
    private EventBridge() {
    }

    public static void send(EventData event, ChannelTarget target) {
        target.invoke(event);
    }
}
