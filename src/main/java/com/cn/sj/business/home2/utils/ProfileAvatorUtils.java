/*
 * Loads a user avatar into an ImageView as a circle crop, with a local drawable as placeholder.
 */
package com.cn.sj.business.home2.utils;

import android.widget.ImageView;

import com.galvalio.sj.business.home2.R;

public class ProfileAvatorUtils {

    /**
     * A null view is ignored. A null or empty url still goes to GlideUtils.loadImageViewCrop.
     */
    public static void setAvator(ImageView imageView, String url, int loginType) {
        if (imageView == null) {
            return;
        }
        GlideUtils.loadImageViewCrop(imageView.getContext(), url, getLocalHead(loginType), imageView);
    }

    /**
     * Every loginType, including 1, 2 and any other value, yields R.drawable.icon_login_yes.
     */
    private static int getLocalHead(int loginType) {
        int res = R.drawable.icon_login_yes;
        switch (loginType) {
            case 1:
                res = R.drawable.icon_login_yes;
                break;
            case 2:
            default:
                res = R.drawable.icon_login_yes;
                break;
        }
        return res;
    }
}
