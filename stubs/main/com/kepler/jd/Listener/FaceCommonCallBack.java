// Stand-in for the Kepler (JD) SDK's common callback (the SDK is not served): called with the
// values a call delivers.
package com.kepler.jd.Listener;

public interface FaceCommonCallBack<T> {
    boolean callBack(T... values);
}
