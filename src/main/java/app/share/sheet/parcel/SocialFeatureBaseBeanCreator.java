/*
 * Parcelable.Creator for SocialFeatureBaseBean: createFromParcel defers to the bean's Parcel
 * constructor, and newArray allocates a null-filled array of the requested size.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialFeatureBaseBean;

public final class SocialFeatureBaseBeanCreator implements Parcelable.Creator<SocialFeatureBaseBean> {
    public SocialFeatureBaseBean createFromParcel(Parcel parcel) {
        return new SocialFeatureBaseBean(parcel);
    }

    public SocialFeatureBaseBean[] newArray(int size) {
        return new SocialFeatureBaseBean[size];
    }
}
