/*
 * Header menu strip for the category screen. Each Menu entry shows an icon loaded by its md5 key,
 * plus its name. Tapping the icon passes that Menu to an optional click listener. setData copies
 * the given list and notifies. When there are four or fewer entries, each holder's width is set to
 * an equal share of the screen width.
 */
package com.cn.sj.business.home2.adapter.classify;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.model.classify.MenuModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.classify.HeaderItemView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.DisplayUtil;

import java.util.ArrayList;

/**
 * 分类activity 头部heard
 */
public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.ViewHolder> {

    protected ArrayList<MenuModel.Menu> mList = new ArrayList<MenuModel.Menu>();
    /**
     * The screen width is read once, when the adapter is constructed.
     */
    private int mScreenWidth = DisplayUtil.getScreenWidth(GlobalConfig.getAppContext());
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(MenuModel.Menu item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public HeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderItemView view = HeaderItemView.newInstance(parent);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HeaderAdapter.ViewHolder holder, int position) {
        // An empty list or a null entry skips binding, so that row keeps its recycled content.
        if (!CollectionUtils.isEmpty(mList) && mList.get(position) != null) {

            final MenuModel.Menu bean = mList.get(position);
            GlideUtils.loadNetworkImageByMd5(holder.imageView, bean.icon);

            holder.textView.setText(bean.name);
            // Only the icon is clickable; the name text has no listener.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(bean);

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(mList)) {
            return 0;
        }
        return mList.size();
    }

    public void setData(ArrayList<MenuModel.Menu> list) {
        if (list == null) {
            // A null list swaps in a new empty list without calling notify.
            mList = new ArrayList<>();
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView textView;


        /**
         * ViewHolder is an inner class so it can read getItemCount and mScreenWidth from the
         * adapter.
         */
        public ViewHolder(HeaderItemView view) {
            super(view);

            // 不超过4项时按屏幕宽度平分
            if (getItemCount() <= 4) {
                // For example, a 1080 px wide screen with 3 items gives each item 360 px. Holders
                // are only created when the count is above zero, so the division never sees zero.
                // With five or more items, the layout's own width is kept.
                int width = mScreenWidth / getItemCount();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                view.setLayoutParams(params);
            }
            imageView = (ImageView) view.findViewById(R.id.img_user);
            textView = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
