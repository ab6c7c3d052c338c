/*
 * A RelativeLayout used as a toast body, with an optional title row (icon plus title) and an
 * optional message line. Instances come from the newInstance factories with the
 * layout_custom_toast_view layout. onFinishInflate then caches the child views, so bind,
 * setShowMessage and setImageResId work only after inflation has finished.
 */
package com.cn.sj.lib.base.view.toast;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.ViewUtils;

public class CustomToastView extends RelativeLayout {

    private ImageView mImageIcon;
    private LinearLayout mContainer;
    private TextView mTxtTitle;
    private TextView mTxtMessage;

    public CustomToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomToastView(Context context) {
        super(context);
    }

    public static CustomToastView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.layout_custom_toast_view);
    }

    public static CustomToastView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.layout_custom_toast_view);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    /**
     * Each child is looked up by id and cast to the type this class expects; a child whose id is
     * absent stays null.
     */
    private void initView() {
        mContainer = (LinearLayout) findViewById(R.id.layout_toast_title);
        mTxtTitle = (TextView) findViewById(R.id.txt_toast_title);
        mTxtMessage = (TextView) findViewById(R.id.txt_toast_message);
        mImageIcon = (ImageView) findViewById(R.id.image_indicator);
    }

    /**
     * Each part is shown only when its text is non-empty. The icon is set only together with a
     * title, so resId is ignored when the title is empty; for example, bind(icon, "", "Saved")
     * hides the title row and shows only "Saved".
     */
    public void bind(int resId, String title, String message) {
        if (!TextUtils.isEmpty(title)) {
            mContainer.setVisibility(VISIBLE);
            // Every visibility change in this class is followed by a VdsAgent.onSetViewVisibility
            // call with the same view and value.
            VdsAgent.onSetViewVisibility(mContainer, VISIBLE);
            mTxtTitle.setText(title);
            mImageIcon.setImageResource(resId);
        } else {
            mContainer.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mContainer, GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            mTxtMessage.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(mTxtMessage, VISIBLE);
            mTxtMessage.setText(message);
        } else {
            mTxtMessage.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(mTxtMessage, GONE);
        }
    }


    /**
     * Changes only the message's visibility and keeps its text, so it can hide or re-show a
     * message that bind set earlier.
     */
    public void setShowMessage(boolean show) {
        int visibility = show ? VISIBLE : GONE;
        mTxtMessage.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mTxtMessage, visibility);
    }

    public void setImageResId(int imageResId) {
        mImageIcon.setImageResource(imageResId);
    }

}
