/*
 * Names the transport backend an event belongs to; the event store files and loads its rows under
 * this name.
 */
package events;

/** Where an event goes: the name of the transport backend that sends it. */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }

    @Override
    public String toString() {
        return "TransportContext(" + backendName + ")";
    }
}
