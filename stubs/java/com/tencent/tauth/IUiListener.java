/*
 * Stands in for the QQ open SDK (com.tencent.tauth / com.tencent.connect, not served): QQ is not installed here, so a share ends with an error and nothing is shared. Told how a QQ call ended.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
