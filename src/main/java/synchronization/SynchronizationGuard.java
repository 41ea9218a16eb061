/*
 * One-method guard; DefaultScheduler uses its event store as this guard.
 */
package synchronization;

/** Runs a task with exclusive access to the transport's stored events. */
public interface SynchronizationGuard {
    void runGuarded(Runnable task);
}
