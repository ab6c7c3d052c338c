/*
 * Provides a progress dialog with an optional text line and a spinning wheel that can be hidden.
 * Unlike dialogs that build themselves in onCreate, each constructor inflates the layout
 * immediately, so setMgs and hideSpinKit may be called before show. The static showDialog relies
 * on this by setting the text first and then showing. dismiss(long) closes the dialog after a
 * delay.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pnikosis.materialishprogress.ProgressWheel;
import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class LoadingDialog extends Dialog {
    TextView tvContent;
    /**
     * Progress wheel toggled by hideSpinKit; assigned in initViews, so it is set after any
     * constructor.
     */
    private ProgressWheel load_anim;

    /**
     * 显示带有加载动画的dialog
     *
     * @param context  上下文对象
     * @param mgs 设置dialog显示内容，null则不显示
     *
     * @return
     */
    public static LoadingDialog showDialog(Context context, String mgs) {
        // Uses the R.style.dialog theme, the same one the one-argument constructor applies.
        LoadingDialog myProgressDialog = new LoadingDialog(context, R.style.dialog);
        myProgressDialog.setMgs(mgs);
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        return myProgressDialog;
    }

    public LoadingDialog(Context paramContext) {
        super(paramContext, R.style.dialog);
        initViews();
    }

    public LoadingDialog(Context paramContext, int paramInt) {
        super(paramContext, paramInt);
        initViews();
    }

    public LoadingDialog(Context paramContext, boolean paramBoolean, DialogInterface.OnCancelListener paramOnCancelListener) {
        super(paramContext, paramBoolean, paramOnCancelListener);
        initViews();
    }

    /**
     * 布局初始化
     */
    void initViews() {
        setContentView(R.layout.dialog_loading_layout);
        tvContent = findViewById(R.id.tvContent);
        load_anim = findViewById(R.id.load_anim);
        // Back cancels the dialog, but touches outside it are ignored.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // Replaces the theme's window background with an empty BitmapDrawable.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * 隐藏或显示加载动画
     * @param backIsMissAndSpinKitIsMiss 是否隐藏加载动画
     */
    public void hideSpinKit(boolean backIsMissAndSpinKitIsMiss) {
        if (backIsMissAndSpinKitIsMiss) {
            load_anim.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) load_anim, View.GONE);
        } else {
            load_anim.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) load_anim, View.VISIBLE);
        }
    }

    /**
     * 设置Dialog文字内容
     *
     * @param mgs 文字内容，null隐藏TextView
     */
    public void setMgs(String mgs) {
        // Both null and "" hide the text view; any other string shows it with that text.
        if (TextUtils.isEmpty(mgs)) {
            tvContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) tvContent, View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) tvContent, View.VISIBLE);
            tvContent.setText(mgs);
        }
    }

    /**
     * @param paramLong 时间
     */
    public void dismiss(long paramLong) {
        // The Handler is bound to the calling thread's Looper, so this must be called from a
        // thread that has one, such as the main thread; the delay is in milliseconds, e.g. 1500
        // closes the dialog after 1.5 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.this.dismiss();
            }
        }, paramLong);
    }
}
