// Stand-in for Flutter's BasicMessageChannel.Reply: g takes the value to answer with.
package q8;

public interface g0_2 {
    void g(Object reply);
}
