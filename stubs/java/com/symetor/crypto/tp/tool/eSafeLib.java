/*
 * Stands in for the symetor crypto library (com.symetor.crypto, not served), a bank's native encryption that is not here: every call refuses, so nothing is encrypted or decrypted.
 */
package com.symetor.crypto.tp.tool;

public class eSafeLib {

    public String charEncrypt(String c) {
        throw new UnsupportedOperationException("the bank's encryption library is not here");
    }

    public String pwdEncrypt(String text) {
        throw new UnsupportedOperationException("the bank's encryption library is not here");
    }

    public String charDecrypt(String[] chars, int count) {
        throw new UnsupportedOperationException("the bank's encryption library is not here");
    }
}
