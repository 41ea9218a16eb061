// Stand-in for Flutter's BasicMessageChannel.MessageHandler: a decoded message and its reply.
package gb;

public interface b_2 {
    void f(Object message, q8.g0_2 reply);
}
