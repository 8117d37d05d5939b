// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.bean;

/**
 * The SIM's carrier (MCC and MNC) and the kind of mobile network it is on.
 */
public class OperatorInfo {
    public final String operator;
    public final String networkType;

    public OperatorInfo(String operator, String networkType) {
        this.operator = operator;
        this.networkType = networkType;
    }

    public String getOperator() {
        return operator;
    }

    public String getNetworkType() {
        return networkType;
    }
}
