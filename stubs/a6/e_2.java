// Stand-in for a data source whose fetch runs off the caller's thread: a() fetches the value.
package a6;

import java.util.concurrent.Callable;

public class e_2 {
    private final Callable<?> source;

    public e_2(Callable<?> source) {
        this.source = source;
    }

    public Object a() throws Exception {
        return source.call();
    }
}
