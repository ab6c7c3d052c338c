/*
 * Inherits everything from CnBaseVideoPlayerStandard, including the custom mobile-data prompt and
 * resetPlayState; it declares only the two constructors.
 */
package com.cn.sj.business.home2.view.video;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The video player of the note detail page.
 */
public class CnVideoPlayerStandard extends CnBaseVideoPlayerStandard {

    public CnVideoPlayerStandard(Context context) {
        super(context);
    }

    public CnVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
