/*
 * host.dispatcher decides the thread. The lambda runs later on the main looper and calls onChanged
 * with this observer first, the value second and a null reply, whatever thread delivered the
 * value.
 */
package app.capture;

import java.util.Arrays;

/**
 * An observer that the Dart side created for its host: each value it gets is handed, on the main
 * thread, to the Dart side's onChanged with this observer.
 */
public final class InstanceCallback implements androidx.lifecycle.d0_2 {
    public final ChannelHost host;

    public InstanceCallback(ChannelHost host) {
        this.host = host;
    }

    @Override
    public void a(Object value) {
        host.dispatcher.runOnMainThread(() -> host.call("onChanged", Arrays.asList(this, value), null));
    }
}
