/*
 * A single-level dropdown list. init inflates the layout, caps the list height at 60% of the
 * screen, attaches an adapter and an empty-state view, and forwards item clicks to an
 * OnSelectListener. setDefaultSelectByValue stores a default that takes effect on the next
 * setCallBackAndData call. That call applies the default selection, loads the items and stores the
 * listener.
 */
package com.cn.sj.business.home2.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.PopChildViewAdapter;
import com.cn.sj.business.home2.model.KeyValueBean;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.base.utils.StringUtil;

import java.util.List;

public class PopupOneListView extends RelativeLayout{
    private Context mContext;
    private PopChildViewAdapter mAdapter;
    private int mDisplayHeight;
    private static final float FACTOR = 0.6f;//根据需求自己修改
    private NoResultForFilterView mEmptyView;
    private MaxHeightListView mListView;

    /** 父节点列表索引值 */
    private String mDefaultParentText = null;
    private String mDefaultParentkey = null;

    private OnSelectListener mOnSelectListener;

    public PopupOneListView(Context context) {
        super(context);
        init(context);
    }

    public PopupOneListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PopupOneListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * A null context returns at once and leaves every field unset. The context is cast to Activity
     * to read the display height, so it must be an Activity.
     */
    public void init(Context context) {
        if(context == null){
            return;
        }
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.com_expand_tab_popview1_layout,this,true);
        mDisplayHeight = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        mListView = (MaxHeightListView) findViewById(R.id.expand_tab_popview1_listView);

        /**
         * 把listview的最大显示高度设为屏幕高度的0.6,这样超过部分就可以滚动啦
         */
        mDisplayHeight = ((Activity) mContext).getWindowManager().getDefaultDisplay().getHeight();
        // For example, a 1920 px tall display gives a maximum list height of 1152 px, and any rows
        // beyond that scroll.
        mListView.setListViewHeight((int) (mDisplayHeight*FACTOR));

        // Adds an empty ViewStub as a header, so the list has a leading entry that does not come
        // from the adapter.
        mListView.addHeaderView(new ViewStub(mContext));
        mAdapter = new PopChildViewAdapter();
        mListView.setAdapter(mAdapter );

        // The empty-state view shows the default no-content text with its second line hidden. It
        // is added to the list's parent so it can be shown in the list's place when the adapter
        // has no items.
        mEmptyView = NoResultForFilterView.newInstance(mContext);
        mEmptyView.getTopText().setText(StringUtil.getString(R.string.base_default_no_content));
        TextView contentView = mEmptyView.getContentText();
        contentView.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility((View) contentView, View.INVISIBLE);
        ((ViewGroup) mListView.getParent()).addView(mEmptyView);
        mListView.setEmptyView(mEmptyView);

        // The item is read only when a listener is set. It is cast to KeyValueBean, and its value
        // becomes the text passed as showText.
        mAdapter.setOnItemClickListener(new PopChildViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PopChildViewAdapter adapter, int position) {
                if(mOnSelectListener!=null)
                {
                    KeyValueBean keyValueBean = (KeyValueBean) adapter.getItem(position);
                    String showText = keyValueBean.getValue();
                    mOnSelectListener.getSelectValue(showText, keyValueBean);
                }
            }
        });
    }

    /**
     * Takes effect only when setCallBackAndData is called after it.
     */
    public void setDefaultSelectByValue(String text) {
        this.mDefaultParentText = text;
    }


    /**
     * 设置数据
     *
     * @param onSelectListener
     */
    public void setCallBackAndData(List<KeyValueBean> mDatas, OnSelectListener onSelectListener) {
        // A non-empty default text takes priority. Otherwise the first item whose key matches the
        // default key supplies the selected text. An empty string counts as unset.
        if(mDefaultParentText !=null && !mDefaultParentText.equals("")){
            mAdapter.setSelectorText(mDefaultParentText);
        }else if(mDefaultParentkey != null && !mDefaultParentkey.equals("")){
            for(KeyValueBean temp:mDatas){
                if(temp.getKey().equals(mDefaultParentkey))
                {
                    mAdapter.setSelectorText(temp.getValue());
                    break;
                }
            }
        }

        // The data and listener are stored first, then notifyDataSetChanged redraws the rows with
        // the new list and selection.
        mAdapter.setList(mDatas);
        this.mOnSelectListener = onSelectListener;
        mAdapter.notifyDataSetChanged();
    }
    /** 第一级点击条目监听 */
    public interface OnSelectListener {

        /**
         * 选中option
         * @param showText  option text
         * @param keyValueBean
         */
        void getSelectValue(String showText, KeyValueBean keyValueBean);
    }

}
