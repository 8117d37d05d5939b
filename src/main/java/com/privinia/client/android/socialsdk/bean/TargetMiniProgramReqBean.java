/*
 * Moves a mini-program open request across a Parcel, on top of the fields SocialFeatureBaseBean
 * writes. The Parcel constructor and writeToParcel handle the same six fields in the same order,
 * after the superclass part.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.TargetMiniProgramReqBeanCreator;

/**
 * A request to open a mini program.
 */
public class TargetMiniProgramReqBean extends SocialFeatureBaseBean {
    /**
     * CREATOR is the static field the platform looks up by name when it rebuilds this type from a
     * Parcel.
     */
    public static final Creator<TargetMiniProgramReqBean> CREATOR = new TargetMiniProgramReqBeanCreator();
    public String userName;
    public String path;
    public int programType;
    public String miniAppId;
    public String miniAppPath;
    public int miniAppType;

    /**
     * Reads the superclass fields first, then the six fields below in the order writeToParcel
     * writes them. A field added here must go at the same position in writeToParcel, or every
     * later field is read from the wrong offset.
     */
    public TargetMiniProgramReqBean(Parcel in) {
        super(in);
        userName = in.readString();
        path = in.readString();
        programType = in.readInt();
        miniAppId = in.readString();
        miniAppPath = in.readString();
        miniAppType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null: Parcel.writeString accepts null and readString returns it as null.
        super.writeToParcel(dest, flags);
        dest.writeString(userName);
        dest.writeString(path);
        dest.writeInt(programType);
        dest.writeString(miniAppId);
        dest.writeString(miniAppPath);
        dest.writeInt(miniAppType);
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public int getProgramType() {
        return programType;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public String getMiniAppPath() {
        return miniAppPath;
    }

    public int getMiniAppType() {
        return miniAppType;
    }
}
