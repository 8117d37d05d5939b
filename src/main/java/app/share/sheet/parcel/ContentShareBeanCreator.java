/*
 * Parcelable.Creator for ContentShareBean: each unparcel call hands the Parcel to the bean's
 * Parcel constructor, and newArray returns a null-filled array.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.ContentShareBean;

public final class ContentShareBeanCreator implements Parcelable.Creator<ContentShareBean> {
    public ContentShareBean createFromParcel(Parcel parcel) {
        return new ContentShareBean(parcel);
    }

    public ContentShareBean[] newArray(int size) {
        return new ContentShareBean[size];
    }
}
