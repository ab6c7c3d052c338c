/*
 * Fills the comment section of the detail page. A total-count link opens the full comment list
 * when there is at least one comment. Below it is either an empty-state layout or a RecyclerView
 * adapter showing the first comments. A new adapter is created on each bind and released in
 * unbind.
 */
package com.cn.sj.business.home2.controller.detail;

import android.view.View;

import com.cn.sj.business.home2.activity.Home2CommentListActivity;
import com.cn.sj.business.home2.adapter.Home2CommentListAdapter;
import com.cn.sj.business.home2.fragment.RecommendDetailFragment;
import com.cn.sj.business.home2.model.Home2CommentListResponseModel;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.cn.sj.business.home2.view.detail.DetailCommentListView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.mvc.BaseController;

import java.util.List;

public class CommentListViewController extends BaseController<DetailCommentListView, Home2DetailModel> {
    private RecommendDetailFragment mFragment;
    private String mBlogId;
    private Home2CommentListAdapter adapter;

    public CommentListViewController(RecommendDetailFragment fragment, String blogId) {
        this.mFragment = fragment;
        this.mBlogId = blogId;
    }

    @Override
    public void bind(final DetailCommentListView view, Home2DetailModel model) {
        if (view != null && model != null) {
            // A zero or negative total hides the link with INVISIBLE, keeping its space in the
            // layout.
            if (model.getData().commentTotal > 0) {
                view.getTvCommentCount().setText(StringUtil.getString(R.string.home2_recomment_detail_total_comment, model.getData().commentTotal));
                view.getTvCommentCount().setVisibility(View.VISIBLE);
                view.getTvCommentCount().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Home2CommentListActivity.launch(view.getContext(), mBlogId);
                    }
                });
            } else {
                view.getTvCommentCount().setVisibility(View.INVISIBLE);
            }
            List<Home2CommentListResponseModel.DataBean> commentItemModels = model.getData().commentList;
            // Without a RecyclerView, bind stops here, before the divider and empty-state views
            // are touched.
            if (view.getRecyclerView() == null) {
                return;
            }
            // A null or empty list hides the "all comments" text and the divider, and shows the
            // no-comment layout.
            if (CollectionUtils.isEmpty(commentItemModels)) {
                view.getTvAllComments().setVisibility(View.GONE);
                view.getDivider().setVisibility(View.GONE);
                view.getNoCommentLayout().setVisibility(View.VISIBLE);
            } else {
                view.getDivider().setVisibility(View.VISIBLE);
                // Each bind replaces the adapter reference, and only the latest adapter is
                // destroyed in unbind.
                adapter = new Home2CommentListAdapter(mFragment);
                adapter.setInDetailFragment(true);
                adapter.setData(commentItemModels);
                // The full list is passed in with show-all turned off and an item count of 3; the
                // adapter decides how these limit the rows.
                adapter.setShowAllItem(false);
                adapter.setBelongBlogId(mBlogId);
                adapter.setShowItemCount(3);
                view.getRecyclerView().setAdapter(adapter);
            }
        }
    }

    @Override
    public void unbind() {
        // The base unbind runs first. Setting the field to null afterwards means a second unbind
        // does not call onDestroy again.
        super.unbind();
        if (adapter != null) {
            adapter.onDestroy();
            adapter = null;
        }
    }
}
