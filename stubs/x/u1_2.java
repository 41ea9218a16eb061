// Stand-in for a camera-pipe pending capture: d is the result that the capture completes.
package x;

public final class u1_2 {
    public final uc.r_2 d = new uc.r_2();
}
