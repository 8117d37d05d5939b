/*
 * Parcelable.Creator for SocialShareImageObject that reads each instance through the object's
 * Parcel constructor and allocates typed arrays of the requested length.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialShareImageObject;

public final class SocialShareImageObjectCreator implements Parcelable.Creator<SocialShareImageObject> {
    public SocialShareImageObject createFromParcel(Parcel parcel) {
        return new SocialShareImageObject(parcel);
    }

    public SocialShareImageObject[] newArray(int size) {
        return new SocialShareImageObject[size];
    }
}
