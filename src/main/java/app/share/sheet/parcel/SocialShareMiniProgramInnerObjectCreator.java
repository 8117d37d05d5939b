/*
 * Parcelable.Creator that recreates a SocialShareMiniProgramInnerObject from a Parcel through its
 * Parcel constructor and allocates null-filled typed arrays of the size asked for.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.SocialShareMiniProgramInnerObject;

public final class SocialShareMiniProgramInnerObjectCreator implements Parcelable.Creator<SocialShareMiniProgramInnerObject> {
    public SocialShareMiniProgramInnerObject createFromParcel(Parcel parcel) {
        return new SocialShareMiniProgramInnerObject(parcel);
    }

    public SocialShareMiniProgramInnerObject[] newArray(int size) {
        return new SocialShareMiniProgramInnerObject[size];
    }
}
