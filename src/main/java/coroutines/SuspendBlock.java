package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspending block of one argument, as Kotlin compiles it: invoke(argument, continuation) gives
 * the result, or COROUTINE_SUSPENDED and later resumes the continuation.
 */
public interface SuspendBlock extends Function2<Object, Continuation<Object>, Object> {
}
