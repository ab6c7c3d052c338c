/*
 * Stands in for the Megvii SDKs (ID card quality and liveness, com.megvii; not served, only dialogs and an R are in the tree): told when the liveness check gets ready.
 */
package com.megvii.meglive_sdk.listener;

public interface PreCallback {

    void onPreStart();

    void onPreFinish(String bizToken, int errorCode, String errorMessage);
}
