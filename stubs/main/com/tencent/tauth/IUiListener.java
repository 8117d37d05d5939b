// Stand-in for com.tencent.tauth.IUiListener of the QQ Open SDK (not served): the listener an SDK
// call reports its error to.
package com.tencent.tauth;

public interface IUiListener {
    void onError(UiError error);
}
