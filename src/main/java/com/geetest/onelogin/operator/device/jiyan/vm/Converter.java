/*
 * Single-method conversion from one argument type to a result type.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public interface Converter<ArgType, RetType> {
    RetType convert(ArgType fromArg);
}
