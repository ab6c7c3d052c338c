/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): the typed characters, kept encrypted.
 */
package com.symetor.keyboard.SafeInterface;

public interface ISafeChars {

    void addEncryptChars(String c);

    void deleteEncryptChars(int i);

    void release();

    EncryptHashDto encryptAllText();
}
