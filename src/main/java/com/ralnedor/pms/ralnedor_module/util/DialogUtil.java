/*
 * Shows one non-cancelable SweetAlert progress dialog, recolors its bar on a timer and dismisses
 * it later. The dialog, the CountDownTimer and the color index are static, so all callers share
 * one loading indicator. startLoading builds the dialog and timer only when none is showing, each
 * tick moves the bar to the next color, and onFinish dismisses the dialog, whether it runs when
 * the timer ends or is called by cancelLoading.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class DialogUtil {

    /**
     * Kept after dismissal; startLoading checks isShowing() rather than null to decide whether to
     * build a new dialog.
     */
    private static SweetAlertDialog loading_dialog;
    private static CountDownTimer countDownTimer;
    /**
     * -1 means no tick has run yet; onTick increments before the switch, so the first tick uses
     * case 0.
     */
    private static int colorIndex = -1;

    /**
     * 取消正在转动的等待框
     */
    public static void cancelLoading() {
        // Does nothing until startLoading has created both the dialog and the timer. Stops the
        // timer; onFinish dismisses the dialog and resets the color index.
        if (loading_dialog != null && countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }


    /**
     * 开始转动等待框
     *
     * @param context
     */
    public static void startLoading(final Context context) {
        try {
            // A call while the dialog is showing creates nothing and leaves the running timer
            // alone.
            if (null == loading_dialog || !loading_dialog.isShowing()) {
                loading_dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE).setTitleText("Loading");
                loading_dialog.show();
                VdsAgent.showDialog(loading_dialog);
                loading_dialog.setCancelable(false);
                // Runs for 120 s with a tick every 7 s.
                countDownTimer = new CountDownTimer(1000 * 120, 1000 * 7) {
                    @Override
                    public void onTick(long l) {
                        // Trace: ticks move the index 0, 1, …, 6; case 6 resets it to 0, so the
                        // next tick lands on 1 and later rounds cycle through cases 1 to 6.
                        colorIndex++;
                        switch (colorIndex) {
                            case 0:
                                loading_dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.blue_btn_bg_color));
                                break;
                            case 1:
                                loading_dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.material_deep_teal_50));
                                break;
                            case 2:
                                loading_dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.success_stroke_color));
                                break;
                            case 3:
                                loading_dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.material_deep_teal_20));
                                break;
                            case 4:
                                loading_dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.material_blue_grey_80));
                                break;
                            case 5:
                                loading_dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.warning_stroke_color));
                                break;
                            case 6:
                                loading_dialog.getProgressHelper().setBarColor(context.getResources().getColor(R.color.success_stroke_color));
                                colorIndex = 0;
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        colorIndex = -1;
                        // Any exception from dismiss() is ignored, so finishing the timer never
                        // throws.
                        try {
                            loading_dialog.dismiss();
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
            // Closes the dialog after 40 s, well before the 120 s timer ends, unless a later start
            // has made a new dialog and timer by then. new Handler() binds
            // to the calling thread's Looper, so call this from the main thread. Any exception is
            // swallowed.
            final CountDownTimer timer = countDownTimer;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (timer == countDownTimer) {
                        cancelLoading();
                    }
                }
            }, 1000 * 40);
        } catch (Exception e) {
        }
    }
}
