// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The device's advertising ids as a vendor's id service gives them.
 */
public final class IdInfo {
    public String primaryId;
    public String secondaryId;
    public String tertiaryId;
    public String auxiliaryId;
    public boolean available;
}
