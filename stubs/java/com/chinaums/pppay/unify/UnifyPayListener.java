/*
 * Stands in for the ChinaUMS unified pay plug-in (com.chinaums.pppay, not in the tree here), a billing service: no wallet app is here, so every payment request answers unpaid. Told how a payment ended: resultCode "0000" would mean paid.
 */
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
