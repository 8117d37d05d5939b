/*
 * Carries an image to the platform activity as bytes, a url string and a compressed flag, after
 * the inherited channel. The parcel order is channel, imageData, imageUrl, compressed, and reading
 * must follow writing exactly.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.SocialShareImageInnerObjectCreator;

/**
 * The image as the platform activity gets it: compressed bytes or a path.
 */
public class SocialShareImageInnerObject extends ContentShareBaseBean {
    public static final Creator<SocialShareImageInnerObject> CREATOR = new SocialShareImageInnerObjectCreator();
    public byte[] imageData;
    public String imageUrl;
    public boolean compressed;

    public SocialShareImageInnerObject() {
    }

    public SocialShareImageInnerObject(Parcel in) {
        super(in);
        // A null array written by writeByteArray comes back as null here.
        imageData = in.createByteArray();
        imageUrl = in.readString();
        // The flag travels as an int, 1 for true and 0 for false; any non-zero value reads as
        // true.
        compressed = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByteArray(imageData);
        dest.writeString(imageUrl);
        dest.writeInt(compressed ? 1 : 0);
    }

    public byte[] getImageData() {
        return imageData;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * There is no setter, so the flag is set through the field or the parcel.
     */
    public boolean isCompressed() {
        return compressed;
    }
}
