/*
 * filter returns the camera's list unchanged when the preferred size is not in it. Otherwise it
 * returns a copy with that size moved to the front and the other sizes in their original order.
 */
package app.capture;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/** A resolution filter that puts its preferred size first when the camera supports it. */
public final class PreferredSizeFilter implements a1.ResolutionFilter {
    public final Size preferred;

    public PreferredSizeFilter(Size preferred) {
        this.preferred = preferred;
    }

    @Override
    public List<Size> filter(List<Size> supportedSizes, int rotationDegrees) {
        if (!supportedSizes.contains(preferred)) {
            return supportedSizes;
        }
        // Working on a copy leaves the caller's list untouched. Example: with P preferred, [A, P,
        // B] becomes [P, A, B].
        List<Size> sizes = new ArrayList<>(supportedSizes);
        sizes.remove(preferred);
        sizes.add(0, preferred);
        return sizes;
    }
}
