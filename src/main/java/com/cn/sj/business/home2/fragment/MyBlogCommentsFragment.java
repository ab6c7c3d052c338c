/*
 * Shows the comments the current user has received, with pull-to-refresh off, load-more on, and
 * fling-back and relative floating disabled. The base refresh-list fragment does the loading
 * through the data loader, adapter, hints and empty view given here. releaseReply lets a caller
 * post a reply to one listed comment and reports the server's answer by toast.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.adapter.MyBlogCommentsAdapter;
import com.cn.sj.business.home2.data.MyBlogCommentsDataLoader;
import com.cn.sj.business.home2.model.Home2ReleaseReplyResponseModel;
import com.cn.sj.business.home2.model.MyBlogCommentsItemModel;
import com.cn.sj.business.home2.model.MyBlogCommentsListModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.Home2HttpUtils;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.ToastUtils;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.List;

/**
 * 我收到的评论列表
 */

public class MyBlogCommentsFragment extends RefreshRecyclerViewFragment<MyBlogCommentsItemModel, MyBlogCommentsListModel> {

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
    }

    @Override
    protected SimplePageDataLoader<MyBlogCommentsItemModel, MyBlogCommentsListModel> getDataLoader() {
        return new MyBlogCommentsDataLoader();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected MyBlogCommentsAdapter getRecyclerViewAdapter() {
        return new MyBlogCommentsAdapter(null);
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip9;
    }

    @Override
    protected int getFooterViewHint() {
        return R.string.home2_blog_no_more_pl;
    }

    @Override
    public void refreshDataSuccess(List<MyBlogCommentsItemModel> viewModels) {
        super.refreshDataSuccess(viewModels);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 发布一条回复
     */
    public void releaseReply(MyBlogCommentsItemModel itemModel, String content) {

        // The item's comment id is sent as the reply id, its to-reply id as the message being
        // answered, and its blog id as the post.
        String replyId = itemModel.getCommentId();
        String replyToMessageId = itemModel.getToReplyId();
        // The sender is the signed-in account's platform user id, read at call time.
        String fromPuid = CnAccountManager.getInstance().getPlatformUserId();
        String blogPostId = itemModel.getBlogId();
        // 发布回复
        Home2HttpUtils.releaseReply(replyId,
                content,
                replyToMessageId,
                fromPuid,
                blogPostId, new DataCallback<Home2ReleaseReplyResponseModel>() {
                    @Override
                    public void onDataCallback(Home2ReleaseReplyResponseModel responseModel) {
                        // A status accepted by HttpUtils.checkStatusCode shows the success string;
                        // otherwise a non-empty server message is shown. A null response, or a
                        // failure without a message, shows nothing.
                        if (responseModel != null && HttpUtils.checkStatusCode(responseModel.getStatus())) {
                            ToastUtils.showToast(R.string.home2_release_success);
                        } else if (responseModel != null && !TextUtils.isEmpty(responseModel.getMessage())) {
                            ToastUtils.showToast(responseModel.getMessage());
                        }
                    }
                });
    }

    /***
     * 空数据视图
     */
    @Override
    public View getRefreshEmptyView() {
        // Built anew on each call with its own title and icon, and the bottom section hidden.
        NoLoadUserDataView noLoadUserDataView = new NoLoadUserDataView(getContext());
        noLoadUserDataView.setNoDataTiTle("酷到没朋友吗");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_receive_comment_data_icon);
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        return noLoadUserDataView;
    }

    @Override
    protected boolean isSupportRefresh() {
        // Pull-to-refresh is off for this list, while load-more below stays on, so new pages come
        // only from scrolling down.
        return false;
    }

    @Override
    protected boolean isSupportLoadMore() {
        return true;
    }

    /**
     * 不支持飞回
     */
    @Override
    public boolean getCanFlingBack() {
        return false;
    }

    /**
     * 不开启相对浮动
     */
    @Override
    public boolean getCanRelativeMove() {
        return false;
    }
}
