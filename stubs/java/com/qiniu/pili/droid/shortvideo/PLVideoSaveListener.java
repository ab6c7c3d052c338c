/*
 * Stands in for the qiniu PLDroid short-video SDK (com.qiniu.pili.droid.shortvideo, not served): told how saving the edited video went.
 */
package com.qiniu.pili.droid.shortvideo;

public interface PLVideoSaveListener {

    void onProgressUpdate(float percent);

    void onSaveVideoSuccess(String filePath);

    void onSaveVideoFailed(int errorCode);

    void onSaveVideoCanceled();
}
