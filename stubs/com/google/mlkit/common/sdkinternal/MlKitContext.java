// Stand-in for ML Kit's MlKitContext: the one process-wide context that ML Kit's instances are built
// from, holding the application context and its components (here the SharedPrefManager).
package com.google.mlkit.common.sdkinternal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MlKitContext {
    private static MlKitContext instance;

    private final Context applicationContext;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private MlKitContext(Context applicationContext) {
        this.applicationContext = applicationContext;
        components.put(SharedPrefManager.class, new SharedPrefManager(applicationContext));
    }

    public static synchronized MlKitContext initializeIfNeeded(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new MlKitContext(app != null ? app : context);
        }
        return instance;
    }

    public static synchronized MlKitContext getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MlKitContext has not been initialized");
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
