package com.privinia.client.bjxq.splash;

import android.os.Handler;

import c.p.c_2;
import c.p.d_2;
import c.p.p;

import search.callback.SearchCallback;

public class LifecycleTimerTask implements Runnable, d_2, SearchCallback {
    public final Handler handler;

    public Runnable pendingTask;

    @Override
    public void a(p owner) {
        c_2.a(this, owner);
    }

    public LifecycleTimerTask(p owner) {
        this.handler = new Handler();
        owner.getLifecycle().a(this);
    }

    public void scheduleDelayed(Runnable task) {
        schedule(task, 1000L);
    }

    public void schedule(Runnable task, long delayMillis) {
        this.pendingTask = task;
        this.handler.postDelayed(this, delayMillis);
    }

    @Override
    public void b(p owner) {
        c_2.d(this, owner);
    }

    @Override
    public void c(p owner) {
        c_2.c(this, owner);
    }

    @Override
    public void d(p owner) {
        c_2.f(this, owner);
    }

    @Override
    public void e(p owner) {
        this.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public void f(p owner) {
        c_2.e(this, owner);
    }

    @Override
    public void run() {
        if (this.pendingTask != null) {
            this.pendingTask.run();
        }
    }
}
