/*
 * Bottom-anchored dialog where the user rates a repair job with stars and an optional comment,
 * then posts them for the repair id given to the constructor. initData finds the views, shows a
 * default circular icon, and wires the rating bar and one shared click listener to the submit and
 * close buttons. Each rating change relabels the hint text. Submit rejects ratings below one,
 * drops any fraction and sends the whole-star value through ApiServer.repairEvaluate, calling
 * dismiss(true) on success, while close calls dismiss(false).
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.et.MyEditTextCount;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;

public class EvaluateDialog extends BaseDailog implements RatingBar.OnRatingBarChangeListener {


    private RatingBar rb;
    private TextView tvTip;
    private Button btnSubmit;
    private MyEditTextCount edit;
    private ImageView ivIcon;
    private ImageView close;

    @Override
    public int setLayoutId() {
        return R.layout.dialog_evaluate;
    }

    /**
     * repairWebId names the repair order being rated. submit shows "未知错误" and sends nothing when
     * it is empty.
     */
    public EvaluateDialog(@NonNull Context context,String repairWebId) {
        super(context);
        this.repairWebId=repairWebId;
    }

    @Override
    protected void initData() {
        mWindow.setGravity(Gravity.BOTTOM);    //设置显示在底部
        mWindow.setWindowAnimations(R.style.BottomDialog);  //设置弹出动画
        ivIcon = findViewById(R.id.iv_icon);
        close = findViewById(R.id.close);
        rb = findViewById(R.id.rb);
        tvTip = findViewById(R.id.tv_tip);
        edit=findViewById(R.id.edit);
        btnSubmit = findViewById(R.id.btn_submit);
        // Loads a bundled default drawable into the icon, cropped to a circle.
        GlideUtil.getInstance().load(R.drawable.moren, ivIcon, RequestOptions.circleCropTransform());
        // This starting hint and its color match the else branch of onRatingChanged, so bringing
        // the rating back to zero restores the same look.
        tvTip.setText("您的评价会让师傅做的更好");
        tvTip.setTextColor(UiUtil.getColor(R.color.zitihei83));
        rb.setOnRatingBarChangeListener(this);

        btnSubmit.setOnClickListener(mPerfectClickListener);
        close.setOnClickListener(mPerfectClickListener);
    }
    /**
     * One listener instance serves both buttons, telling them apart by view id.
     */
    PerfectClickListener mPerfectClickListener=new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.btn_submit) {
                String comment = edit.getText().trim();
                float rating = rb.getRating();
                // A rating below one, such as the unrated 0, stops here with a toast, and no
                // request is made.
                if (rating < 1) {
                    ToastUtil.getInstance().toastCentent("您还没有评星哦~");
                    return;
                }
                submit(comment,rating);
            } else if (viewId == R.id.close) {
                dismiss(false);
            }
        }
    };

    @Override
    @Instrumented
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        VdsAgent.onRatingChanged(this, ratingBar, rating, fromUser);
        // These exact float comparisons only match whole-star values. A fractional rating such as
        // 2.5 falls through to the else branch and shows the default hint again.
        if (rating == 1) {
            tvTip.setText("极差");
            tvTip.setTextColor(UiUtil.getColor(R.color.light_blue));
        } else if (rating == 2) {
            tvTip.setText("较差");
            tvTip.setTextColor(UiUtil.getColor(R.color.light_blue));
        } else if (rating == 3) {
            tvTip.setText("一般");
            tvTip.setTextColor(UiUtil.getColor(R.color.light_blue));
        } else if (rating == 4) {
            tvTip.setText("不错");
            tvTip.setTextColor(UiUtil.getColor(R.color.light_blue));
        } else if (rating == 5) {
            tvTip.setText("很棒");
            tvTip.setTextColor(UiUtil.getColor(R.color.light_blue));
        } else {
            tvTip.setText("您的评价会让师傅做的更好");
            tvTip.setTextColor(UiUtil.getColor(R.color.zitihei83));
        }
    }

    private String repairWebId;
    private void submit(String comment, float rating) {
        if (EmptyUtils.isEmpty(repairWebId)) {
            ToastUtil.getInstance().toastCentent("未知错误");
            return;
        }
        // Drops the fraction by cutting the float's decimal string at its point. For example, 4.5f
        // becomes "4.5", the substring gives "4", which is parsed to 4.0 and then cast to 4 in the
        // request.
        int dotIndex = (rating + "").indexOf(".");

        String wholeRating = (rating + "").substring(0, dotIndex);
        rating = Float.parseFloat(wholeRating);
        // mContext is cast to Activity for the callback, so this dialog must be built with an
        // Activity context or the cast throws ClassCastException. Only onSuccess is overridden
        // here.
        ApiServer.repairEvaluate(mContext, repairWebId, (int)(rating), comment, new DialogCallback<ResultObj<Void>>((Activity) mContext){
            @Override
            public void onSuccess(Response<ResultObj<Void>> response) {
                ToastUtil.getInstance().toastCentent("评价成功");
                EvaluateDialog.this.dismiss(true);
            }
        });

    }
}
