/*
 * Callback base with no-op success and error hooks; subclasses override only what they need.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public class ResultCallback2<T> {
    public void onSuccess(T t) {

    }

    public void onError(SdkError error) {

    }
}
