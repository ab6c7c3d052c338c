/*
 * Stands in for the symetor security keyboard SDK (com.symetor.keyboard; only three of its files are in the tree): the encrypted text handed to the bank.
 */
package com.symetor.keyboard.SafeInterface;

public class EncryptHashDto {

    private int code;
    private String ciphertext;
    private String hash;
    private int numInput;

    public void setCode(int code) {
        this.code = code;
    }

    public void setCiphertext(String ciphertext) {
        this.ciphertext = ciphertext;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setNumInput(int numInput) {
        this.numInput = numInput;
    }
}
