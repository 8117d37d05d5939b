/*
 * Runs one stored task once on a Handler after a delay and ties that delayed post to an owner's
 * lifecycle. The constructor registers the object as an observer of the owner, schedule stores the
 * task and posts this object as the Runnable, and run forwards to whatever task is stored at that
 * moment. onDestroy removes the queued post, so the task does not fire once the owner is
 * destroyed.
 */
package com.privinia.client.bjxq.splash;

import android.os.Handler;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import search.callback.SearchCallback;

public class LifecycleTimerTask implements Runnable, DefaultLifecycleObserver, SearchCallback {
    public final Handler handler;

    public Runnable pendingTask;

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    public LifecycleTimerTask(LifecycleOwner owner) {
        this.handler = new Handler();
        owner.getLifecycle().addObserver(this);
    }

    public void scheduleDelayed(Runnable task) {
        schedule(task, 1000L);
    }

    public void schedule(Runnable task, long delayMillis) {
        // A second call replaces the stored task, so any earlier post still in the queue will also
        // run the newest task.
        this.pendingTask = task;
        this.handler.postDelayed(this, delayMillis);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // removeCallbacks(this) drops every queued post of this object at once, however many times
        // schedule was called.
        this.handler.removeCallbacks(this);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void run() {
        if (this.pendingTask != null) {
            this.pendingTask.run();
        }
    }
}
