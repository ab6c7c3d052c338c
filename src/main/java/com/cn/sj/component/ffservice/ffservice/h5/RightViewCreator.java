/*
 * Parcelable factory for a custom right-side view, built from a Context.
 */
package com.cn.sj.component.ffservice.ffservice.h5;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

public interface RightViewCreator extends Parcelable{
    View getCustomView(Context context);
}
