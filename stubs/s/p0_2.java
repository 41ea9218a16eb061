// Stand-in for camera-pipe's image source: c receives the images that its reader hands on.
package s;

import h0.k1_2;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class p0_2 {
    public final Images c = new Images();

    public static final class Images {
        public final ConcurrentLinkedQueue<k1_2> queue = new ConcurrentLinkedQueue<>();

        public void f(k1_2 image) {
            queue.add(image);
        }
    }
}
