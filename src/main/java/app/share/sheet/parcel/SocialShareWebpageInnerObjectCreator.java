/*
 * Parcelable.Creator for SocialShareWebpageInnerObject that delegates reading to the object's
 * Parcel constructor and allocates null-filled arrays of the requested size.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialShareWebpageInnerObject;

public final class SocialShareWebpageInnerObjectCreator implements Parcelable.Creator<SocialShareWebpageInnerObject> {
    public SocialShareWebpageInnerObject createFromParcel(Parcel parcel) {
        return new SocialShareWebpageInnerObject(parcel);
    }

    public SocialShareWebpageInnerObject[] newArray(int size) {
        return new SocialShareWebpageInnerObject[size];
    }
}
