// Stand-in for a Flutter method channel: a call is encoded as Flutter's JSON method codec does,
// {"method": name, "args": arguments} in UTF-8, and sent on the channel's name through the messenger.
package messaging;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformChannel {
    public final Messenger messenger;
    public final String name;

    public PlatformChannel(Messenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments, Messenger.Reply callback) {
        try {
            JSONObject call = new JSONObject().put("method", method).put("args", JSONObject.wrap(arguments));
            messenger.send(name, ByteBuffer.wrap(call.toString().getBytes(StandardCharsets.UTF_8)), callback);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
