/*
 * Fetches a font through FontsContractCompat and reports it to a LoadCallback. load reads the
 * executor under the lock once, then runs the fetch inline when it is null or on that executor, so
 * changing executor affects only later loads. Any Throwable from the fetch goes to onFailed.
 * onLoaded is called outside that try, so an exception thrown by the callback is not reported as a
 * failure.
 */
package fontloading;

import android.content.Context;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import utils.LoadCallback;

/**
 * Fetches the emoji font from its provider on the executor set under the lock (on the calling
 * thread while none is set) and reports the font or the error to the callback.
 */
public final class FontLoader implements FontLoaderHolder.Loader {
    public final Object lock = new Object();
    /**
     * Writers should set this while holding lock, because load reads it under the same lock.
     */
    public Executor executor;
    private final Context context;
    private final FontRequest request;

    public FontLoader(Context context, FontRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void load(LoadCallback callback) {
        Executor target;
        synchronized (lock) {
            target = executor;
        }
        Runnable fetch = () -> {
            ByteBuffer font;
            try {
                font = FontsContractCompat.fetchFont(context, request);
            } catch (Throwable th) {
                callback.onFailed(th);
                return;
            }
            callback.onLoaded(font);
        };
        if (target == null) {
            fetch.run();
        } else {
            target.execute(fetch);
        }
    }
}
