/*
 * Parcelable creator that rebuilds CirclePageIndicator.SavedState objects from a parcel, passing
 * null as the second constructor argument, and allocates typed arrays of them.
 */
package app.home.indicator;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.core.lego.widget.CirclePageIndicator;

public final class SavedStateCreator implements Parcelable.Creator {
	@Override
	public Object[] newArray(int size) {
		return new CirclePageIndicator.SavedState [size];
	}
	@Override
	public Object createFromParcel(Parcel in) {
		return new CirclePageIndicator.SavedState(in, null);
	}
}
