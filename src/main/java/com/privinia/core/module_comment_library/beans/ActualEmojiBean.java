/*
 * Holds one emoji entry, an int serial number plus strings for a code, a file name and an absolute
 * path, and can be passed through an Android Parcel. writeToParcel and the Parcel constructor form
 * a pair that must keep the same field order. ActualEmojiGroupBean hands CREATOR to
 * createTypedArrayList to rebuild its emoji list.
 */
package com.privinia.core.module_comment_library.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ActualEmojiBean implements Parcelable {

    /**
     * Parcel readers look up this CREATOR to build instances. Without it, the emoji list in
     * ActualEmojiGroupBean could not be read back from a Parcel.
     */
    public static final Creator<ActualEmojiBean> CREATOR = new Creator<ActualEmojiBean>() {
        @Override
        public ActualEmojiBean createFromParcel(Parcel in) {
            return new ActualEmojiBean(in);
        }

        @Override
        public ActualEmojiBean[] newArray(int size) {
            return new ActualEmojiBean[size];
        }
    };

    public int serialNumber;
    public String emojiCode;
    public String fileName;
    public String emojiAbsolutePath;
    public ActualEmojiBean() {
    }

    /**
     * Reads the int first, then the three strings, in exactly the order writeToParcel wrote them.
     * A mismatch would shift every later field, and a null string comes back as null.
     */
    public ActualEmojiBean(Parcel in) {
        serialNumber = in.readInt();
        emojiCode = in.readString();
        fileName = in.readString();
        emojiAbsolutePath = in.readString();
    }

    public String getEmojiAbsolutePath() {
        return emojiAbsolutePath;
    }

    public String getEmojiCode() {
        return emojiCode;
    }

    public String getFileName() {
        return fileName;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setEmojiAbsolutePath(String emojiAbsolutePath) {
        this.emojiAbsolutePath = emojiAbsolutePath;
    }

    public void setEmojiCode(String emojiCode) {
        this.emojiCode = emojiCode;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(serialNumber);
        parcel.writeString(emojiCode);
        parcel.writeString(fileName);
        parcel.writeString(emojiAbsolutePath);
    }
}
