/*
 * Parcelable.Creator for TargetMiniProgramReqBean: createFromParcel defers to the bean's Parcel
 * constructor, and newArray returns a typed array whose slots start null.
 */
package app.share.sheet.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.privinia.client.android.socialsdk.bean.TargetMiniProgramReqBean;

public final class TargetMiniProgramReqBeanCreator implements Parcelable.Creator<TargetMiniProgramReqBean> {
    public TargetMiniProgramReqBean createFromParcel(Parcel parcel) {
        return new TargetMiniProgramReqBean(parcel);
    }

    public TargetMiniProgramReqBean[] newArray(int size) {
        return new TargetMiniProgramReqBean[size];
    }
}
