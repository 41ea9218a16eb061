// Stand-in for datatransport's BatchedLogRequest: a is its list of log requests.
package y5;

import java.util.List;

public final class i {
    public final List<?> a;

    public i(List<?> a) {
        this.a = a;
    }
}
