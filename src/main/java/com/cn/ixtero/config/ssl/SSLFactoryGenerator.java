/*
 * Supplies SSL socket factories for HTTPS clients. One returns the platform default. The other
 * builds a TLS context whose trust manager accepts the certificates in the app's keystore, and
 * falls back to the default on any error.
 */
package com.cn.ixtero.config.ssl;

import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSLSocketFactory provider.
 */
public class SSLFactoryGenerator {

    /**
     * Factory for the test environments. Like HostVerifierGenerator.getAllAllowedVerifier, it
     * keeps the platform's default certificate checks.
     */
    public static SSLSocketFactory createAllAllowedFactory() {
        return HttpsURLConnection.getDefaultSSLSocketFactory();
    }

    /**
     * Factory trusting the certificates of the app's default keystore (KeyStoreGenerator); the
     * platform's default factory when that keystore cannot be loaded.
     */
    public static SSLSocketFactory createSelfCertificateFactoryEx() {
        try {
            KeyStore keyStore = KeyStoreGenerator.getGalvalioDefaultKeyStore();
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Key managers and random source are left null, so only the trust side is customized
            // and no client certificate is offered.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure while loading the keystore or building the context ends here without
            // logging.
            return HttpsURLConnection.getDefaultSSLSocketFactory();
        }
    }
}
