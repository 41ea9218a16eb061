/*
 * Immutable description of one output surface: its pixel size and an int of use-case targets.
 */
package processing;

import android.util.Size;

/** An output surface a processor draws to: its size and the use cases it serves. */
public final class SurfaceOutput {
    public final Size size;
    public final int targets;

    public SurfaceOutput(Size size, int targets) {
        this.size = size;
        this.targets = targets;
    }
}
