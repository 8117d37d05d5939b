/*
 * Tracks the app's live activities and relays their lifecycle events to registered listeners. init
 * registers this provider for the Application's activity lifecycle callbacks, and each callback
 * passes its activity and a stage flag to dispatchLifecycle. That method notifies the listeners
 * and then updates the record stack: an activity gets a record on the first non-destroy event seen
 * for it and loses it on destroy. The stack therefore holds activities in order of first sighting.
 */
package app.router.service.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;
import java.util.Stack;

import app.router.service.ActivityManager;

/**
 * 应用当前的活动状态管理
 */
@Route(path = "/zrouter/service/activityManager",
        extras = 9)
public class ActivityManagerProvider
        implements IProvider,
        ActivityManager,
        Application.ActivityLifecycleCallbacks {

    /**
     * Stage flags are distinct values, 2 unused, compared only by equality and never combined;
     * BEFORE marks no stage and dispatches nothing.
     */
    private static final int BEFORE = 0;
    private static final int ONCREATE = 1;
    private static final int ONSTART = 4;
    private static final int ONRESUME = 8;
    private static final int ONPAUSE = 16;
    private static final int ONSTOP = 32;
    private static final int ONSTATES = 64;
    private static final int ONDESTROY = 128;

    /**
     * 监听器集合
     */
    public List<ActivityListener> listeners;

    /**
     * 活动堆栈
     */
    public Stack<ActivityRecord> activityStack = new Stack<>();

    /**
     * Holds one activity; records are matched by reference identity, not by equals.
     */
    private class ActivityRecord {
        public Activity activity;
    }

    public void dispatchLifecycle(Activity activity, int lifecycle) {
        if (lifecycle == BEFORE) {
            return;
        }
        // With a null listener list only the stack is updated, and null entries in the list are
        // skipped.
        if (listeners != null) {
            for (ActivityListener listener : listeners) {
                if (listener == null) {
                    continue;
                }
                switch (lifecycle) {
                    case ONCREATE:
                        listener.onCreated(activity);
                        break;
                    case ONSTART:
                        listener.onStarted(activity);
                        break;
                    case ONRESUME:
                        listener.onResumed(activity);
                        break;
                    case ONPAUSE:
                        listener.onPaused(activity);
                        break;
                    case ONSTOP:
                        listener.onStopped(activity);
                        break;
                    case ONSTATES:
                        listener.onSaveState(activity);
                        break;
                    case ONDESTROY:
                        listener.onDestroyed(activity);
                        break;
                }
            }
        }

        // Removal runs after listeners are notified, so onDestroyed callbacks still see the
        // activity in the stack. The break right after remove ends iteration, so the Stack's
        // iterator never continues over the modified list.
        if (lifecycle == ONDESTROY) {
            for (ActivityRecord log : activityStack) {
                if (log.activity == activity) {
                    activityStack.remove(log);
                    break;
                }
            }
        } else {
            // A linear identity scan keeps one record per activity. For example, create, start and
            // resume of one activity add a record on create, and the two later events find it and
            // add nothing.
            boolean noRecord = true;
            for (ActivityRecord log : activityStack) {
                if (log.activity == activity) {
                    noRecord = false;
                    break;
                }
            }

            if (noRecord) {
                ActivityRecord record = new ActivityRecord();
                record.activity = activity;
                // Stack.add appends at the top, so the most recently first-seen activity is last.
                activityStack.add(record);
            }
        }
    }

    /**
     * The context must give an Application. From registration on, this provider receives every
     * activity lifecycle callback; activities already running get a record only at their next
     * event.
     */
    @Override
    public void init(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        dispatchLifecycle(activity, ONCREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        dispatchLifecycle(activity, ONSTART);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        dispatchLifecycle(activity, ONRESUME);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        dispatchLifecycle(activity, ONPAUSE);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        dispatchLifecycle(activity, ONSTOP);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        dispatchLifecycle(activity, ONSTATES);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        dispatchLifecycle(activity, ONDESTROY);
    }
}
