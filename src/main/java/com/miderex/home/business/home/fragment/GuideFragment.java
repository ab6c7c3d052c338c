/*
 * Shows one page of a guide: an image and two lines of text taken from the fragment's arguments,
 * plus a start button that appears only on the last page. Callers build the arguments with
 * buildArgs and pass them to newInstance. onInflated then binds the views, reading back the same
 * keys. Tapping the start button launches MainActivity and finishes the host activity, which ends
 * the guide.
 */
package com.miderex.home.business.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.miderex.home.R;
import com.miderex.home.business.home.activity.MainActivity;

/**
 * 描述： 引导页面
 */
public class GuideFragment extends CnBaseAsyncFragment {
    /**
     * Drawable resource id passed as an int and loaded with Glide into mGuideIv.
     */
    private int mGuideIvResId;
    private String mGuideTip1;
    private String mGuideTip2;
    /**
     * True only for the final page, and it is what makes the start button visible and clickable.
     */
    private boolean mIsLast;

    private ImageView mGuideIv;
    private TextView mGuideTip1Tv;
    private TextView mGuideTip2Tv;
    private LinearLayout mBeginBtn;


    public interface IntentExtraParams {
        String GUIDE_IV_PARAM = "guide_iv_param";
        String GUIDE_TIP1_TV_PARAM = "guide_tip1_tv_param";
        String GUIDE_TIP2_TV_PARAM = "guide_tip2_tv_param";
        String IS_LAST_PARAM = "is_last_param";
    }

    /**
     * Takes a Bundle made by buildArgs; without one, onInflated leaves every view as the layout
     * defines it.
     */
    public static GuideFragment newInstance(Bundle bundle) {
        GuideFragment guideFragment = new GuideFragment();
        guideFragment.setArguments(bundle);
        return guideFragment;
    }

    /**
     * Packs the page content under the IntentExtraParams keys that onInflated reads back; for
     * example, buildArgs(id, tipA, tipB, true) yields a last page with the button.
     */
    public static Bundle buildArgs(int resId, String guideTip1, String guideTip2, boolean isLast) {
        Bundle bundle = new Bundle();
        bundle.putInt(IntentExtraParams.GUIDE_IV_PARAM, resId);
        bundle.putString(IntentExtraParams.GUIDE_TIP1_TV_PARAM, guideTip1);
        bundle.putString(IntentExtraParams.GUIDE_TIP2_TV_PARAM, guideTip2);
        bundle.putBoolean(IntentExtraParams.IS_LAST_PARAM, isLast);
        return bundle;
    }

    @Override
    protected void onInflated(View rootView, Bundle savedInstanceState) {
        mGuideIv = rootView.findViewById(R.id.guide_iv);
        mGuideTip1Tv = rootView.findViewById(R.id.guide_tip1_tv);
        mGuideTip2Tv = rootView.findViewById(R.id.guide_tip2_tv);
        mBeginBtn = rootView.findViewById(R.id.begin_btn);

        // Views are looked up first, but all binding below is skipped when the Bundle is null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            mGuideIvResId = bundle.getInt(IntentExtraParams.GUIDE_IV_PARAM);
            mGuideTip1 = bundle.getString(IntentExtraParams.GUIDE_TIP1_TV_PARAM);
            mGuideTip2 = bundle.getString(IntentExtraParams.GUIDE_TIP2_TV_PARAM);
            mIsLast = bundle.getBoolean(IntentExtraParams.IS_LAST_PARAM);

            Glide.with(this.getContext()).load(mGuideIvResId).into(mGuideIv);
            mGuideTip1Tv.setText(mGuideTip1);
            mGuideTip2Tv.setText(mGuideTip2);
            // Only the last page gets a click listener; other pages hide the button with GONE, so
            // it takes no space.
            if (mIsLast) {
                mBeginBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mBeginBtn, View.VISIBLE);
                //设置最后一页开始按钮点击事件
                mBeginBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        //切换到主页
                        if (getActivity() != null) {
                            MainActivity.launch(GuideFragment.this.getContext());
                            GuideFragment.this.getActivity().finish();
                        }
                    }
                });
            } else {
                mBeginBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mBeginBtn, View.GONE);
            }
        }
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void onStartLoading() {

    }
}
