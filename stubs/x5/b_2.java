// Stand-in for datatransport's CCT backend: a encodes its batches, g is its read timeout in ms.
package x5;

public final class b_2 {
    public final a6.DataEncoder a;
    public final int g;

    public b_2(a6.DataEncoder a, int g) {
        this.a = a;
        this.g = g;
    }
}
