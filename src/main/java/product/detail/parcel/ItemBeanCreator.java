/*
 * Parcelable creator that rebuilds ItemBean objects through ItemBean's Parcel constructor and
 * allocates ItemBean arrays of a given size.
 */
package product.detail.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.core.utilebar.bean.ItemBean;

/**
 * Implements the raw Creator type; both methods still return ItemBean types through covariant
 * returns.
 */
public final class ItemBeanCreator implements Parcelable.Creator {
    @Override
    public ItemBean createFromParcel(Parcel source) {
        return new ItemBean(source);
    }

    @Override
    public ItemBean[] newArray(int size) {
        // Every slot starts null; the caller fills the array.
        return new ItemBean[size];
    }
}
