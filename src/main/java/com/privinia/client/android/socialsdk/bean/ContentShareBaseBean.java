/*
 * Adds the share channel to the parcelable base. The base writes nothing, so this class's parcel
 * is just the channel string, and subclasses append their own fields after it. Reading and writing
 * must keep the same order.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.ContentShareBaseBeanCreator;

/**
 * Content to share; the channel (wx_session, wx_timeline, wx_favorite, wb, qq_session, qq_zone) picks the platform.
 */
public class ContentShareBaseBean extends SocialFeatureBaseBean {
    /**
     * Each subclass declares its own CREATOR, so unparceling keeps the concrete type.
     */
    public static final Creator<ContentShareBaseBean> CREATOR = new ContentShareBaseBeanCreator();
    public String channel;

    public ContentShareBaseBean() {
    }

    public ContentShareBaseBean(Parcel in) {
        super(in);
        channel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(channel);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
