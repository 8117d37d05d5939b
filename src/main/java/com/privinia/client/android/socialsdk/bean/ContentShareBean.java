/*
 * Adds no fields, so its parcel is exactly its parent's channel string; only the parcel
 * constructor exists here.
 */
package com.privinia.client.android.socialsdk.bean;

import android.os.Parcel;

import app.share.sheet.parcel.ContentShareBeanCreator;

/**
 * Share content with no media of its own.
 */
public class ContentShareBean extends ContentShareBaseBean {
    public static final Creator<ContentShareBean> CREATOR = new ContentShareBeanCreator();

    public ContentShareBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
