/*
 * Holds one shared ParamBuilder, created when this class is first loaded.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class ParamBuilderHolder {
    public static final ParamBuilder builder = new ParamBuilder();

    public static ParamBuilder getBuilder() {
        return builder;
    }
}
