/*
 * The bitmap form of the mini program share. It has the same fields and parcel order as
 * SocialShareMiniProgramInnerObject, except that the last entry is the thumbnail as a parcelable
 * bitmap instead of bytes. It has getters only, so its fields are set directly or rebuilt from a
 * parcel.
 */
package com.privinia.client.android.socialsdk.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import app.share.sheet.parcel.SocialShareMiniProgramObjectCreator;

/**
 * A mini program to share, with its fallback page and picture.
 */
public class SocialShareMiniProgramObject extends ContentShareBaseBean {
    public static final Creator<SocialShareMiniProgramObject> CREATOR = new SocialShareMiniProgramObjectCreator();
    public String title;
    public String description;
    public String webpageUrl;
    public String userName;
    public String path;
    public String originalId;
    public int programType;
    public Bitmap thumbBitmap;

    public SocialShareMiniProgramObject() {
    }

    public SocialShareMiniProgramObject(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        webpageUrl = in.readString();
        userName = in.readString();
        path = in.readString();
        originalId = in.readString();
        programType = in.readInt();
        // Bitmap's class loader lets the parcel rebuild the thumbnail, and a null one reads back
        // as null.
        thumbBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(webpageUrl);
        dest.writeString(userName);
        dest.writeString(path);
        dest.writeString(originalId);
        dest.writeInt(programType);
        // Written last, matching the read order above.
        dest.writeParcelable(thumbBitmap, flags);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public String getOriginalId() {
        return originalId;
    }

    public int getProgramType() {
        return programType;
    }

    public Bitmap getThumbBitmap() {
        return thumbBitmap;
    }
}
