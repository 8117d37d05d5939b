// Stand-in for a class of the OneLogin SDK that its code in src/main/java calls but the first commit
// does not hold (the SDK is not served): written from those callers, with only the members they call.
package com.geetest.onelogin.util;

import android.util.Log;

import java.security.KeyStore;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks a server's certificate chain against the system's trusted roots (and the host against
 * the leaf's names), and logs the SDK's caught exceptions.
 */
public class CertValidator {
    private static final String TAG = "OneLogin";

    public static boolean verify(X509Certificate[] chain, String authType) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    ((X509TrustManager) tm).checkServerTrusted(chain, authType);
                    return true;
                }
            }
        } catch (Exception e) {
            report(e);
        }
        return false;
    }

    public static boolean verify(X509Certificate[] chain, String authType, String host) {
        return verify(chain, authType) && matchesHost(chain[0], host);
    }

    private static boolean matchesHost(X509Certificate cert, String host) {
        try {
            Collection<List<?>> names = cert.getSubjectAlternativeNames();
            if (names == null) {
                return false;
            }
            for (List<?> name : names) {
                String dns = String.valueOf(name.get(1));
                if (dns.equalsIgnoreCase(host)
                        || (dns.startsWith("*.") && host.toLowerCase().endsWith(dns.substring(1).toLowerCase()))) {
                    return true;
                }
            }
        } catch (CertificateParsingException e) {
            report(e);
        }
        return false;
    }

    public static void report(Throwable e) {
        Log.w(TAG, e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "", e);
    }
}
