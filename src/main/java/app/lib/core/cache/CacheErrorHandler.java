/*
 * Handles MMKV's file-length error: the store id is logged under the CacheErrorHandler tag and
 * recovery is chosen over discarding the file.
 */
package app.lib.core.cache;

import android.util.Log;

import com.tencent.mmkv.MMKVHandler;
import com.tencent.mmkv.MMKVRecoverStrategic;

/**
 * Registered with MMKV at start-up; a store file that can't be read back keeps the entries read
 * before the error instead of starting empty.
 */
public class CacheErrorHandler implements MMKVHandler {
    @Override
    public MMKVRecoverStrategic onMMKVFileLengthError(String mmapID) {
        Log.e("CacheErrorHandler", "onMMKVFileLengthError: " + mmapID);
        // OnErrorRecover is the answer for every store id.
        return MMKVRecoverStrategic.OnErrorRecover;
    }
}
