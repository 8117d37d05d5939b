/*
 * Parcelable.Creator that rebuilds a ContentShareBaseBean by passing the Parcel to its
 * constructor, and allocates empty arrays of the requested size.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.ContentShareBaseBean;

public final class ContentShareBaseBeanCreator implements Parcelable.Creator<ContentShareBaseBean> {
    public ContentShareBaseBean createFromParcel(Parcel parcel) {
        return new ContentShareBaseBean(parcel);
    }

    public ContentShareBaseBean[] newArray(int size) {
        return new ContentShareBaseBean[size];
    }
}
