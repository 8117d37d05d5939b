/*
 * Carries plain text after the inherited channel: the parcel holds the channel, then the text,
 * which may be null. There is no setter, so the field is filled directly.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.SocialShareTextObjectCreator;

/**
 * Plain text to share.
 */
public class SocialShareTextObject extends ContentShareBaseBean {
    public static final Creator<SocialShareTextObject> CREATOR = new SocialShareTextObjectCreator();
    public String text;

    public SocialShareTextObject() {
    }

    public SocialShareTextObject(Parcel in) {
        super(in);
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }

    public String getText() {
        return text;
    }
}
