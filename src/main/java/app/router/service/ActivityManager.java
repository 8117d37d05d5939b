/*
 * Declares an in-process activity manager contract with a marker interface and a listener whose
 * seven callbacks follow an activity from creation through saving state to destruction.
 */
package app.router.service;

import android.app.Activity;

/**
 * 活动管理器
 * <p>
 * 作为独立组件运行在进程内管理当前应用的活动状态
 */
public interface ActivityManager {

    /**
     * 标记接口
     */
    interface ActivityMarker {
    }

    /**
     * 活动生命周期监听器
     */
    interface ActivityListener {
        void onCreated(Activity activity);

        void onStarted(Activity activity);

        void onResumed(Activity activity);

        void onPaused(Activity activity);

        void onStopped(Activity activity);

        void onSaveState(Activity activity);

        void onDestroyed(Activity activity);
    }
}
