/*
 * A Throwable subtype with no fields and only the default constructor.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class FatalError extends Throwable 
{
}
