/*
 * Rebuilds an activity result from a Parcel, reading request code, result code and data Intent in
 * that fixed order. All three fields are final and set only here.
 */
package com.privinia.core.compat.result;

import android.content.Intent;
import android.os.Parcel;

/**
 * An activity result as a parcel carries it: request code, result code and the result's data
 * ({@link app.result.ResultBeanCreator} rebuilds it).
 */
public class ResultBean {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ResultBean(Parcel in) {
        requestCode = in.readInt();
        resultCode = in.readInt();
        // readParcelable gives null where a null was written, so data may be null for a result
        // that carried no intent.
        data = in.readParcelable(Intent.class.getClassLoader());
    }
}
