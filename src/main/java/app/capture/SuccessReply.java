/*
 * invoke passes the result unchanged to the wrapped reply and returns Kotlin's Unit, as a
 * Function1 used as a Kotlin lambda must. Whatever the wrapped reply returns is dropped.
 */
package app.capture;

import kotlin.jvm.functions.Function1;

/** The camera plugin's success lambda: hands a task's result to the reply it was made for. */
public final class SuccessReply implements Function1 {
    public final Function1 reply;

    public SuccessReply(Function1 reply) {
        this.reply = reply;
    }

    @Override
    public Object invoke(Object result) {
        reply.invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}
