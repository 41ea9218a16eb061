// Stand-in for datatransport's CCT HTTP request: q the URL, r the batch, s the API key (or null).
package q;

public final class d_2 {
    public final Object q;
    public final Object r;
    public final Object s;

    public d_2(java.net.URL q, Object r, String s) {
        this.q = q;
        this.r = r;
        this.s = s;
    }
}
