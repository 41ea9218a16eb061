// Stand-in for Flutter's BinaryMessenger: messaging.Messenger is the one implementation.
package gb;

import java.nio.ByteBuffer;

import messaging.Messenger;

public interface f_2 {
    void send(String channel, ByteBuffer message, Messenger.Reply callback);

    void setMessageHandler(String channel, Messenger.Handler handler);
}
