package backends;

/** A backend that the scheduler's events are sent to, registered under its name. */
public interface TransportBackend {
}
