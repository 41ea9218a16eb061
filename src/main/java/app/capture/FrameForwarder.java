/*
 * Hands each frame received through a() to the host's dispatcher for the main thread, wrapped in a
 * DispatchTask tagged 0.
 */
package app.capture;

import h0.b2;
import h0.p0_2;

public final class FrameForwarder implements p0_2 {
    public final ChannelHost host;

    public FrameForwarder(ChannelHost host) {
        this.host = host;
    }

    @Override
    public final void a(b2 frame) {
        this.host.dispatcher.runOnMainThread(new DispatchTask(this, frame, 0));
    }
}
