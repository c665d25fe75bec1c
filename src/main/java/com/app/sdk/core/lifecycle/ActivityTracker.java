/*
 * Keeps a weak reference to the activity most recently created or resumed, so getTopActivity can
 * hand out the front screen without holding a destroyed one in memory. Nothing updates unless the
 * single INSTANCE has been registered as the application's lifecycle callbacks.
 */
package com.app.sdk.core.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front: registered on the Application when the ad SDK starts
 * (app.ads6.AppInit), it keeps the last resumed activity until that one is destroyed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final ActivityTracker INSTANCE = new ActivityTracker();

    /**
     * Starts empty, so getTopActivity returns null until the first created or resumed callback
     * arrives.
     */
    private WeakReference<Activity> top = new WeakReference<>(null);

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return top.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        top = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only when the destroyed activity is still the tracked one; destroying a
        // background activity leaves the front one in place.
        if (top.get() == activity) {
            top = new WeakReference<>(null);
        }
    }
}
