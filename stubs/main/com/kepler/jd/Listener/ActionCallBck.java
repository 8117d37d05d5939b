// Stand-in for the Kepler (JD) SDK's action callback (the SDK is not served): a call's result,
// onDateCall on success, onErrCall on failure.
package com.kepler.jd.Listener;

public interface ActionCallBck {
    boolean onDateCall(int code, String message);

    boolean onErrCall(int code, String message);
}
