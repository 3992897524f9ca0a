/*
 * Keeps one list of the live activities, filled through the application lifecycle callbacks.
 * Creation adds an activity and destruction removes it; the other callbacks do nothing. exitApp
 * finishes every activity still in the list so the whole app closes at once.
 */
package com.evribex.qianyin.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities (APP registers it for the lifecycle callbacks) so the app can be
 * closed in one step.
 */
public class ActivityCollector implements Application.ActivityLifecycleCallbacks {
    /**
     * Single shared instance; its list is what exitApp works from.
     */
    private static final ActivityCollector sInstance = new ActivityCollector();
    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityCollector getInstance() {
        return sInstance;
    }

    /**
     * 退出应用: finishes every live activity.
     */
    public void exitApp() {
        // Loops over a copy, so the list can change during finish calls without disturbing the
        // loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        // Cleared at once, since destruction callbacks arrive later and would leave entries behind
        // until then.
        mActivities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Added in creation order; an activity that is created twice without being destroyed would
        // appear twice.
        mActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
}
