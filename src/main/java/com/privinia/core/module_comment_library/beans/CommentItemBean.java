/*
 * Represents one comment with author, reply-target, count and flag fields, and nests replies of
 * the same type in child_list, so one object can carry a whole thread. writeToParcel and the
 * Parcel constructor walk the fields in one fixed order. The nested list goes through this class's
 * own CREATOR, so parceling recurses down through every level of replies. CommentListResponse.Data
 * holds a list of these as its rows.
 */
package com.privinia.core.module_comment_library.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommentItemBean implements Parcelable {

    public static final Creator<CommentItemBean> CREATOR = new Creator<CommentItemBean>() {
        @Override
        public CommentItemBean createFromParcel(Parcel in) {
            return new CommentItemBean(in);
        }

        @Override
        public CommentItemBean[] newArray(int size) {
            return new CommentItemBean[size];
        }
    };

    public String comment_id;
    public String content;
    public String content_hidden;
    public String user_privinia_id;
    public String display_name;
    public String headimg;
    public String creation_date;
    public int comment_level;
    public String receive_name;
    public String receive_id;
    public String comment_parent_id;
    public int up_num;
    /**
     * Declared here but written and read last, after isCollapsedSubComment. The reader must follow
     * the parcel order, not the declaration order.
     */
    public boolean hadZan;
    public String sort_v2;
    /**
     * Replies nest as further CommentItemBean objects. child_total is a separate int set on its
     * own, and nothing in this class keeps it equal to child_list.size().
     */
    public List<CommentItemBean> child_list;
    public int child_total;
    public String is_anonymous;

    /**
     * Has the getter isCollapsedSubComment() and the setter setCollapsedSubComment. It is parceled
     * as a single byte like hadZan, so it survives a Parcel round trip along with the data fields.
     */
    public boolean isCollapsedSubComment;

    public CommentItemBean() {
    }

    /**
     * Reads in the same sequence writeToParcel writes: strings and ints up to sort_v2, then the
     * reply list, child_total and is_anonymous. The two flags come last as bytes, where any
     * non-zero byte means true. A null child_list is read back as null, not as an empty list.
     */
    public CommentItemBean(Parcel in) {
        comment_id = in.readString();
        content = in.readString();
        content_hidden = in.readString();
        user_privinia_id = in.readString();
        display_name = in.readString();
        headimg = in.readString();
        creation_date = in.readString();
        comment_level = in.readInt();
        receive_name = in.readString();
        receive_id = in.readString();
        comment_parent_id = in.readString();
        up_num = in.readInt();
        sort_v2 = in.readString();
        // Each child is built by this same constructor through CREATOR, so a thread several levels
        // deep is rebuilt depth first, one reply subtree at a time.
        child_list = in.createTypedArrayList(CommentItemBean.CREATOR);
        child_total = in.readInt();
        is_anonymous = in.readString();
        isCollapsedSubComment = in.readByte() != 0;
        hadZan = in.readByte() != 0;
    }

    public List<CommentItemBean> getChild_list() {
        return child_list;
    }

    public int getChild_total() {
        return child_total;
    }

    public String getComment_id() {
        return comment_id;
    }

    public int getComment_level() {
        return comment_level;
    }

    public String getComment_parent_id() {
        return comment_parent_id;
    }

    public String getContent() {
        return content;
    }

    public String getContent_hidden() {
        return content_hidden;
    }

    public String getCreation_date() {
        return creation_date;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getHeadimg() {
        return headimg;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public String getReceive_id() {
        return receive_id;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public String getSort_v2() {
        return sort_v2;
    }

    public int getUp_num() {
        return up_num;
    }

    public String getUser_privinia_id() {
        return user_privinia_id;
    }

    public boolean isCollapsedSubComment() {
        return isCollapsedSubComment;
    }

    public boolean isHadZan() {
        return hadZan;
    }

    /**
     * Only the exact string "1" counts as hidden; null, "0" or any other value gives false.
     * Calling equals on the literal keeps a null content_hidden from throwing.
     */
    public boolean isHiddenContent() {
        return "1".equals(content_hidden);
    }

    public void setChild_list(List<CommentItemBean> child_list) {
        this.child_list = child_list;
    }

    public void setChild_total(int child_total) {
        this.child_total = child_total;
    }

    public void setCollapsedSubComment(boolean collapsedSubComment) {
        isCollapsedSubComment = collapsedSubComment;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setComment_level(int comment_level) {
        this.comment_level = comment_level;
    }

    public void setComment_parent_id(String comment_parent_id) {
        this.comment_parent_id = comment_parent_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_hidden(String content_hidden) {
        this.content_hidden = content_hidden;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setHadZan(boolean hadZan) {
        this.hadZan = hadZan;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setReceive_id(String receive_id) {
        this.receive_id = receive_id;
    }

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public void setSort_v2(String sort_v2) {
        this.sort_v2 = sort_v2;
    }

    public void setUp_num(int up_num) {
        this.up_num = up_num;
    }

    public void setUser_privinia_id(String user_privinia_id) {
        this.user_privinia_id = user_privinia_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment_id);
        dest.writeString(content);
        dest.writeString(content_hidden);
        dest.writeString(user_privinia_id);
        dest.writeString(display_name);
        dest.writeString(headimg);
        dest.writeString(creation_date);
        dest.writeInt(comment_level);
        dest.writeString(receive_name);
        dest.writeString(receive_id);
        dest.writeString(comment_parent_id);
        dest.writeInt(up_num);
        dest.writeString(sort_v2);
        // Writes the list length and then each reply's full writeToParcel output inline. The
        // parcel size grows with the whole reply tree, not just this comment.
        dest.writeTypedList(child_list);
        dest.writeInt(child_total);
        dest.writeString(is_anonymous);
        // Each boolean goes out as one byte, 1 for true and 0 for false, in the order the
        // constructor reads them back.
        dest.writeByte((byte) (isCollapsedSubComment ? 1 : 0));
        dest.writeByte((byte) (hadZan ? 1 : 0));
    }
}
