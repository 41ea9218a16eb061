// Stand-in for Flutter's BasicMessageChannel.Reply on a message sent to the Dart side: the decoded
// answer, null where no handler was set.
package gb;

public interface c_2 extends q8.g0_2 {
}
