/*
 * A process-wide fan-out. Observers register once, and dispatch calls each observer's a method
 * with the message, in registration order. The copy-on-write list iterates over a snapshot, so an
 * observer added during a dispatch misses that message.
 */
package plugin;

import androidx.lifecycle.d0_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import shared.PushMessage;

/** Hands the messages received in the foreground to the plugin's observers (its onMessage stream). */
public final class MessageDispatcher {
    public static MessageDispatcher instance;

    private final List<d0_2> observers = new CopyOnWriteArrayList<>();

    public void observe(d0_2 observer) {
        observers.add(observer);
    }

    public void dispatch(PushMessage message) {
        for (d0_2 observer : observers) {
            observer.a(message);
        }
    }
}
