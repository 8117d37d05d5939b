/*
 * Carries a list of comment_id and content pairs together with its own error_code, error_msg,
 * privinia_id and s strings, and is Parcelable at both levels. It does not extend BaseBean like
 * the other response classes here, so it declares and parcels those status fields itself. The
 * outer writeToParcel writes the four strings and then the list. The nested
 * HiddenCommentContentBean flattens each pair through its own CREATOR and writeToParcel, using the
 * same field names as CommentItemBean's comment_id and content.
 */
package com.privinia.core.module_comment_library.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HiddenCommentContentResponse implements Parcelable {

    public static final Creator<HiddenCommentContentResponse> CREATOR = new Creator<HiddenCommentContentResponse>() {
        @Override
        public HiddenCommentContentResponse createFromParcel(Parcel in) {
            return new HiddenCommentContentResponse(in);
        }

        @Override
        public HiddenCommentContentResponse[] newArray(int size) {
            return new HiddenCommentContentResponse[size];
        }
    };

    public String error_code;
    public String error_msg;
    public String privinia_id;
    public String s;
    public List<HiddenCommentContentBean> data;

    public HiddenCommentContentResponse() {
    }

    /**
     * Reads the four strings in write order, then rebuilds the list with the nested class's
     * CREATOR. Swapping any read shifts every value after it, and a null list comes back as null.
     */
    public HiddenCommentContentResponse(Parcel in) {
        error_code = in.readString();
        error_msg = in.readString();
        privinia_id = in.readString();
        s = in.readString();
        data = in.createTypedArrayList(HiddenCommentContentBean.CREATOR);
    }

    public List<HiddenCommentContentBean> getData() {
        return data;
    }

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public String getS() {
        return s;
    }

    public String getPrivinia_id() {
        return privinia_id;
    }

    public void setData(List<HiddenCommentContentBean> data) {
        this.data = data;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setPrivinia_id(String privinia_id) {
        this.privinia_id = privinia_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(error_code);
        parcel.writeString(error_msg);
        parcel.writeString(privinia_id);
        parcel.writeString(s);
        // Writes the list length, then each element through
        // HiddenCommentContentBean.writeToParcel. Because the list is written last, the
        // constructor above must also read it last.
        parcel.writeTypedList(data);
    }

    /**
     * Being static and nested, it needs no outer instance. The Parcel machinery can create it
     * directly through its own CREATOR while reading the outer list.
     */
    public static class HiddenCommentContentBean implements Parcelable {

        public static final Creator<HiddenCommentContentBean> CREATOR = new Creator<HiddenCommentContentBean>() {
            @Override
            public HiddenCommentContentBean createFromParcel(Parcel in) {
                return new HiddenCommentContentBean(in);
            }

            @Override
            public HiddenCommentContentBean[] newArray(int size) {
                return new HiddenCommentContentBean[size];
            }
        };

        public String comment_id;
        public String content;

        public HiddenCommentContentBean() {
        }

        /**
         * Reads comment_id before content, the same order writeToParcel uses, so the two values
         * stay paired correctly.
         */
        public HiddenCommentContentBean(Parcel in) {
            comment_id = in.readString();
            content = in.readString();
        }

        public String getComment_id() {
            return comment_id;
        }

        public String getContent() {
            return content;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(comment_id);
            parcel.writeString(content);
        }
    }
}
