/*
 * Parcelable.Creator that rebuilds a SocialShareTextObject through its Parcel constructor and
 * allocates typed arrays; the type is written fully qualified throughout because it is not
 * imported.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SocialShareTextObjectCreator implements Parcelable.Creator<com.privinia.client.android.socialsdk.bean.SocialShareTextObject> {
    public com.privinia.client.android.socialsdk.bean.SocialShareTextObject createFromParcel(Parcel parcel) {
        return new com.privinia.client.android.socialsdk.bean.SocialShareTextObject(parcel);
    }

    public com.privinia.client.android.socialsdk.bean.SocialShareTextObject[] newArray(int size) {
        return new com.privinia.client.android.socialsdk.bean.SocialShareTextObject[size];
    }
}
