// Stand-in for the Flutter engine's binary messenger: a message sent on a channel name reaches the
// handler that the Dart side set on that name, synchronously; with none set it is dropped and any
// reply callback gets null, as Flutter answers an unhandled message.
package messaging;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class Messenger implements gb.f_2 {
    public interface Reply {
        void reply(ByteBuffer reply);
    }

    public interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }

    public final Map<String, Handler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, Reply callback) {
        Handler handler = handlers.get(channel);
        Reply reply = callback != null ? callback : ignored -> { };
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
