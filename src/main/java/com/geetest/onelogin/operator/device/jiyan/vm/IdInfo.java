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
