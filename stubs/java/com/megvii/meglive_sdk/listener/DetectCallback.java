/*
 * Stands in for the Megvii SDKs (ID card quality and liveness, com.megvii; not served, only dialogs and an R are in the tree): told how the liveness check ended.
 */
package com.megvii.meglive_sdk.listener;

public interface DetectCallback {

    void onDetectFinish(String bizToken, int errorCode, String errorMessage, String data);
}
