/*
 * Immutable pair of a count string and a checked flag that travels through Android parcels, with
 * the flag stored as one byte.
 */
package com.privinia.core.utilebar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import product.detail.parcel.ItemBeanCreator;

public class ItemBean implements Parcelable{

    public final String count;

    public final boolean checked;

    public ItemBean(String count, boolean checked) {
        this.count = count;
        this.checked = checked;
    }

    /**
     * The string must be read before the byte, the same order writeToParcel writes them. Any
     * nonzero byte counts as checked.
     */
    public ItemBean(Parcel in) {
        this.count = in.readString();
        this.checked = in.readByte() != 0;
    }

    public static final Creator<ItemBean> CREATOR = new ItemBeanCreator();


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(count);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
