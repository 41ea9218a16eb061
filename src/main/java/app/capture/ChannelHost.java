/*
 * Subclasses fix the Dart type. call builds a channel name from that type and sends the argument
 * list with the registrar's codec, so any shared object in args travels as its instance-manager
 * identifier.
 */
package app.capture;

import java.util.List;

/**
 * A proxy API of the camera plugin, speaking for one Dart type: owner is its registrar, which is
 * also the dispatcher that runs its work on the main thread.
 */
public class ChannelHost {
    public final ProxyRegistrar owner;
    public final ProxyRegistrar dispatcher;
    public final String type;

    public ChannelHost(ProxyRegistrar registrar, String type) {
        this.owner = registrar;
        // dispatcher and owner are the same registrar object under two names.
        this.dispatcher = registrar;
        this.type = type;
    }

    /** Calls method of this type on the Dart side with args; reply gets the answer (may be null). */
    public void call(String method, List<Object> args, gb.c_2 reply) {
        // The name is the fixed prefix, then type, a dot and method: type ResolutionFilter and
        // method analyze give dev.flutter.pigeon.camera_android_camerax.ResolutionFilter.analyze.
        // A new t9.v_2 is built for every call.
        new t9.v_2(owner.messenger, "dev.flutter.pigeon.camera_android_camerax." + type + "." + method, owner.getCodec(), null)
                .a(args, reply);
    }
}
