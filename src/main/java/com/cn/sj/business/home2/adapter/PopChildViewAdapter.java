/*
 * Shows a single-choice list of KeyValueBean values, built through the base adapter's view and
 * controller pair (PopChildView and PopChildController). The selection is tracked by value text in
 * mSelectorText, not by index. getView marks every row whose value equals it as selected and shows
 * the icon on those rows. A click reads the row index stored as a tag, updates the selection,
 * refreshes the list and then notifies OnItemClickListener.
 */
package com.cn.sj.business.home2.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.controller.PopChildController;
import com.cn.sj.business.home2.model.KeyValueBean;
import com.cn.sj.business.home2.view.PopChildView;
import com.cn.sj.lib.base.ui.adapter.BaseAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.mvc.BaseController;
import com.mirero.mvc.BaseView;

import java.util.ArrayList;
import java.util.List;

public class PopChildViewAdapter extends BaseAdapter {

    private List<KeyValueBean> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Selection is matched by text, so rows with duplicate values all appear selected together.
     */
    private String mSelectorText;

    public interface OnItemClickListener {
        void onItemClick(PopChildViewAdapter viewGroup, int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public void setList(List<KeyValueBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelectorText(String selectorText) {
        // Does not refresh the list, so the change shows only on the next redraw or notify.
        mSelectorText = selectorText;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    protected BaseView newView(ViewGroup parent, int viewType) {
        return PopChildView.newInstance(parent);
    }

    @Override
    protected BaseController newController(int viewType) {
        return new PopChildController();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopChildView popChildView = (PopChildView) super.getView(position, convertView, parent);
        KeyValueBean keyValueBean = (KeyValueBean) getItem(position);
        if (keyValueBean != null) {
            // Equality is checked on the bean's value; a null mSelectorText leaves every row
            // unselected.
            if (keyValueBean.getValue().equals(mSelectorText)) {
                popChildView.getTvName().setSelected(true);
                popChildView.showIcon(true,popChildView.getTvName());
            } else {
                popChildView.getTvName().setSelected(false);
                popChildView.showIcon(false,popChildView.getTvName());
            }
            popChildView.getTvName().setText(keyValueBean.getValue());
            // The position is kept on the name view so the shared click handler can recover which
            // row was tapped.
            popChildView.getTvName().setTag(position);
            popChildView.setOnClickListener(new View.OnClickListener() {
                @Instrumented
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // Every step, including the selection change, sits inside the listener check,
                    // so with no listener a click does nothing.
                    if (mOnItemClickListener != null) {
                        PopChildView popChildView = (PopChildView) view;
                        int position = (Integer) popChildView.getTvName().getTag();
                        setSelectorText(popChildView.getTvName().getText().toString());
                        setSelectedPositionNotify(position);
                        mOnItemClickListener.onItemClick(PopChildViewAdapter.this, position);
                    }
                }
            });
        }
        return popChildView;
    }

    public void setSelectedPositionNotify(int position) {
        // An empty list is ignored; otherwise the position must be within the list.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        mSelectorText = mList.get(position).getValue();
        notifyDataSetChanged();
    }

}
