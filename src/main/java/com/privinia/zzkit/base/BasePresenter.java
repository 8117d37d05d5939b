/*
 * Lifecycle observer base for presenters; every callback only forwards to the empty default of
 * DefaultLifecycleObserver, so subclasses override just the events they need.
 */
package com.privinia.zzkit.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Presentation 生命周期 各种页面 fragment等的管理类
 */
public abstract class BasePresenter implements DefaultLifecycleObserver {

    /**
     * These callbacks fire only after an instance is added to a lifecycle with addObserver.
     */
    @Override public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }
}
