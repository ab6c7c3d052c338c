package com.ralnedor.pms.ralnedor_module.interfaces;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.widget.MyRecyclerView;

import java.util.List;

/**
 * 自定义的下拉刷新的接口
 * @param <T>
 */

public interface MyRecyclerViewResponseListener<T> {
    /**
     * 获得配置条件
     *
     * @param mRvlist  控件本身
     */
    void onGetPrerequisite(MyRecyclerView mRvlist);

    /**
     * RecyclerView的下拉刷新
     *
     * @param result   返回的结果
     * @param result_list   列表list
     */
    void onRefresh(String result, List<T> result_list);

    /**
     * RecyclerView的上拉加载
     *
     * @param result   返回的结果
     * @param result_list   列表list
     */
    void onLoadmore(String result, List<T> result_list);

    /**
     * RecyclerView的item点击事件
     *
     * @param adapter   adapter
     * @param view   view
     * @param position   item的位置，从0开始
     * @param list   数据集合
     */
    void onItemClick(BaseQuickAdapter adapter, View view, int position, List<T> list);

}
