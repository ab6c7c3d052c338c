/*
 * Binds one topic row: the cover image, a "#"-prefixed title, the join and fan counts, and the
 * click handlers. Tapping the row opens the topic detail screen. The follow button either opens
 * the detail screen (topic already followed) or sends a follow request. On a "success" message it
 * switches the label, plays the GoodView animation and sets item.isFollow, so later taps open the
 * detail screen. An optional listener gets exposure, row-click and follow-click callbacks, and it
 * must be set before bind for the exposure call to fire.
 */
package com.cn.sj.business.home2.controller.classify;

import android.view.View;

import com.cn.sj.business.home2.activity.TopicDetailActivity;
import com.cn.sj.business.home2.controller.AllTopicListController;
import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.cn.sj.business.home2.model.classify.CategoryItemModel;
import com.cn.sj.business.home2.request.TopicFollowRequestBuilder;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.view.topic.TopicListItemView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.mvc.BaseController;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class TopicItemController extends BaseController<TopicListItemView, CategoryItemModel> {
    /**
     * Recreated on every bind. Follow responses read this field when they arrive, so they show the
     * instance created by the most recent bind call.
     */
    private GoodView mGoodView;
    private AllTopicListController.OnClickFollowListener mOnClickFollowListener;

    @Override
    public void bind(final TopicListItemView view, final CategoryItemModel item) {
        // A null view or item makes bind do nothing. Any exception in the body, such as a null
        // cover, is only printed, and the row is left partly bound.
        if (view != null && item != null) {
            try {
                if (mOnClickFollowListener!=null){
                    // Fires on every bind, including a rebind of the same row, so the listener may
                    // receive the same ID more than once.
                    mOnClickFollowListener.onExposure(view,item.ID);
                }
                mGoodView = new GoodView(view.getContext());
                GlideUtils.loadNetworkImageByMd5(view.getImageView(), item.cover.name);
                view.getTvTitle().setText("#" + item.title);
                view.getTvJoinNum().setText(StringUtil.getString(R.string.text_all_topic_list_join_num, item.memberTotal));
                view.getTvFansNum().setText(StringUtil.getString(R.string.text_all_topic_list_fans_num, item.memberFollowTotal));
                // The row click reports to the listener first, then opens the detail screen.
                view.getView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnClickFollowListener!=null){
                            mOnClickFollowListener.onClickItem(view,item.ID);
                        }
                        TopicDetailActivity.launch(v.getContext(), item.ID);
                    }
                });
                // An already-followed topic shows the "查看" label, and its button only opens the
                // detail screen.
                if (item.isFollow) {
                    view.getTvFollow().setText("查看");
                    view.getTvFollow().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TopicDetailActivity.launch(v.getContext(), item.ID);
                        }
                    });
                } else {
                    // Sets the floating text ahead of time, so the show() call after a successful
                    // follow needs no further setup.
                    mGoodView.setTextInfo("已关注", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_color), 12);
                    view.getTvFollow().setText(" + 关注");
                    view.getTvFollow().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mOnClickFollowListener!=null){
                                mOnClickFollowListener.onClickFollow(v,item.ID);
                            }
                            // isFollow is checked at click time rather than at bind time. A
                            // successful follow sets it to true without replacing this listener,
                            // so a second tap opens the detail screen instead of following again.
                            if (item.isFollow) {
                                TopicDetailActivity.launch(v.getContext(), item.ID);
                                return;
                            }
                            TopicFollowRequestBuilder.getObservable(item.ID, "1").subscribe(new Consumer<EmptyResponseModel>() {
                                @Override
                                public void accept(@NonNull EmptyResponseModel model) throws Exception {
                                    if (model != null) {
                                        // Only a message equal to "success", ignoring case, counts
                                        // as followed. Any other message is shown as a toast, and
                                        // a null model is ignored without feedback.
                                        if ("success".equalsIgnoreCase(model.getMessage())) {
                                            view.getTvFollow().setText("查看");
                                            mGoodView.show(view);
                                            item.isFollow = true;
                                        } else {
                                            MainThreadPostUtils.toast(model.getMessage());
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(@NonNull Throwable throwable) throws Exception {
                                    // Request errors are only printed, and the button keeps its
                                    // follow label, so the user can tap again.
                                    throwable.printStackTrace();
                                }
                            });
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces any earlier listener; null turns the callbacks off.
     */
    public void setOnClickFollowListener(AllTopicListController.OnClickFollowListener listener){
        this.mOnClickFollowListener=listener;
    }

    public interface OnClickFollowListener{
        void onClickFollow(View v,String id);
        void onClickItem(View v,String id);
        void onExposure(View v,String id);
    }
}
