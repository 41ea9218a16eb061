// Stand-in for the shared background executor that d() returns: one daemon thread, made on first use.
package p7;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ge {
    private static ExecutorService executor;

    private ge() {
    }

    public static synchronized ExecutorService d() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(task -> {
                Thread thread = new Thread(task, "background");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
