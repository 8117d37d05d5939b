/*
 * Rebuilds Feature.Style.Colors from a Parcel through the type's Parcel constructor and supplies
 * typed arrays of the requested size for Android's Parcelable machinery.
 */
package app.feature;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.core.zzuifeature.library.Feature;

/**
 * Parcelable creator.
 */
public final class ColorsParcelCreator implements Parcelable.Creator<Feature.Style.Colors> {
    @Override
    public Feature.Style.Colors createFromParcel(Parcel parcel) {
        return new Feature.Style.Colors(parcel);
    }

    @Override
    public Feature.Style.Colors[] newArray(int size) {
        return new Feature.Style.Colors[size];
    }
}
