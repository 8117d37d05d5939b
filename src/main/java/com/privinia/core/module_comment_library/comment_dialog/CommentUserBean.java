/*
 * Holds a comment author's name, id and portrait URL so it can be filled by Gson through the
 * listed JSON keys and passed between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel keep the same three-string order (name, then id, then portrait URL), because a
 * Parcel is read back by position and any change to one side must be made to the other.
 */
package com.privinia.core.module_comment_library.comment_dialog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import comment.dialog.CommentUserCreator;

@Keep
public class CommentUserBean implements Parcelable {
    @SerializedName("mAuthorName")
    public String mAuthorName;
    @SerializedName("mAuthorPriviniaId")
    public String mAuthorPriviniaId;
    @SerializedName("mAuthorPortraitUrl")
    public String mAuthorPortraitUrl;
    
    public CommentUserBean() {
    }
    
    public CommentUserBean(Parcel in) {
        mAuthorName = in.readString();
        mAuthorPriviniaId = in.readString();
        mAuthorPortraitUrl = in.readString();
    }
    
    public CommentUserBean(String authorName, String authorPriviniaId, String authorPortraitUrl) {
        this.mAuthorName = authorName;
        this.mAuthorPriviniaId = authorPriviniaId;
        this.mAuthorPortraitUrl = authorPortraitUrl;
    }
    
    /**
     * Unparceling is delegated to CommentUserCreator rather than an inline creator, so the field
     * order used here must also hold there.
     */
    public static final Creator<CommentUserBean> CREATOR = new CommentUserCreator();
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mAuthorName);
        dest.writeString(mAuthorPriviniaId);
        dest.writeString(mAuthorPortraitUrl);
    }
}
