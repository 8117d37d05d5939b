/*
 * Parcelable.Creator for SocialShareMiniProgramObject: each instance is read by the object's own
 * Parcel constructor, and newArray allocates a typed array of the given size.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialShareMiniProgramObject;

public final class SocialShareMiniProgramObjectCreator implements Parcelable.Creator<SocialShareMiniProgramObject> {
    public SocialShareMiniProgramObject createFromParcel(Parcel parcel) {
        return new SocialShareMiniProgramObject(parcel);
    }

    public SocialShareMiniProgramObject[] newArray(int size) {
        return new SocialShareMiniProgramObject[size];
    }
}
