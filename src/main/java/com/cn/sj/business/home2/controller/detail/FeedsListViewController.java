/*
 * Binds a loaded feeds page onto a detail feeds list view. It goes through the view's RecyclerView
 * to a header-and-footer wrapper adapter and unwraps the inner feeds adapter. It then appends the
 * page's items to that adapter's data, installs an event listener and asks the wrapper to redraw.
 * Any exception on the way, such as a failed cast or a null in the model chain, is caught and
 * logged instead of being thrown.
 */
package com.cn.sj.business.home2.controller.detail;

import android.util.Log;

import com.cn.sj.business.home2.adapter.HeaderAndFooterRecyclerViewAdapter;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.view.detail.DetailFeedsListView;
import com.mirero.mvc.BaseController;

import java.util.HashMap;
import java.util.List;

/**
 * 数据进行绑定组装绘制的controller
 */
public class FeedsListViewController extends BaseController<DetailFeedsListView,HomeFeedsListModel>{
    @Override
    public void bind(DetailFeedsListView view, HomeFeedsListModel model) {
        if(view==null || model == null) return;

        try {
            List<HomeFeedsItemModel> feedsItemModels = model.getData().list;
            if(view.getRecycleView() == null) return;
            // The adapter must be a HeaderAndFooterRecyclerViewAdapter wrapping a
            // HomeFeedsAdapter; otherwise the cast throws, the catch below logs it, and the list
            // is left unchanged.
            HeaderAndFooterRecyclerViewAdapter headeradapter = (HeaderAndFooterRecyclerViewAdapter) view.getRecycleView().getAdapter() ;
            HomeFeedsAdapter adapter = (HomeFeedsAdapter) headeradapter.getInnerAdapter();
            // Items are appended, not replaced, so binding the same model twice shows its items
            // twice.
            adapter.getData().addAll(feedsItemModels);
            // A new listener replaces the previous one on each bind.
            adapter.setEventListener(new HomeFeedsAdapter.HomeItemEventListener() {
                @Override
                public void clickAvartorEvent(HashMap<String, String> map) {
                    if(map == null) map = new HashMap<>();
                    // Copies the listNum value under the key list_num in the same map, after
                    // swapping a null map for an empty one.
                    if(map.containsKey("listNum")) map.put("list_num",map.get("listNum"));

                }

                @Override
                public void itemSw(HashMap<String, String> map) {
                    if(map == null) map = new HashMap<>();
                    if(map.containsKey("listNum")) map.put("list_num",map.get("listNum"));


                }

                @Override
                public void clickLikeEvent(HashMap<String, String> map) {

                }

                @Override
                public void itemClickEvent(HashMap<String, String> map) {
                    if(map == null) map = new HashMap<>();
                    if(map.containsKey("listNum")) map.put("list_num",map.get("listNum"));


                }
            });
            // Signalled on the wrapper held by the RecyclerView, only after the items have been
            // appended.
            view.getRecycleView().getAdapter().notifyDataSetChanged();
        }catch (Exception ex){
            Log.e("FeedsListViewController",ex.getMessage());
        }
    }
}
