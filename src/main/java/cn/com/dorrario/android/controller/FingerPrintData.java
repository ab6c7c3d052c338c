/*
 * Immutable holder of one fingerprint string, set once by the constructor and returned unchanged;
 * a null passed in comes back as null.
 */
package cn.com.dorrario.android.controller;

/**
 * Stand-in for the result type of the dorrario device-fingerprint SDK (the SDK is not available).
 */
public class FingerPrintData {

    private final String mFingerPrint;

    public FingerPrintData(String fingerPrint) {
        mFingerPrint = fingerPrint;
    }

    public String getFingerPrint() {
        return mFingerPrint;
    }
}
