/*
 * Builds a placeholder panel for when there is no user data to show. It inflates a layout with a
 * title, an icon and a bottom button area, then attaches it to itself at full width. The public
 * setters pass their values straight to those inner views. A tap on the button text calls
 * Callback.jump when a callback has been set.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.o2ocommon.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class NoLoadUserDataView extends RelativeLayout {
    /**
     * 改变页面颜色的ll
     **/
    private LinearLayout noLoadDataRootLl;
    /**
     * 信息textview
     **/
    private TextView noDataTiTleTv;
    /**
     * 底部按钮rl
     **/
    private RelativeLayout noDataBottomRl;
    /**
     * 底部按钮上的icon
     **/
    private ImageView noDataIconIv;
    /**
     * 底部按钮上的文字textview
     **/
    private TextView noDataButtonTv;


    /**
     * Read at each click rather than at construction, so it can be set or replaced later; while
     * null, a tap only reaches VdsAgent.onClick.
     */
    private Callback callback;

    public NoLoadUserDataView(Context context) {
        super(context);
        initViews();
    }


    public NoLoadUserDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    private void initViews() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the XML root's own layout params are not applied; the
        // match-parent width and wrap-content height from the next line are used instead.
        View mInfRecommendView0 = layoutInflater.inflate(R.layout.no_load_user_data, null);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noDataTiTleTv = (TextView) mInfRecommendView0.findViewById(R.id.no_data_title_tv);
        noLoadDataRootLl = (LinearLayout) mInfRecommendView0.findViewById(R.id.no_load_user_data_root_ll);
        noDataBottomRl = (RelativeLayout) mInfRecommendView0.findViewById(R.id.no_data_bottom_rl);
        noDataIconIv = (ImageView) mInfRecommendView0.findViewById(R.id.no_data_icon_iv);
        noDataButtonTv = (TextView) mInfRecommendView0.findViewById(R.id.no_data_button_tv);
        // Only the button text view gets this listener, so taps elsewhere in the bottom area do
        // not call jump.
        noDataButtonTv.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (callback != null) {
                    callback.jump();
                }
            }
        });
        // Attached after every lookup, so all view fields are already assigned before any setter
        // can be called.
        addView(mInfRecommendView0, layoutParams);
    }



    /**
     * 设置背色
     */
    @Override
    public void setBackgroundColor(int res) {
        // Colors the inflated inner root instead of this RelativeLayout itself.
        noLoadDataRootLl.setBackgroundColor(res);
    }

    /**
     * 是否显示底部按钮 View.Visible,View.Gone
     */
    public void setNoDataBottomVisibility(int res) {
        noDataBottomRl.setVisibility(res);
        // Passes the same visibility value on to VdsAgent.
        VdsAgent.onSetViewVisibility((View) noDataBottomRl, res);
    }

    /**
     * 设置文字
     */
    public void setNoDataTiTle(String str) {
        noDataTiTleTv.setText(str);
    }
    /**
     * 设置按钮文字
     */
    public void setNoDataButtonText(String str) {
        noDataButtonTv.setText(str);
    }
    /**
     * 设置图标
     */
    public void setNoDataIconIv(int res) {
        noDataIconIv.setImageResource(res);
    }
    /**
     * 设置图标
     */
    public void setNoDataIconIv(int res,int width,int height) {
        noDataIconIv.setImageResource(res);
        // The cast expects the icon's parent in the inflated layout to be a LinearLayout. Width
        // and height are in pixels, so 120 and 80 give a 120x80 px icon.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) noDataIconIv.getLayoutParams();
        layoutParams.width=width;
        layoutParams.height=height;
        // Setting the params again requests a new layout so the new size takes effect.
        noDataIconIv.setLayoutParams(layoutParams);
    }
    /**
     * Implemented by the host to respond when the button text is tapped.
     */
    public interface Callback {
        void jump();
    }



    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
