/*
 * Keeps a newest-first list of live activities and a foreground flag, both updated by lifecycle
 * callbacks that register installs on the Application. Creation pushes an activity onto the front
 * of the list, and destruction removes it. getTopAliveActivity walks from the front to the first
 * activity that is not finishing. The foreground flag changes only when the started count moves
 * between 0 and 1 and the last stop was not a configuration change. Until register runs,
 * activities is null and getTopAliveActivity returns null.
 */
package com.geetest.onelogin.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.geetest.onelogin.util.LogUtils;

import java.util.LinkedList;

/**
 * Activity lifecycle listener
 *
 */
public class ActivityTracker {
    /**
     * Index 0 is the newest activity. Each register call replaces this with a fresh, empty list.
     */
    public LinkedList<Activity> activities = null;
    public boolean foreground = false;

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public volatile static ActivityTracker instance = null;

    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the newest activity that is not finishing, or null if all are finishing or the list
     * is empty. For example, [A finishing, B] returns B at index 1.
     */
    public Activity getTopAliveActivity() {
        if (activities != null && activities.size() > 0) {
            int index = 0;
            Activity activity;
            do {
                activity = activities.get(index);
                LogUtils.i(LogUtils.TAG, "getTopAliveActivity index=" + index + ", size=" + activities.size() + ", activity=" + activity);
                if (!activity.isFinishing()) {
                    return activity;
                } else {
                    ++index;
                }
            } while (activity.isFinishing() && index < activities.size());
        }
        return null;
    }

    public void register(Application application) {
        if (application == null) {
            return;
        }
        activities = new LinkedList<>();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            //Number of started activities
            public int startedCount = 0;
            // Only onActivityStopped updates this value. A rotation therefore leaves foreground
            // true across the stop and the restart of the recreated activity.
            public boolean changingConfigurations = false;

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.addFirst(activity);
                // The list holds at most 100 entries. When the 101st is added, the oldest is
                // dropped.
                if (activities.size() > 100) {
                    activities.removeLast();
                }
                LogUtils.d(LogUtils.TAG, "onActivityCreated activity=" + activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // Switch to foreground
                if (startedCount == 1 && !changingConfigurations) {
                    foreground = true;
                }
            }


            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // This is read before the decrement, so a stop caused by a configuration change
                // that takes the count to 0 keeps foreground true.
                changingConfigurations = activity.isChangingConfigurations();
                startedCount--;
                // Switch to background
                if (startedCount == 0 && !changingConfigurations) {
                    foreground = false;
                }
            }


            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes the first equal entry. An activity already dropped by the 100-entry cap
                // is not found, and the list stays unchanged.
                activities.remove(activity);
                LogUtils.d(LogUtils.TAG, "onActivityDestroyed activity=" + activity);
            }
        });
    }
}
