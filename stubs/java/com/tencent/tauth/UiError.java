/*
 * Stands in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served): QQ is not installed here, so a share ends with an error and nothing is shared. Why a QQ call failed.
 */
package com.tencent.tauth;

public class UiError {

    public final int errorCode;
    public final String errorMessage;
    public final String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
