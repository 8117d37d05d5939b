/*
 * Checks TLS server certificate chains by passing each non-null chain, its auth type and, in one
 * overload, the host to CertValidator.verify, and throws CertificateException when that returns
 * false; client chains pass without checks.
 */
package com.geetest.onelogin.ssl;

import com.geetest.onelogin.util.CertValidator;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public class TrustAllManager implements X509TrustManager {

    /**
     * Overload taking the host name; it does not override the interface method, so only callers
     * that pass a host reach it.
     */
    public void checkServerTrusted(X509Certificate[] chain, String authType, String host) throws CertificateException {
        if (null == chain) {
            throw new IllegalArgumentException("there were no certificates.");
        }
        if (!CertValidator.verify(chain, authType, host)) {
            throw new CertificateException("Invalid certificate");
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A null chain fails with an unchecked IllegalArgumentException, not CertificateException.
        if (null == chain) {
            throw new IllegalArgumentException("there were no certificates.");
        }
        if (!CertValidator.verify(chain, authType)) {
            throw new CertificateException("Invalid certificate");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }
}
