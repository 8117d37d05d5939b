/*
 * Base for login result listeners passed to SdkConfig.requestCode and requestPreAuth; subclasses
 * implement onSuccess and onError, and enabled is a plain flag read through isEnabled.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public abstract class ResultCallback<T> {

    public boolean enabled;

    public ResultCallback() {
    }

    public abstract void onError(SdkError error);

    public abstract void onSuccess(T t);

    public final boolean isEnabled() {
        return enabled;
    }
}
