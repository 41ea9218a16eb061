package functions;

import kotlin.jvm.functions.Function3;

/** A three-argument function, as Kotlin's Function3. */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
