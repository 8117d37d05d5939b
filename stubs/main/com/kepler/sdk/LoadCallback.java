// Stand-in for the Kepler (JD) SDK's request callback (the SDK is not served).
package com.kepler.sdk;

public interface LoadCallback {
    void onSuccess(HttpResponse response);

    void onFailure(int code, String message);
}
