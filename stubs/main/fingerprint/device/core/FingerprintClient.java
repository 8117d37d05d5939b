// Stand-in for the device-fingerprint SDK the OneLogin SDK asks for a device id (a renamed,
// unserved library). Plain: the fingerprint is an MD5 of the device's Android id and build facts.
package fingerprint.device.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.geetest.onelogin.crypto.digest.Hasher;

public class FingerprintClient {
    public static class Holder {
        public static final FingerprintClient INSTANCE = new FingerprintClient();
    }

    public String getFingerprint(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return Hasher.hash(androidId + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.FINGERPRINT);
    }
}
