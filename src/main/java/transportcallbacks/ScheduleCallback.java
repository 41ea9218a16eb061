/*
 * Single callback that reports whether scheduling an event succeeded.
 */
package transportcallbacks;

/** Told of the outcome of scheduling an event: null, or the error. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
