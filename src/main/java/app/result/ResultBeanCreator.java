/*
 * Raw Parcelable.Creator that rebuilds a ResultBean from a Parcel; newArray returns a typed
 * ResultBean array of the given length.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.core.compat.result.ResultBean;

/**
 * 从 [Parcel] 创建 [ResultBean]。
 */
public final class ResultBeanCreator implements Parcelable.Creator {

  @Override
  public Object createFromParcel(final Parcel in) {
    return new ResultBean(in);
  }

  @Override
  public Object[] newArray(int size) {
    return new ResultBean[size];
  }
}
