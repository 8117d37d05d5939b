/*
 * Parcelable.Creator for SocialAuthReqBean that delegates reading to the bean's Parcel constructor
 * and allocates null-filled arrays of the requested length.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialAuthReqBean;

public final class SocialAuthReqBeanCreator implements Parcelable.Creator<SocialAuthReqBean> {
    public SocialAuthReqBean createFromParcel(Parcel parcel) {
        return new SocialAuthReqBean(parcel);
    }

    public SocialAuthReqBean[] newArray(int size) {
        return new SocialAuthReqBean[size];
    }
}
