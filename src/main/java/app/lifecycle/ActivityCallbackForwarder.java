/*
 * Passes each core Application activity lifecycle callback to a single delegate that can be
 * replaced. Events that arrive while no delegate is set are dropped, not queued. Because the
 * delegate is read on every callback, a change made through setDelegate applies from the next
 * event on. Any default methods the interface declares are not overridden here and keep their
 * default behavior.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCallbackForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * This is null until setDelegate is called, and setting it back to null stops forwarding.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if(delegate!=null){
            delegate.onActivityCreated(activity,savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if(delegate!=null){
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if(delegate!=null){
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if(delegate!=null){
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if(delegate!=null){
            delegate.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if(delegate!=null){
            delegate.onActivitySaveInstanceState(activity,outState);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if(delegate!=null){
            delegate.onActivityDestroyed(activity);
        }
    }

    /**
     * Replaces the delegate with no synchronization, so the change is seen by later callbacks.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }
}
