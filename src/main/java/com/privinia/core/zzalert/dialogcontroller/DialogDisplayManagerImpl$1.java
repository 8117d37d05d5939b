package com.privinia.core.zzalert.dialogcontroller;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.lib.core.alert.controller.DialogController;
import app.lib.core.alert.controller.DialogManager;

/**
 * Observer that drops one dialog key from its manager when the lifecycle it observes is destroyed,
 * so no dialog entry outlives its owner.
 */
public class DialogDisplayManagerImpl$1 implements LifecycleObserver {
    public DialogController.Key key;
    public DialogManager manager;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        DialogManager.getDialogs(this.manager).remove(this.key);
    }
}
