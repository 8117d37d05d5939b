package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * An error the operator's own SDK reported (not one of the SDK's checks).
 */
public class OperatorException extends Exception {
    public OperatorException(String message) {
        super(message);
    }
}
