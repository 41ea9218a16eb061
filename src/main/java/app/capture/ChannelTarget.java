package app.capture;

import kotlin.jvm.functions.Function1;

/** A callback waiting for a result (Kotlin's Result: the value itself on success). */
public interface ChannelTarget extends Function1 {
}
