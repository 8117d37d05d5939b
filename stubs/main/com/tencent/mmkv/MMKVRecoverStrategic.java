// Stand-in for com.tencent.mmkv.MMKVRecoverStrategic of Tencent MMKV (served only as an AAR that
// needs its native library): what an MMKVHandler tells MMKV to do with a store file it can't
// read back.
package com.tencent.mmkv;

public enum MMKVRecoverStrategic {
    /** Drop the unreadable file and start the store empty. */
    OnErrorDiscard,
    /** Keep the entries that could be read before the error. */
    OnErrorRecover
}
