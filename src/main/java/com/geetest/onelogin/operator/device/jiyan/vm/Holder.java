/*
 * Serializable name, value and timestamp record bound to a fixed parent entity. The record is read
 * and written only through static accessors that take the holder as an argument. Each setter
 * returns the value it stored, so a call can sit inside a larger expression.
 */
package com.geetest.onelogin.operator.device.jiyan.vm;

public final class Holder extends SerializableBase {

    public String name;

    public String value;

    public long timestamp;

    /**
     * Set once by a constructor; name and value start null and timestamp starts at zero.
     */
    public final ParentEntity parent;

    public Holder(ParentEntity parentEntity, byte marker) {
        this.parent = parentEntity;
    }

    public Holder(ParentEntity parentEntity) {
        this.parent = parentEntity;
    }

    public static long setTimestamp(Holder holder, long timestamp) {
        holder.timestamp = timestamp;
        return timestamp;
    }

    public static String getName(Holder holder) {
        return holder.name;
    }

    public static String setName(Holder holder, String name) {
        holder.name = name;
        return name;
    }

    public static long getTimestamp(Holder holder) {
        return holder.timestamp;
    }

    public static String setValue(Holder holder, String value) {
        holder.value = value;
        return value;
    }

    public static String getValue(Holder holder) {
        return holder.value;
    }
}
