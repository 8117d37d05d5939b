/*
 * Parcelable.Creator that rebuilds a SocialShareImageInnerObject by handing the Parcel to its
 * constructor, and returns typed arrays whose slots start null for unparceling.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialShareImageInnerObject;

public final class SocialShareImageInnerObjectCreator implements Parcelable.Creator<SocialShareImageInnerObject> {
    public SocialShareImageInnerObject createFromParcel(Parcel parcel) {
        return new SocialShareImageInnerObject(parcel);
    }

    public SocialShareImageInnerObject[] newArray(int size) {
        return new SocialShareImageInnerObject[size];
    }
}
