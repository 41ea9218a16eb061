/*
 * Turns one activity's lifecycle into an AndroidX LifecycleOwner. It listens to the
 * application-wide activity callbacks and passes only those for the activity given at construction
 * into its LifecycleRegistry. It registers itself in the constructor and unregisters on that
 * activity's destroy, so it needs no outside teardown.
 */
package app.capture;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks, LifecycleOwner {
    /**
     * Only the activity's hash is kept, not the activity. Every callback compares against it to
     * skip events from other activities.
     */
    public final int activityHash;
    /**
     * The registry is created with this object as its owner.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public ActivityLifecycleObserver(Activity activity) {
        this.activityHash = activity.hashCode();
        // Registration starts in the constructor. From then on, every activity in the application
        // reaches these callbacks until the matching destroy.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The same hash check guards every forwarding callback. Other activities' events return
        // early without touching the registry.
        if (activity.hashCode() != this.activityHash)
            return;
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity.hashCode() != this.activityHash)
            return;
        // Unregistering happens before ON_DESTROY is dispatched. No later callbacks reach this
        // observer once its activity is gone.
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.hashCode() != this.activityHash)
            return;
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity.hashCode() != this.activityHash)
            return;
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    /**
     * Saving instance state maps to no lifecycle event, so nothing is forwarded.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity.hashCode() != this.activityHash)
            return;
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity.hashCode() != this.activityHash)
            return;
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }
}
