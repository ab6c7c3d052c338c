/*
 * Result callback for FRMS.getFingerPrint: onSuccess receives the fingerprint data and onFailed
 * the error; FRMS as shown only ever calls onFailed.
 */
package cn.com.dorrario.android.fingerprint;

import cn.com.dorrario.android.controller.FingerPrintData;
import cn.com.dorrario.android.entity.FingerprintException;

/**
 * Stand-in for the result callback of the dorrario device-fingerprint SDK.
 */
public interface FingerCallBack {

    void onSuccess(FingerPrintData fingerPrintData);

    void onFailed(FingerprintException fingerPrintException);
}
