// Stand-in for Flutter's TextureRegistry: it makes surface producers, each a surface of a set size
// that Flutter shows as a texture, with a callback for when the surface is made or cleaned up.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    SurfaceProducer createSurfaceProducer();

    interface SurfaceProducer {
        void setCallback(Callback callback);

        void setSize(int width, int height);

        int getWidth();

        int getHeight();

        Surface getSurface();

        interface Callback {
            void onSurfaceAvailable();

            void onSurfaceCleanup();
        }
    }
}
