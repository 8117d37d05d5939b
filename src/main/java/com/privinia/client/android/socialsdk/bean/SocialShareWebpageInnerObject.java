/*
 * Holds a web page share in the form handed to the platform activity, with the thumbnail as raw
 * bytes. The parcel order is channel, title, description, webpageUrl, source, thumbData. The
 * reading constructor follows that order exactly, because a parcel carries no field names.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.SocialShareWebpageInnerObjectCreator;

/**
 * The web page as the platform activity gets it, with the thumbnail compressed to bytes.
 */
public class SocialShareWebpageInnerObject extends ContentShareBaseBean {
    public static final Creator<SocialShareWebpageInnerObject> CREATOR = new SocialShareWebpageInnerObjectCreator();
    public String title;
    public String description;
    public String webpageUrl;
    public String source;
    public byte[] thumbData;

    public SocialShareWebpageInnerObject() {
    }

    public SocialShareWebpageInnerObject(Parcel in) {
        super(in);
        title = in.readString();
        description = in.readString();
        webpageUrl = in.readString();
        source = in.readString();
        // A null byte array comes back as null.
        thumbData = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(webpageUrl);
        dest.writeString(source);
        // Keep this in step with the constructor above: a new field goes in at the same place in
        // both.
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public byte[] getThumbData() {
        return thumbData;
    }

    public void setThumbData(byte[] thumbData) {
        this.thumbData = thumbData;
    }
}
