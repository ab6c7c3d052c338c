/*
 * Empty-state view shown when a filter yields no data, inflated from
 * com_expand_tab_no_filter_data_view by either newInstance overload. onFinishInflate binds the
 * image, the top text and the content text, and the three getters return them so the caller can
 * set the icon and messages. The fields are filled only on inflation, so a view built with a
 * constructor alone returns null from each getter.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.lib.base.ui.util.ViewUtils;
import com.galvalio.sj.business.home2.R;

/**
 * <p>description : 筛选无数据view
 */
public class NoResultForFilterView extends RelativeLayout
{

    private ImageView mImageView;
    private TextView mTopText;
    private TextView mContentText;

    public NoResultForFilterView(Context context)
    {
        super(context);
    }

    public NoResultForFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NoResultForFilterView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载layout创建View视图
     */
    public static NoResultForFilterView newInstance(Context context)
    {
        // Uses the com.cn.sj.lib.base.ui.util ViewUtils helper, not the com.mirero one the other
        // views here use.
        return ViewUtils.newInstance(context, R.layout.com_expand_tab_no_filter_data_view);
    }

    public static NoResultForFilterView newInstance(ViewGroup root)
    {
        return ViewUtils.newInstance(root, R.layout.com_expand_tab_no_filter_data_view);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // The three ids must exist in the layout; findViewById gives null for a missing id and the
        // matching getter then returns null.
        mImageView = (ImageView) findViewById(R.id.iv_no_data);
        mTopText = (TextView) findViewById(R.id.tv_top_text);
        mContentText = (TextView) findViewById(R.id.tv_content_text);

    }

    public ImageView getImageView()
    {
        return mImageView;
    }

    public TextView getTopText()
    {
        return mTopText;
    }

    public TextView getContentText()
    {
        return mContentText;
    }
}
