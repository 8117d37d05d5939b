// Stand-in for com.tencent.tauth.IUiListener of the QQ Open SDK (not served): the listener an SDK
// call reports its result to.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
