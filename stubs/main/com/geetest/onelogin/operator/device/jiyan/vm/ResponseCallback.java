// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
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
