/*
 * Filter tab data with a type, a tab name, a list of rows and an optional row count. The class
 * implements Parcelable, so it can be passed between Android components.
 */
package com.privinia.zzkit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FilterBean implements Parcelable {
    public String type;
    public String tab_name;
    public List<FilterSort> rows;

    public Integer row_total;

    public FilterBean(Parcel in) {
        type = in.readString();
        tab_name = in.readString();
        // A leading byte marks whether row_total is present: 0 means null, and any other value
        // means an int follows. For example, row_total 12 is written as byte 1 and then int 12,
        // and is read back as 12; a null row_total writes only byte 0.
        if (in.readByte() == 0) {
            row_total = null;
        } else {
            row_total = in.readInt();
        }
    }

    public static final Creator<FilterBean> CREATOR = new Creator<FilterBean>() {
        @Override
        public FilterBean createFromParcel(Parcel in) {
            return new FilterBean(in);
        }

        @Override
        public FilterBean[] newArray(int size) {
            return new FilterBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeString(tab_name);
        // The flag byte must come before the int so that the constructor's readByte check lines up
        // with it.
        if (row_total == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(row_total);
        }
    }
}
