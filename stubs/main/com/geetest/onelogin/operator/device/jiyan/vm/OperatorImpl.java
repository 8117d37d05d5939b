// Stand-in for the carriers' own one-click SDKs (China Mobile, Unicom, Telecom) that the OneLogin
// SDK drives (not served; they reach the carrier's gateway over the SIM's mobile data). Plain: no
// carrier gateway answers here, so pre-verify and verify report the operator's failure.
package com.geetest.onelogin.operator.device.jiyan.vm;

import java.util.HashMap;

public class OperatorImpl {
    public final int carrier;
    public final HashMap config;

    public OperatorImpl(int carrier, HashMap config) {
        this.carrier = carrier;
        this.config = config;
    }

    public void preVerify(ResponseCallback callback) {
        callback.onError(noGateway());
    }

    public void verify(ResponseCallback callback) {
        callback.onError(noGateway());
    }

    private SdkError noGateway() {
        return new SdkError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR,
                new OperatorException("carrier " + carrier + ": gateway unreachable"));
    }
}
