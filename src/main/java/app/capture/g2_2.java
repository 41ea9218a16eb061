package app.capture;

/** The camera plugin's success lambda: hands a task's result to the reply it was made for. */
public final class g2_2 implements jc.l_2 {
    public final jc.l_2 reply;

    public g2_2(jc.l_2 reply) {
        this.reply = reply;
    }

    @Override
    public Object g(Object result) {
        reply.g(result);
        return vb.p_2.a;
    }
}
