/*
 * A lazily created singleton map from message id to message, guarded by its own lock. It is
 * bounded by an insertion-ordered LinkedHashMap that evicts its eldest entry when an insert takes
 * it past the limit.
 */
package plugin;

import java.util.LinkedHashMap;
import java.util.Map;

import shared.PushMessage;

/**
 * Keeps the received messages that carry a notification by message id, so that the Dart side can
 * ask for the one the user opened the app with. The oldest go first past 100.
 */
public final class MessageStore {
    private static final int MAX_MESSAGES = 100;
    private static MessageStore instance;

    private final Map<String, PushMessage> messages = new LinkedHashMap<String, PushMessage>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, PushMessage> eldest) {
            // Checked after each new insert: the 101st distinct id evicts the first one stored.
            // Re-putting an existing id replaces the message but keeps its original position.
            return size() > MAX_MESSAGES;
        }
    };

    public static synchronized MessageStore getInstance() {
        if (instance == null) {
            instance = new MessageStore();
        }
        return instance;
    }

    public synchronized void storeMessage(PushMessage message) {
        messages.put(message.getMessageId(), message);
    }

    public synchronized PushMessage getMessage(String messageId) {
        return messages.get(messageId);
    }
}
