/*
 * Shows a dialog anchored to the bottom of the screen that holds one non-cyclic wheel of sex
 * options from R.array.sex_list. Done, Cancel and a system cancel all go through hidePickDialog,
 * which dismisses the dialog and drops the reference. As a result, every call to
 * startPickGenderDialog builds a fresh dialog and view, and only the option array is loaded once
 * and reused. On Done, the wheel's current index is passed to commitMyGender when it lies inside
 * the option array.
 */
package com.cn.sj.business.home2.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;

import com.cn.sj.lib.base.view.widget.datepicker.StrericWheelAdapter;
import com.cn.sj.lib.base.view.widget.datepicker.WheelView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 性别的编辑处理类
 */
public class GenderEditHandler {
    /**
     * Context used for inflation, resources and the dialog; it is kept for the handler's lifetime.
     */
    private Context mContext;
    private WheelView mWheelSex;
    private String[] mSexContent;
    /**
     * Null whenever no picker is open.
     */
    private Dialog mPickDialog;

    public GenderEditHandler(Context context) {
        mContext = context;
    }

    /**
     * 隐藏Dialog
     */
    private void hidePickDialog() {
        if (mPickDialog != null) {
            if (mPickDialog.isShowing()) {
                mPickDialog.dismiss();
            }
            // Dropping the reference is what lets the next start call build a new dialog.
            mPickDialog = null;
        }
    }

    /**
     * 显示从底部弹出的性别Picker
     */
    public void startPickGenderDialog() {
        // Closing any open picker first means the null check below always passes.
        hidePickDialog();
        if (mPickDialog == null) {
            mPickDialog = new Dialog(mContext, R.style.SquaredShareMenuStyle);
            mPickDialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_common_picker, null);
            // Both the minimum width and the layout params use the full screen width, so the
            // picker spans the bottom edge.
            view.setMinimumWidth(mContext.getResources().getDisplayMetrics().widthPixels);
            view.setLayoutParams(new ViewGroup.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));

            mWheelSex = (WheelView) view.findViewById(R.id.wheel_common);
            if (mSexContent == null) {
                mSexContent = mContext.getResources().getStringArray(R.array.sex_list);
            }
            // 20dp in pixels, passed to the wheel as its text size, e.g. 60px at density 3.
            int gapSize = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            initWheel(mWheelSex, mContext.getResources().getString(R.string.sex), gapSize, mSexContent, 5);

            //设置完成
            view.findViewById(R.id.action_done).setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The dialog is closed before the index is read; mWheelSex still holds the
                    // wheel, so its current item is unaffected.
                    hidePickDialog();
                    int sexIndex = mWheelSex.getCurrentItem();
                    // Guards against an index outside the loaded options.
                    if (sexIndex >= 0 && sexIndex < mSexContent.length) {
                        commitMyGender(sexIndex);
                    }
                }
            });
            //返回
            view.findViewById(R.id.action_cancel).setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hidePickDialog();
                }
            });

            // Covers cancels such as the back key, which bypass both buttons.
            mPickDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {
                    hidePickDialog();
                }
            });

            mPickDialog.setContentView(view);
            mPickDialog.show();
            // Tells the GrowingIO SDK that the dialog is showing.
            VdsAgent.showDialog(mPickDialog);
        }
    }

    /**
     * Starts on the first option, shows visibleItems rows and does not wrap around; gapSize is
     * used as the text size.
     */
    private void initWheel(WheelView wheel, String label, int gapSize, String[] stringResId, int visibleItems) {
        wheel.setTextSize(gapSize);
        wheel.setAdapter(new StrericWheelAdapter(stringResId));
        wheel.setCurrentItem(0);
        wheel.setCyclic(false);
        wheel.setInterpolator(new AnticipateOvershootInterpolator());
        wheel.setVisibleItems(visibleItems);
    }

    private void commitMyGender(int gender) {
    }
}
