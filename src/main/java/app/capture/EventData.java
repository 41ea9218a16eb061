/*
 * An immutable pair, set once in the constructor; data can be any object, including null.
 */
package app.capture;

/** An event for the Dart side: its type and data. */
public final class EventData {
    public final String type;
    public final Object data;

    public EventData(String type, Object data) {
        this.type = type;
        this.data = data;
    }
}
