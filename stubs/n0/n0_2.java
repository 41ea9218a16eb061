// Stand-in for datatransport's CCT HTTP response: status a, redirect URL b, next request wait c (ms).
package n0;

import java.net.URL;

public final class n0_2 {
    public final int a;
    public final URL b;
    public final long c;

    public n0_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
