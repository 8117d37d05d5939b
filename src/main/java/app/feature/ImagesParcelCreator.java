/*
 * Rebuilds Feature.Style.Images from a Parcel through the type's Parcel constructor and supplies
 * typed arrays of the requested size for Android's Parcelable machinery.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.core.zzuifeature.library.Feature;

public final class ImagesParcelCreator
        implements Parcelable.Creator<Feature.Style.Images> {
    @Override
    public Feature.Style.Images createFromParcel(Parcel parcel) {
        return new Feature.Style.Images(parcel);
    }

    @Override
    public Feature.Style.Images[] newArray(int size) {
        return new Feature.Style.Images[size];
    }
}
