/*
 * Empty base class with no state; AppResources extends it.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public class ResourceBase {
}
