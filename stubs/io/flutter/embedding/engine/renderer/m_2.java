// Stand-in for Flutter's FlutterRenderer as the engine's TextureRegistry: each producer gets the
// next id, and its surface is made, at the size last set, when first asked for.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

public class m_2 implements TextureRegistry {
    private long nextId;

    @Override
    public SurfaceProducer createSurfaceProducer() {
        long id = nextId++;
        return new SurfaceProducer() {
            private int width = 1;
            private int height = 1;
            private Surface surface;
            private Callback callback;

            @Override
            public void setCallback(Callback value) {
                callback = value;
            }

            // Only records the size: a surface already made keeps its first buffer size here,
            // unlike Flutter, whose producer resizes its buffers.
            @Override
            public void setSize(int w, int h) {
                width = w;
                height = h;
            }

            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public Surface getSurface() {
                if (surface == null) {
                    SurfaceTexture texture = new SurfaceTexture((int) id);
                    texture.setDefaultBufferSize(width, height);
                    surface = new Surface(texture);
                    if (callback != null) {
                        callback.onSurfaceAvailable();
                    }
                }
                return surface;
            }
        };
    }
}
