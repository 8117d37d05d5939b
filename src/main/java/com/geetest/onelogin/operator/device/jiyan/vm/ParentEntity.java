package com.geetest.onelogin.operator.device.jiyan.vm;

/**
 * The entity a name/value record (Holder) belongs to.
 */
public class ParentEntity extends SerializableBase {
}
