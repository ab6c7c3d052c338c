/*
 * A clickable empty-state panel that shows a text with an optional top drawable and calls a
 * refresh listener when tapped. The factories build it from the cn_empty_view layout.
 * onFinishInflate caches the text view, loads the default message and installs the click handler,
 * so the setters need inflation to have finished. A tap while visible hides the panel and then
 * calls onRefresh, so the caller can reload and show it again.
 */
package com.cn.sj.lib.base.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.view.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.StringUtil;
import com.mirero.base.utils.ViewUtils;

public class CnEmptyView extends LinearLayout {

    private ImageView mEmptyImage;
    private TextView mEmptyText;
    private OnEmptyRefreshListener mRefreshListener;
    private String mText;

    public CnEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CnEmptyView(Context context) {
        super(context);
    }

    public static CnEmptyView newInstance(ViewGroup parent) {
        return ViewUtils.newInstance(parent, R.layout.cn_empty_view);
    }

    public static CnEmptyView newInstance(Context context) {
        return ViewUtils.newInstance(context, R.layout.cn_empty_view);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initText();
        initListener();
    }

    private void initView() {
        mEmptyText = (TextView) findViewById(R.id.empty_view);
    }

    private void initText() {
        // The default message goes only into mText; the TextView keeps the layout's text until
        // setEmptyText receives non-empty text.
        mText = StringUtil.getString(R.string.base_default_empty_message);
    }

    private void initListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The visibility check stops a hidden panel from starting a refresh. Dismissing
                // before the callback means a show() made inside onRefresh is not undone
                // afterwards.
                if (mRefreshListener != null && getVisibility()==VISIBLE) {
                    dismiss();
                    mRefreshListener.onRefresh();
                }
            }
        });
    }


    public interface OnEmptyRefreshListener {
        void onRefresh();
    }

    /*
    设置刷新监听器
     */
    public void setOnRefreshListener(OnEmptyRefreshListener onRefreshListener) {
        mRefreshListener = onRefreshListener;
    }

    /*
    设置TextView文字内容
     */
    public void setEmptyText(String text) {
        // Null or empty text is ignored, so the text set earlier stays.
        if(TextUtils.isEmpty(text)){
            return;
        }
        mText =text;
        mEmptyText.setText(mText);
    }

    public void setEmptyImage(int image){
        // Zero keeps the current drawable; any other resource is drawn above the text at its
        // intrinsic size.
        if(image!=0) {
            mEmptyText.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
        }

    }

    public void show() {
        setVisibility(VISIBLE);
        VdsAgent.onSetViewVisibility(this, VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
        VdsAgent.onSetViewVisibility(this, GONE);
    }

    /**
     * Affects only the text view; the panel's own visibility is unchanged.
     */
    public void setEmptyTextStatus(int visibility){
        mEmptyText.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(mEmptyText, visibility);
    }
}
