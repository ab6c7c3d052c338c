/*
 * Checked exception carrying only a message; FRMS hands it to FingerCallBack.onFailed.
 */
package cn.com.dorrario.android.entity;

/**
 * Stand-in for the error type of the dorrario device-fingerprint SDK (the SDK is not available).
 */
public class FingerprintException extends Exception {

    public FingerprintException(String message) {
        super(message);
    }
}
