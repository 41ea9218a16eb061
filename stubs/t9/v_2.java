// Stand-in for Flutter's BasicMessageChannel: messages on one channel name of the binary messenger,
// encoded and decoded by the channel's codec. T sets the handler (null removes it); a sends.
package t9;

import gb.b_2;
import gb.c_2;
import gb.f_2;
import gb.m_2;

public final class v_2 {
    public final f_2 messenger;
    public final String name;
    public final m_2 codec;

    public v_2(f_2 messenger, String name, m_2 codec, Object taskQueue) {
        // The task queue is dropped; Flutter would run the handler on it.
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void T(b_2 handler) {
        messenger.setMessageHandler(name, handler == null ? null
                : (message, reply) -> handler.f(codec.decodeMessage(message), value -> reply.reply(codec.encodeMessage(value))));
    }

    public void a(Object message, c_2 callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : reply -> callback.g(codec.decodeMessage(reply)));
    }
}
