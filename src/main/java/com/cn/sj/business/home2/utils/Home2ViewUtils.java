/*
 * Sizes views as a fraction of the screen width with a fixed height-to-width ratio, and scales a
 * view according to its vertical position within its parent.
 */
package com.cn.sj.business.home2.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mirero.base.utils.DisplayUtil;

/**
 * 首页控件调整工具类
 */

public class Home2ViewUtils {

    /**
     * Null context or view is ignored. Only the existing layout params fields are changed, so the
     * view must already have params, and the new size applies on the next layout pass.
     */
    public static void setViewSize(Context context, View view,double percent, double r){
        if ((null == context) || (null == view)){
            return;
        }
        int[] size = getScale(context, percent,r);
        view.getLayoutParams().width = size[0];
        view.getLayoutParams().height = size[1];
    }

    /**
     * 按屏幕宽度的百分比计算宽高
     * @param percent
     * @param r 高和宽的比值
     * @return
     */
    private static int[] getScale(Context context, double percent, double r){
        // The width is truncated to int and the height is derived from the truncated width. For
        // example, a 1080 px screen with percent 0.5 and r 0.75 gives 540x405.
        int width = (int)(DisplayUtil.getScreenWidth(context) * percent);
        return new int[]{width, (int)(width * r)};
    }


    public static void scaleView(View view, float height){
        if ((view == null) || (view.getParent() == null)){
            return;
        }
        float parentHeight = ((ViewGroup)view.getParent()).getHeight();
        float parentMiddle = (parentHeight * height);
        // The scale grows linearly from 0.5 at the top of the parent. For example, with
        // parentHeight 1000 and height 0.5 the reference point is 500, so y 250 gives 0.75 and y
        // 500 gives 1.0.
        float rate = ((view.getY() / parentMiddle) * 0.5f) + 0.5f;
        view.setScaleX(rate);
        view.setScaleY(rate);
    }

}
