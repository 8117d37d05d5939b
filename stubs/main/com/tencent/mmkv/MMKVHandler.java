// Stand-in for com.tencent.mmkv.MMKVHandler of Tencent MMKV (served only as an AAR that needs its
// native library): the callback MMKV asks when a store file can't be read back.
package com.tencent.mmkv;

/**
 * Lacks MMKV's onMMKVCRCCheckFail callback.
 */
public interface MMKVHandler {
    /**
     * Called while a store is opened when its file ends early or is malformed.
     */
    MMKVRecoverStrategic onMMKVFileLengthError(String mmapID);
}
