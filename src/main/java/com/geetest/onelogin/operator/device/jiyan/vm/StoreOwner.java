/*
 * Empty marker type; a JsonFileStore passes its owner with each file-write message.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public interface StoreOwner {
}
