// Stand-in for the Kepler (JD) SDK's attach parameter (the SDK is not served): the customer info
// a cart page is opened with.
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
    public String customerInfo;

    public void setCustomerInfo(String customerInfo) {
        this.customerInfo = customerInfo;
    }
}
