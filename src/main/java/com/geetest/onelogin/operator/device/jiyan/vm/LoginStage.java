package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The step of the flow a timeout watches.
 */
public enum LoginStage {
    INIT, PRELOGIN, LOGIN
}
