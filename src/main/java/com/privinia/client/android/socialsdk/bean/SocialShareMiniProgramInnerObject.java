/*
 * Holds a mini program share in the form handed to the platform activity: the text fields, the
 * program's user name, path, original id and type, and the thumbnail as raw bytes instead of a
 * bitmap. The parcel holds channel, title, description, webpageUrl, userName, path, originalId,
 * programType and thumbData in that order. The reading constructor must follow that order exactly,
 * because a parcel carries no field names.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.SocialShareMiniProgramInnerObjectCreator;

/**
 * The mini program as the platform activity gets it, with the thumbnail compressed to bytes.
 */
public class SocialShareMiniProgramInnerObject extends ContentShareBaseBean {
    public static final Creator<SocialShareMiniProgramInnerObject> CREATOR = new SocialShareMiniProgramInnerObjectCreator();
    public String title;
    public String description;
    public String webpageUrl;
    public String userName;
    public String path;
    public String originalId;
    /**
     * Stays 0 unless set.
     */
    public int programType;
    public byte[] thumbData;

    public SocialShareMiniProgramInnerObject() {
    }

    public SocialShareMiniProgramInnerObject(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        webpageUrl = in.readString();
        userName = in.readString();
        path = in.readString();
        originalId = in.readString();
        programType = in.readInt();
        // A null byte array comes back as null.
        thumbData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order here must match the constructor above field for field; swapping two strings
        // would silently swap their values.
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(webpageUrl);
        dest.writeString(userName);
        dest.writeString(path);
        dest.writeString(originalId);
        dest.writeInt(programType);
        dest.writeByteArray(thumbData);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public int getProgramType() {
        return programType;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }

    public byte[] getThumbData() {
        return thumbData;
    }

    public void setThumbData(byte[] thumbData) {
        this.thumbData = thumbData;
    }
}
