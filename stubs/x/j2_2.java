// Stand-in for a camera-pipe still capture request.
package x;

public final class j2_2 {
}
