/*
 * Builds a centred, dimmed hint dialog that shows either one message or a title above a message,
 * with two buttons, one button or none. Chained setters only store fields. onCreate, which Dialog
 * runs on the first show, sizes the window and calls initView, which reads those fields to fill
 * texts, colors and visibility, so setters called after the first show have no visible effect. All
 * buttons and the close icon share one PerfectClickListener. It drops repeated taps on the same
 * view, dismisses the dialog and reports the choice to the OnCloseListener as a confirm flag.
 */
package com.cn.sj.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.o2ocommon.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.Calendar;

public class HintDialog extends Dialog {


    private Button cencle, confirm;
    private Button singleConfirm;
    private OnCloseListener closeListener;
    private Context mContext;
    /**
     * No setter here changes it, so onCreate passes true to setCanceledOnTouchOutside.
     */
    boolean CanceledOnTouchOutside = true;
    boolean cancelable = true;
    /**
     * When true, only single_confirm shows; isNoBtn overrides this and hides every button.
     */
    boolean isSingle = false;
    boolean isNoBtn = false;
    /**
     * These are color resource ids, not color values: initView resolves them with getColor, so a
     * raw ARGB int passed to the setters would be looked up as a resource id.
     */
    private int positiveColor = R.color.confirm_bt;
    private int negativeColor = R.color.cancel_bt;
    private String positiveBtnName = "确定";
    private String negativeBtnName = "取消";
    private String singleConfirmBtnName = "确定";
    private TextView tvSingleMsg, tvTwoMsgTop, tvTwoMsgBottom;
    /**
     * When non-null it takes precedence over msgStr as the shown message.
     */
    private SpannableStringBuilder strBuilder = null;
    private RelativeLayout doubleBtnLayout;
    private ImageView ivCloseRight;
    /** 标题*/
    private String titleStr = "";
    /**消息*/
    private CharSequence msgStr = "";
    /** 是否显示右上角关闭图标 */
    private boolean isShowClose = false;
    private LinearLayout.LayoutParams lp;



    public HintDialog(Context context) {
        super(context, R.style.Custom_Progress);
        mContext = context;
    }

    /** 单个消息体使用*/
    public HintDialog(Context context, String msgStr) {
        this(context);
        this.cancelable = cancelable;
        this.msgStr = msgStr;

    }


    public HintDialog(Context context, String titleStr, String msgStr) {
        this(context);
        this.titleStr = titleStr;
        this.msgStr = msgStr;

    }

    public HintDialog(Context context, String msg, boolean cancelable, OnCloseListener closeListener) {
        this(context);
        this.cancelable = cancelable;
        this.msgStr = msg;
        this.closeListener = closeListener;
    }


    public HintDialog(Context context, CharSequence msg, OnCloseListener closeListener) {
        this(context);
        this.msgStr = msg;
        this.closeListener = closeListener;
    }

