// Stand-in for the Kepler (JD) SDK's login listener (the SDK is not served).
package com.kepler.jd.Listener;

public interface LoginListener {
    void authSuccess();

    void authFailed(int errorCode);
}
