// Stand-in for the fetch task (kind 21): it fetches from the source and completes the completer
// with the value, or with the exception the fetch threw.
package l1;

public final class x_2 implements Runnable {
    private final a6.e_2 source;
    private final t1.h_2 completer;

    public x_2(a6.e_2 source, t1.h_2 completer, int kind) {
        this.source = source;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(source.a());
        } catch (Exception e) {
            completer.setException(e);
        }
    }
}
