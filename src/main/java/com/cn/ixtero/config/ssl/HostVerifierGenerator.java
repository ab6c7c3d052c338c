/*
 * Supplies HostnameVerifier instances for HTTPS connections. The first two factories both hand the
 * check straight to the platform's default hostname verifier. getCheckCertificate adds a stricter
 * check in verifyCertificate: the default verification must pass, and the leaf certificate's
 * subject and issuer names must also contain fixed substrings.
 */
package com.cn.ixtero.config.ssl;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifier provider.
 */
public class HostVerifierGenerator {

    /**
     * HostnameVerifier which checks the host on any https request
     * against the system's default verification.
     */
    public static HostnameVerifier getAllAllowedVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * HostnameVerifier which call system's DefaultHostnameVerifier
     * to verify request.
     */
    public static HostnameVerifier getCheckSystemVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s , sslSession);
            }
        };
    }

    public static HostnameVerifier getCheckCertificate() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                return verifyCertificate(s , sslSession);
            }
        };
    }
    /**
     * Returns true only when the default verifier accepts the host, the session has at least one
     * peer certificate, and the first one (the server's own) holds both the expected subject text
     * and issuer text; any other outcome, including a thrown SSLPeerUnverifiedException, yields
     * false.
     */
    private static boolean verifyCertificate(String hostname, SSLSession sslSession) {
        if( !HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname , sslSession)) {
            return false;
        }
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not
            // authenticated; the catch below turns that into false.
            X509Certificate[] certificates = (X509Certificate[]) sslSession.getPeerCertificates();
            if (certificates == null) {
                return false;
            }
            if (certificates.length < 1) {
                return false;
            }
            X509Certificate certificate = certificates[0];
            // Plain substring matches on the distinguished-name strings, so the text may appear
            // anywhere in the name.
            boolean subjectRight = certificate.getSubjectDN().getName().contains(".service.example");
            certificate.getIssuerDN().getName();
            boolean issureRight = certificate.getIssuerDN().getName().contains("RapidSSL RSA CA 2018,OU=www.digicert.com");
            return subjectRight && issureRight;
        } catch (SSLPeerUnverifiedException e) {
            e.printStackTrace();
        }
        return false;
    }

}
