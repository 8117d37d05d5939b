/*
 * Parcelable.Creator that rebuilds SocialAuthGotWXCodeBean instances from a Parcel through their
 * Parcel constructor and allocates typed arrays of the given size.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialAuthGotWXCodeBean;

public final class SocialAuthGotWXCodeBeanCreator implements Parcelable.Creator<SocialAuthGotWXCodeBean> {
    public SocialAuthGotWXCodeBean createFromParcel(Parcel parcel) {
        return new SocialAuthGotWXCodeBean(parcel);
    }

    public SocialAuthGotWXCodeBean[] newArray(int size) {
        return new SocialAuthGotWXCodeBean[size];
    }
}
