/*
 * The bitmap form of the web page share. It has the same fields and parcel order as
 * SocialShareWebpageInnerObject, except that the thumbnail is a parcelable bitmap, written last.
 */
package com.privinia.client.android.socialsdk.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import app.share.sheet.parcel.SocialShareWebpageObjectCreator;

/**
 * A web page to share: title, text, the link (source) and its picture (a bitmap, or its local path in webpageUrl).
 */
public class SocialShareWebpageObject extends ContentShareBaseBean {
    public static final Creator<SocialShareWebpageObject> CREATOR = new SocialShareWebpageObjectCreator();
    public String title;
    public String description;
    public String webpageUrl;
    public String source;
    public Bitmap thumbBitmap;

    public SocialShareWebpageObject() {
    }

    public SocialShareWebpageObject(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        webpageUrl = in.readString();
        source = in.readString();
        // Read with Bitmap's class loader; a null thumbnail round-trips as null.
        thumbBitmap = in.readParcelable(Bitmap.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(webpageUrl);
        dest.writeString(source);
        dest.writeParcelable(thumbBitmap, flags);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * description has no setter here, so it is set through the field.
     */
    public String getDescription() {
        return description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Bitmap getThumbBitmap() {
        return thumbBitmap;
    }
}
