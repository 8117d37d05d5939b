/*
 * Parcelable.Creator that recreates a SocialAuthResultBean from a Parcel via its Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialAuthResultBean;

public final class SocialAuthResultBeanCreator implements Parcelable.Creator<SocialAuthResultBean> {
    public SocialAuthResultBean createFromParcel(Parcel parcel) {
        return new SocialAuthResultBean(parcel);
    }

    public SocialAuthResultBean[] newArray(int size) {
        return new SocialAuthResultBean[size];
    }
}
