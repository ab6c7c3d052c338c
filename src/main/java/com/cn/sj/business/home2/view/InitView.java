/*
 * Switches a screen area among loading, content and empty or error states. It inflates its own
 * loading and empty panels; callers register the content view with bindView and then call one
 * state method for each load outcome. Each state method hides the bound content with INVISIBLE, so
 * it keeps its layout space, while the two panels toggle with GONE. The empty panel also serves as
 * the error panel, with its text and image replaced on each call, and a tap on it goes to the
 * registered OnRefreshListener. Images stored by setImages feed the showWifiView, showErrorView
 * and showEmptyView shortcuts.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalio.sj.business.home2.R;

public class InitView extends FrameLayout {
    private View mBindView;
    private View mLoadingView;
    private View mEmptyView;
    private OnRefreshListener mOnRefreshListener;
    private TextView tvErrorMsg;
    private ImageView mImageView;
    private int wifiImageId;
    private int errorImageId;
    private int emptyImageId;


    public InitView(Context context) {
        this(context, null);
    }

    public InitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as the root makes the panels children of the frame, so they exist by
        // the time onFinishInflate looks them up.
        LayoutInflater.from(context).inflate(R.layout.widget_empty_view_internal, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // These lookups run only in onFinishInflate, which Android calls when this view is
        // inflated from XML. Every state method dereferences these fields.
        mLoadingView = findViewById(R.id.ll_loading_view);
        mEmptyView = findViewById(R.id.ll_empty_view);
        tvErrorMsg = (TextView) findViewById(R.id.tvErrorMsg);
        mImageView = (ImageView) findViewById(R.id.image);

        // Only the empty panel is clickable. The listener is read when the tap happens, so
        // setOnRefreshListener may be called before or after inflation, and a null listener makes
        // the tap do nothing.
        mEmptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRefreshListener != null) {
                    mOnRefreshListener.emptyRefresh();
                }
            }
        });
    }

    /**
     * 绑定需要隐藏或显示的view
     */
    public void bindView(View view) {
        this.mBindView = view;
    }

    /**
     * 正在加载。
     */
    public void loading() {
        if (mBindView != null) {
            mBindView.setVisibility(View.INVISIBLE);
        }
        mLoadingView.setVisibility(VISIBLE);
        mEmptyView.setVisibility(GONE);
    }

    /**
     * 加载成功。
     */
    public void success() {
        if (mBindView != null) {
            mBindView.setVisibility(View.VISIBLE);
        }
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(GONE);
    }

    /**
     * 空View。
     */
    public void empty() {
        // Leaves the message and image from the last error, show or showView call in place, since
        // only visibility changes here.
        if (mBindView != null) {
            mBindView.setVisibility(View.INVISIBLE);
        }
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
    }

    /**
     * 错误View
     */
    public void error(String errorMsg) {
        if (mBindView != null) {
            mBindView.setVisibility(View.INVISIBLE);
        }
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
        tvErrorMsg.setText(errorMsg);
    }

    public void show(int resId, String message){
        if (mBindView != null) {
            mBindView.setVisibility(View.INVISIBLE);
        }
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
        // A null or empty message and a resource id of 0 each keep what the panel showed before;
        // for example, show(0, "No data") changes only the text.
        if (!TextUtils.isEmpty(message)) {
            tvErrorMsg.setText(message);
        }
        if (resId != 0) {
            mImageView.setImageResource(resId);
        }
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener {
        void emptyRefresh();
    }

    /**
     * The ids stay 0 until this is called, and showView skips an id of 0. For example,
     * setImages(0, errId, 0) followed by showWifiView("x") updates the text but keeps the previous
     * picture.
     */
    public void setImages(int wifiImageId, int errorImageId, int emptyImageId) {
        this.wifiImageId = wifiImageId;
        this.errorImageId = errorImageId;
        this.emptyImageId = emptyImageId;
    }
    public void showWifiView(String message) {
        showView(message, wifiImageId);
    }


    public void showErrorView(String message) {
        showView(message, errorImageId);
    }
    public void showEmptyView(String message) {
        showView(message, emptyImageId);
    }

    private void showView(String message, int imageId) {
        if (mBindView != null) {
            mBindView.setVisibility(View.INVISIBLE);
        }
        if (imageId != 0) {
            mImageView.setImageResource(imageId);
        }
        mLoadingView.setVisibility(GONE);
        mEmptyView.setVisibility(VISIBLE);
        // Unlike show, this sets the text even when message is null or empty, which clears the old
        // text.
        tvErrorMsg.setText(message);
    }
}
