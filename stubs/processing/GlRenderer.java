// Stand-in for the OpenGL renderer of the surface processors (the GPU has no Robolectric shadow).
package processing;

import cameracore.DynamicRange;

public final class GlRenderer {
    public DynamicRange dynamicRange;

    /** Sets the renderer up for the dynamic range; it can be set up once until released. */
    public void init(DynamicRange dynamicRange) {
        if (this.dynamicRange != null) {
            throw new IllegalStateException("OpenGlRenderer is already initialized.");
        }
        this.dynamicRange = dynamicRange;
    }

    public void release() {
        dynamicRange = null;
    }
}
