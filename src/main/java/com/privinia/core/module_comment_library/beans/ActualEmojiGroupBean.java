/*
 * Groups emoji entries under a name, an int level limit and an icon path, and makes the whole
 * group Parcelable. The list goes out with writeTypedList and comes back with createTypedArrayList
 * using ActualEmojiBean.CREATOR. Each entry is therefore flattened by ActualEmojiBean's own
 * writeToParcel in the middle of the group's data.
 */
package com.privinia.core.module_comment_library.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ActualEmojiGroupBean implements Parcelable {

    public static final Creator<ActualEmojiGroupBean> CREATOR = new Creator<ActualEmojiGroupBean>() {
        @Override
        public ActualEmojiGroupBean createFromParcel(Parcel in) {
            return new ActualEmojiGroupBean(in);
        }

        @Override
        public ActualEmojiGroupBean[] newArray(int size) {
            return new ActualEmojiGroupBean[size];
        }
    };

    public String groupName;
    public int levelLimit;
    /**
     * getEmojiList and setEmojiList hand this list over directly rather than copying it. Changes a
     * caller makes to the returned list show up in the bean.
     */
    public ArrayList<ActualEmojiBean> emojiList;
    public String emojiGroupIconPath;

    public ActualEmojiGroupBean() {
    }

    /**
     * The order is name, level limit, list, then icon path, matching writeToParcel. A null list is
     * written as a marker and read back as null, while an empty list comes back empty.
     */
    public ActualEmojiGroupBean(Parcel in) {
        groupName = in.readString();
        levelLimit = in.readInt();
        emojiList = in.createTypedArrayList(ActualEmojiBean.CREATOR);
        emojiGroupIconPath = in.readString();
    }

    public String getEmojiGroupIconPath() {
        return emojiGroupIconPath;
    }

    public ArrayList<ActualEmojiBean> getEmojiList() {
        return emojiList;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getLevelLimit() {
        return levelLimit;
    }

    public void setEmojiGroupIconPath(String emojiGroupIconPath) {
        this.emojiGroupIconPath = emojiGroupIconPath;
    }

    public void setEmojiList(ArrayList<ActualEmojiBean> emojiList) {
        this.emojiList = emojiList;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setLevelLimit(int levelLimit) {
        this.levelLimit = levelLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupName);
        dest.writeInt(levelLimit);
        dest.writeTypedList(emojiList);
        dest.writeString(emojiGroupIconPath);
    }
}
