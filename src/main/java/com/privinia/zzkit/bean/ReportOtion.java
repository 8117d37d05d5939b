/*
 * Models one report choice as a type code and a title, with optional child_options forming a tree
 * of the same class. The whole tree can be passed through a Parcel.
 */
package com.privinia.zzkit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReportOtion implements Parcelable {
    public String report_type;
    public String report_title;
    public List<ReportOtion> child_options;


    public List<ReportOtion> getChild_options() {
        return this.child_options;
    }

    public String getReport_title() {
        return this.report_title;
    }

    public String getReport_type() {
        return this.report_type;
    }

    public void setChild_options(List<ReportOtion> child_options) {
        this.child_options = child_options;
    }

    public void setReport_title(String report_title) {
        this.report_title = report_title;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    /**
     * Used both by the platform to unparcel a top-level option and by the constructor below for
     * each child, which is how the tree is rebuilt recursively.
     */
    public static final Creator<ReportOtion> CREATOR = new Creator<ReportOtion>() {
        @Override
        public ReportOtion createFromParcel(Parcel in) {
            return new ReportOtion(in);
        }

        @Override
        public ReportOtion[] newArray(int size) {
            return new ReportOtion[size];
        }
    };

    public ReportOtion(Parcel in) {
        report_type = in.readString();
        report_title = in.readString();
        // Must mirror writeToParcel, which also writes the child list
        child_options = in.createTypedArrayList(ReportOtion.CREATOR);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two strings and then the child list. writeTypedList calls writeToParcel on each
     * child, so the whole subtree is flattened depth-first. A null child_options is written as a
     * null marker and comes back as null, not as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(report_type);
        dest.writeString(report_title);
        dest.writeTypedList(child_options);
    }
}