    /**
     * A SpannableStringBuilder argument picks this overload over the CharSequence one because it
     * is more specific; the text goes into strBuilder and msgStr stays empty.
     */
    public HintDialog(Context context, SpannableStringBuilder msg, OnCloseListener closeListener) {
        this(context);
        this.strBuilder = msg;
        this.closeListener = closeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        setCanceledOnTouchOutside(CanceledOnTouchOutside);
        setCancelable(cancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // 设置对话框宽度
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 设置背景变暗程度为0.2
        attributes.dimAmount = 0.2F;
        // 把设置完毕的属性应用到对话框
        getWindow().setAttributes(attributes);
        initView();
    }

    private void initView() {
        ivCloseRight = (ImageView) findViewById(R.id.iv_close_right);
        tvTwoMsgTop = (TextView) findViewById(R.id.tv_two_msg_top);
        tvTwoMsgBottom = (TextView) findViewById(R.id.tv_two_msg_bottom);
        tvSingleMsg = (TextView) findViewById(R.id.tv_single_msg);
        cencle = (Button) findViewById(R.id.cencle);
        confirm = (Button) findViewById(R.id.confirm);
        singleConfirm = (Button) findViewById(R.id.single_confirm);
        doubleBtnLayout = (RelativeLayout) findViewById(R.id.double_btn_layout);
        confirm.setText(positiveBtnName);
        cencle.setText(negativeBtnName);
        singleConfirm.setText(singleConfirmBtnName);
        // positiveColor is used twice: as the text color of confirm and as the background of
        // single_confirm.
        confirm.setTextColor(getContext().getResources().getColor(positiveColor));
        cencle.setTextColor(getContext().getResources().getColor(negativeColor));
        singleConfirm.setBackgroundColor(getContext().getResources().getColor(positiveColor));
        confirm.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) confirm, isSingle ? View.GONE : View.VISIBLE);
        cencle.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) cencle, isSingle ? View.GONE : View.VISIBLE);
        singleConfirm.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility((View) singleConfirm, isSingle ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(titleStr)) {
            tvSingleMsg.setText(msgStr);

        } else {
            tvTwoMsgTop.setText(titleStr);
            tvTwoMsgBottom.setText(msgStr);

        }
        // The close icon gets its listener before the no-button return below, so it still works in
        // no-button mode.
        ivCloseRight.setVisibility(isShowClose ? View.VISIBLE : View.GONE);
        if(isShowClose){

            ivCloseRight.setOnClickListener(mPerfectClickListener);
        }
        tvSingleMsg.setVisibility(TextUtils.isEmpty(titleStr) ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility((View) tvSingleMsg, TextUtils.isEmpty(titleStr) ? View.VISIBLE : View.GONE);
        tvTwoMsgTop.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) tvTwoMsgTop, TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        tvTwoMsgBottom.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) tvTwoMsgBottom, TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        // This second pass decides the shown text: strBuilder wins over msgStr when set, e.g. a
        // builder from setMsgSpannableStringBuilder replaces a message given to a constructor.
        if (TextUtils.isEmpty(titleStr)) {
            tvSingleMsg.setText(strBuilder != null ? strBuilder : msgStr);

        } else {
            tvTwoMsgTop.setText(titleStr);
            tvTwoMsgBottom.setText(strBuilder != null ? strBuilder : msgStr);

        }

        singleConfirm.setVisibility(isSingle ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility((View) singleConfirm, isSingle ? View.VISIBLE : View.GONE);
        doubleBtnLayout.setVisibility(isSingle ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) doubleBtnLayout, isSingle ? View.GONE : View.VISIBLE);
        //不显示按钮
        if (isNoBtn) {
            singleConfirm.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) singleConfirm, View.GONE);
            doubleBtnLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) doubleBtnLayout, View.GONE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(DensityUtil.dp2px(12),
                    DensityUtil.dp2px(35),
                    DensityUtil.dp2px(12),
                    DensityUtil.dp2px(35));
            tvSingleMsg.setLayoutParams(lp);
            tvSingleMsg.setGravity(Gravity.LEFT);
            return;
        }
        // Only the visible buttons get the listener: cencle and confirm in two-button mode,
        // single_confirm otherwise.
        if (!isSingle) {
            cencle.setOnClickListener(mPerfectClickListener);
            confirm.setOnClickListener(mPerfectClickListener);
        } else {
            singleConfirm.setOnClickListener(mPerfectClickListener);
        }
    }

    public HintDialog setPositiveButton(String confirmName) {
        this.positiveBtnName = confirmName;
        return this;
    }

    public HintDialog setSingleButton(String confirmName) {
        this.singleConfirmBtnName = confirmName;
        return this;
    }

    /** 设置为无按钮模式*/
    public HintDialog setNoBtn(boolean isNoBtn) {
        this.isNoBtn = isNoBtn;
        return this;
    }

    /** 是否为单按钮模式*/
    public HintDialog isSingle(boolean _isSingle) {
        this.isSingle = _isSingle;
        return this;
    }

    /** 显示关闭图标 */
    public HintDialog showClose() {
        this.isShowClose = true;
        return this;
    }

    public HintDialog setNegativeButton(String cancelName) {
        this.negativeBtnName = cancelName;
        return this;
    }

    public HintDialog setPositiveButtonColor(@ColorRes int positiveColor) {
        this.positiveColor = positiveColor;
        return this;
    }

    public HintDialog setNegativeButtonColor(int cancelColor) {
        this.negativeColor = cancelColor;
        return this;
    }


    public HintDialog setMsgSpannableStringBuilder(SpannableStringBuilder spannableStringBuilder) {
        this.strBuilder = spannableStringBuilder;
        return this;
    }

    public HintDialog setMsgMargins(int l, int t, int r, int b){
        lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(l, t, r, b);
        return this;
    }

    public HintDialog setMsgText(String msg) {
        this.msgStr = msg;
        return this;
    }
    public HintDialog setTvTwoMsgTop(String twoTop) {
        this.titleStr = twoTop;
        return this;
    }

    public HintDialog setOnCloseListener(OnCloseListener listener) {
        this.closeListener = listener;
        return this;
    }

    public HintDialog showDialog() {
        show();
        VdsAgent.showDialog((Dialog) this);
        return this;
    }


    /**
     * Dismisses before notifying, so the listener sees an already dismissed dialog; cancel reports
     * false, while confirm and single_confirm report true.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            dismiss();
            int id = view.getId();
            if (id == R.id.cencle) {
                if (closeListener != null)
                    closeListener.onDailogClose(HintDialog.this, false);
            } else if (id == R.id.confirm) {
                if (closeListener != null)
                    closeListener.onDailogClose(HintDialog.this, true);
            } else if (id == R.id.single_confirm) {
                if (closeListener != null)
                    closeListener.onDailogClose(HintDialog.this, true);
            } else if (id == R.id.iv_close_right) {
                // The close icon only dismisses and never calls closeListener.
                dismiss();
            }
        }
    };

    /**
     * Keeps the last accepted click in lastClickId and lastClickTime; a click on a different view
     * id always passes, while a click on the same id passes only after more than 700 ms. One
     * instance serves all buttons of the dialog, so this state is shared across them.
     */
    public abstract class PerfectClickListener implements View.OnClickListener {
        private static final int MIN_CLICK_DELAY_TIME = 700;//两次点击间隔不能少于700ms
        private long lastClickTime = 0;
        private int lastClickId = -1;

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);

            long currentTime = Calendar.getInstance().getTimeInMillis();
            int id = v.getId();

            if (lastClickId != id) {
                //与上次点击的View不一样，直接认为是有效点击
                lastClickId = id;
                lastClickTime = currentTime;
                onNoDoubleClick(v);
            } else {
                // Strictly greater: after an accepted tap at 1000 ms, a repeat at 1700 ms gives
                // 700 and is dropped, while one at 1701 ms passes. Rejected taps do not move
                // lastClickTime, so taps at 1000, 1400 and 1800 accept 1000 and 1800 (1800 - 1000
                // = 800).
                if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;
                    onNoDoubleClick(v);
                }
            }
        }

        protected abstract void onNoDoubleClick(View view);
    }

    public interface OnCloseListener {
        void onDailogClose(Dialog dialog, boolean confirm);
    }
}
