package app.capture;

/** A callback waiting for a result (Kotlin's Result: the value itself on success). */
public interface ChannelTarget extends jc.l_2 {
}
