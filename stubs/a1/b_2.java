// Stand-in for CameraX's ResolutionSelector: aspect ratio strategy a, resolution strategy b and
// resolution filter c (either of the last two may be null).
package a1;

public class b_2 {
    public final a_2 a;
    public final c_2 b;
    public final ResolutionFilter c;

    public b_2(a_2 aspectRatioStrategy, c_2 resolutionStrategy, ResolutionFilter resolutionFilter) {
        this.a = aspectRatioStrategy;
        this.b = resolutionStrategy;
        this.c = resolutionFilter;
    }
}
