/*
 * Builds KeyStore objects of the platform default type from raw resources of the app context,
 * loading each with a password. The stream is closed in a finally block, so it is released even
 * when load throws.
 */
package com.cn.ixtero.config.ssl;

import com.mirero.base.config.GlobalConfig;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * KeyStore provider.
 */
public class KeyStoreGenerator {
    private static final int DEFAULT_KEYSTORE_RES = -1;
    static final String DEFAULT_PASSWD = "";
    public static KeyStore getGalvalioDefaultKeyStore() throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
        final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        final InputStream ins = GlobalConfig.getAppContext().getResources().openRawResource(DEFAULT_KEYSTORE_RES);
        try {
            keyStore.load(ins, DEFAULT_PASSWD.toCharArray());
        } finally {
            ins.close();
        }
        return keyStore;
    }

    /**
     * A null password throws NullPointerException at toCharArray before loading. A wrong password
     * or corrupt data makes load throw IOException, which propagates after the stream closes.
     */
    public static KeyStore getKeyStore(int keyStoreRes,String password) throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException {
        final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        final InputStream ins = GlobalConfig.getAppContext().getResources().openRawResource(keyStoreRes);
        try {
            keyStore.load(ins, password.toCharArray());
        } finally {
            ins.close();
        }
        return keyStore;
    }
}
