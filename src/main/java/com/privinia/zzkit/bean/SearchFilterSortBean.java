/*
 * Wraps a list of FilterBean tabs under data, alongside the fields inherited from BaseBean. @Keep
 * stops code shrinking from removing or renaming these classes and their fields.
 */
package com.privinia.zzkit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class SearchFilterSortBean extends BaseBean implements Parcelable {

    public DataBean data;

    @Keep
    public static class DataBean {
        public ArrayList<FilterBean> filter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and the Parcel constructor reads nothing, so the two stay in step; an
     * instance rebuilt from a Parcel has data left null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    @Keep
    public static class FilterBean implements Parcelable {

        public String type;
        public String tab_name;
        public Integer row_total;
        public List<FilterSort> rows;

        /**
         * Reads type and tab_name, then a one-byte flag: 0 means row_total was null, and anything
         * else means an int follows. This must match writeToParcel field for field; rows is
         * neither written nor read, so it comes back null.
         */
        public FilterBean(Parcel in) {
            type = in.readString();
            tab_name = in.readString();
            if (in.readByte() == 0) {
                row_total = null;
            } else {
                row_total = in.readInt();
            }

        }

        /**
         * row_total is an Integer that may be null, so a presence byte comes before it. A null
         * value writes only 0, while a value of 12 writes 1 and then 12.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(tab_name);
            if (row_total == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(row_total);
            }
        }

        @Override
        public int describeContents() {
            return 0;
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
    }

    public SearchFilterSortBean(Parcel in) {
    }

    public static final Creator<SearchFilterSortBean> CREATOR = new Creator<SearchFilterSortBean>() {
        @Override
        public SearchFilterSortBean createFromParcel(Parcel in) {
            return new SearchFilterSortBean(in);
        }

        @Override
        public SearchFilterSortBean[] newArray(int size) {
            return new SearchFilterSortBean[size];
        }
    };
}
