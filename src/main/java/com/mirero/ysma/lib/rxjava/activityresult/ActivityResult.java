/*
 * Immutable value passed through RxActivityResult's stream: the request code, the result code and
 * the returned Intent from onActivityResult. isOk compares the result code with
 * Activity.RESULT_OK. The data may be null.
 */
package com.mirero.ysma.lib.rxjava.activityresult;

import android.app.Activity;
import android.content.Intent;

/**
 * The result an activity started for a result returned.
 */
public class ActivityResult {

    private final int mRequestCode;
    private final int mResultCode;
    private final Intent mData;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        mRequestCode = requestCode;
        mResultCode = resultCode;
        mData = data;
    }

    public boolean isOk() {
        return mResultCode == Activity.RESULT_OK;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public int getResultCode() {
        return mResultCode;
    }

    public Intent getData() {
        return mData;
    }
}
