/*
 * X509 trust manager that looks up the platform's default trust manager once per instance.
 * Server-certificate checks first reject a null or empty chain or auth type, then delegate to that
 * platform manager.
 */
package app.client.kit.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 使用系统信任库校验服务端证书
 */
public final class TrustAllManager implements X509TrustManager {

    private final X509TrustManager platformTrustManager = createPlatformTrustManager();

    /**
     * Uses the first X509TrustManager the default factory offers; a setup failure, or no such
     * manager, is thrown as IllegalStateException.
     */
    private static X509TrustManager createPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {

    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        // Null or empty chains or auth types are rejected.
        if (x509Certificates == null || x509Certificates.length == 0 || s == null || s.isEmpty()) {
            throw new CertificateException("Empty certificate chain or auth type");
        }
        // Throws CertificateException when the platform store does not accept the chain, which
        // aborts the TLS handshake.
        platformTrustManager.checkServerTrusted(x509Certificates, s);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

}
