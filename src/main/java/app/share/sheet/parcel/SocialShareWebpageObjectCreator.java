/*
 * Parcelable.Creator that recreates a SocialShareWebpageObject by passing the Parcel to its
 * constructor and allocates typed arrays of the requested length.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialShareWebpageObject;

public final class SocialShareWebpageObjectCreator implements Parcelable.Creator<SocialShareWebpageObject> {
    public SocialShareWebpageObject createFromParcel(Parcel parcel) {
        return new SocialShareWebpageObject(parcel);
    }

    public SocialShareWebpageObject[] newArray(int size) {
        return new SocialShareWebpageObject[size];
    }
}
