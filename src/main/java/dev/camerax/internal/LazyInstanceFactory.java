/*
 * Builds an object for each options key handed to create, with kind choosing the branch. Kind 0
 * casts the key to of and returns a uf; kind 1 casts to ai and returns an hi; any other kind casts
 * to ja and returns an ma_2. Each branch wraps the application context and options in a helper
 * (sf, di or la_2). It then passes that helper, the context and the SharedPrefManager obtained
 * from MlKitContext to the result's constructor.
 */
package dev.camerax.internal;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import dev.camerax.internal.of;
import dev.camerax.internal.sf;
import dev.camerax.internal.uf;
import q7.ai;
import q7.di;
import q7.hi;
import r7.ja;
import r7.la_2;
import r7.ma_2;

public final class LazyInstanceFactory extends LazyInstanceMap {
    /**
     * Fixed at construction. Every value other than 0 and 1 takes the default branch.
     */
    public final int kind;

    public LazyInstanceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(Object obj) {
        MlKitContext instance;
        Context context;
        switch (this.kind) {
            case 0: {
                // A key whose type does not match this kind throws ClassCastException at this
                // cast.
                of options = (of) obj;
                Object ignored = uf.i;
                instance = MlKitContext.getInstance();
                context = MlKitContext.getInstance().getApplicationContext();
                sf dependency = new sf(context, options);
                return new uf(instance.getApplicationContext(), (SharedPrefManager) instance.get(SharedPrefManager.class), dependency);
            }
            case 1: {
                ai options = (ai) obj;
                Object ignored = hi.k;
                instance = MlKitContext.getInstance();
                context = MlKitContext.getInstance().getApplicationContext();
                di dependency = new di(context, options);
                // Only this branch passes a field of the options, its a, on as an extra
                // constructor argument.
                String str = options.a;
                return new hi(instance.getApplicationContext(), (SharedPrefManager) instance.get(SharedPrefManager.class), dependency, str);
            }
            default: {
                ja options = (ja) obj;
                Object ignored = ma_2.j;
                instance = MlKitContext.getInstance();
                context = MlKitContext.getInstance().getApplicationContext();
                la_2 dependency = new la_2(context, options);
                return new ma_2(instance.getApplicationContext(), (SharedPrefManager) instance.get(SharedPrefManager.class), dependency);
            }
        }
    }
}
