/*
 * Carries an image to share as a bitmap and then a url string, after the inherited channel, in
 * that order on the parcel.
 */
package com.privinia.client.android.socialsdk.bean;

import android.graphics.Bitmap;
import android.os.Parcel;

import app.share.sheet.parcel.SocialShareImageObjectCreator;

/**
 * An image to share, as a bitmap or a local path; ShareTask turns it into SocialShareImageInnerObject.
 */
public class SocialShareImageObject extends ContentShareBaseBean {
    public static final Creator<SocialShareImageObject> CREATOR = new SocialShareImageObjectCreator();
    public Bitmap imageBitmap;
    public String imageUrl;

    public SocialShareImageObject() {
    }

    public SocialShareImageObject(Parcel in) {
        super(in);
        // Bitmap's class loader is passed so the bitmap can be rebuilt; a null bitmap written with
        // writeParcelable reads back as null.
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // flags are passed on to the bitmap's own writing.
        dest.writeParcelable(imageBitmap, flags);
        dest.writeString(imageUrl);
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
