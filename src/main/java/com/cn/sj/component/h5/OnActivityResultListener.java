/*
 * Callback that passes on an activity result's request code, result code and data.
 */
package com.cn.sj.component.h5;

import android.content.Intent;

/**
 * 返回结果
 */

public interface OnActivityResultListener {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
