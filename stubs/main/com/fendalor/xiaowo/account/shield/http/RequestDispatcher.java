// Stand-in for the China Unicom account shield's gateway request (the carrier's own SDK, loaded as
// a dex the tree does not hold; it asks the carrier's gateway over the SIM's mobile data). Plain:
// no gateway answers here, so each request reports a network error.
package com.fendalor.xiaowo.account.shield.http;

import android.content.Context;

public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void request(Context context, int operatorType, String traceId, HttpCallback callback) {
        callback.onResponse(10001, "carrier gateway unreachable (operator " + operatorType + ")");
    }
}
