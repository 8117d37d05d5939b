package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * Callback of an asynchronous SDK request; an implementation overrides one of the two error
 * methods, which stand for each other.
 */
public interface ResponseCallback<T> {
    void onSuccess(T result);

    default void onFailure(SdkError error) {
        onError(error);
    }

    default void onError(SdkError error) {
        onFailure(error);
    }
}
