/*
 * Fills a topic detail view from a TopicDetailModel and lets the user follow or unfollow the
 * topic. bind writes the cover image, title, note count and content, sets up an expand/collapse
 * toggle over two text views, and sets the follow button from the server's follow flag.
 * hasFollowed holds the current follow state: setFollow writes it and ClickFollowListener reads it
 * to choose which state to request. After a successful request the button and mGoodView are
 * switched to the new state, and an RxBus event tells topic lists about the change. bind creates
 * mGoodView, and setFollow uses it, so setFollow must not run before bind.
 */
package com.cn.sj.business.home2.controller;

import android.view.View;
import android.widget.Button;

import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.cn.sj.business.home2.model.TopicDetailModel;
import com.cn.sj.business.home2.model.TopicEventModel;
import com.cn.sj.business.home2.request.TopicFollowRequestBuilder;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.utils.GoodView;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.business.home2.view.topic.TopicDetailView;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.HttpUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.mvc.BaseController;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class TopicDetailController extends BaseController<TopicDetailView, TopicDetailModel> {

    /**
     * The state that the next click inverts; only setFollow writes it, so it always matches the
     * button's label.
     */
    private boolean hasFollowed;
    /**
     * Recreated on every bind; setFollow sets its text and colour so that show(v) after a
     * successful request displays the state just reached.
     */
    private GoodView mGoodView;

    @Override
    public void bind(final TopicDetailView view, TopicDetailModel topicDetailModel) {
        // Without a view, model or data the view is left untouched.
        if (view == null || topicDetailModel == null || topicDetailModel.getData() == null) {
            return;
        }

        // Any exception here is printed and ends bind early, so a failure before the follow setup
        // leaves the button without a listener.
        try {
            mGoodView = new GoodView(view.getContext());
            GlideUtils.loadImageView(view.getImageView().getContext(), topicDetailModel.getData().cover.name, view.getImageView(), R.drawable.home2_blog_default_icon);
            view.getTvName().setText("#" + topicDetailModel.getData().title);
            // The number is joined directly to the resource text, with no separator added.
            view.getTvNotes().setText(topicDetailModel.getData().blogTotal + StringUtil.getString(R.string.text_notes_count));
            // Both views get the same text; which one is visible decides whether the collapsed or
            // the full content is shown.
            view.getTvHideContent().setText(topicDetailModel.getData().content);
            view.getTvShowContent().setText(topicDetailModel.getData().content);
            // The toggle shows only when the collapsed text runs past 3 lines; INVISIBLE still
            // keeps its layout space. Posted, as the line count is 0 until the text is laid out.
            view.getTvHideContent().post(new Runnable() {
                @Override
                public void run() {
                    if (view.getTvHideContent().getLineCount() > 3) {
                        view.getTvExpandable().setVisibility(View.VISIBLE);
                    } else {
                        view.getTvExpandable().setVisibility(View.INVISIBLE);
                    }
                }
            });
            view.getTvExpandable().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The two text views swap visibility, and the label switches between "收起"
                    // while expanded and "展开" while collapsed.
                    if (view.getTvHideContent().getVisibility() == View.VISIBLE) {
                        view.getTvHideContent().setVisibility(View.GONE);
                        view.getTvShowContent().setVisibility(View.VISIBLE);
                        view.getTvExpandable().setText("收起");
                    } else {
                        view.getTvHideContent().setVisibility(View.VISIBLE);
                        view.getTvShowContent().setVisibility(View.GONE);
                        view.getTvExpandable().setText("展开");
                    }
                }
            });

            // The starting state comes from the server data, not from any earlier click.
            hasFollowed = topicDetailModel.getData().isFollow;
            setFollow(view.getBtnFollow(), hasFollowed);
            // The listener keeps the topic ID for both the request and the RxBus event.
            view.getBtnFollow().setOnClickListener(new ClickFollowListener(topicDetailModel.getData().ID));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps hasFollowed, the floating text and the button in step: when following, the text is
     * "已关注" in the good-view colour and the button uses c04; otherwise the text is "取消关注" in the
     * reverse colour, the label is "+ 关注" and the button uses c06.
     */
    private void setFollow(Button btn, boolean hasFollow) {
        if (hasFollow) {
            hasFollowed = true;
            mGoodView.setTextInfo("已关注", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_color), 12);
            btn.setText("已关注");
            btn.setTextColor(btn.getContext().getResources().getColor(R.color.home2_c04));
            btn.setBackgroundResource(R.drawable.home2_bg_frame_c04_6px);
        } else {
            hasFollowed = false;
            mGoodView.setTextInfo("取消关注", GlobalConfig.getAppContext().getResources().getColor(R.color.home2_good_view_reverse_color), 12);
            btn.setText("+ 关注");
            btn.setTextColor(btn.getContext().getResources().getColor(R.color.home2_c06));
            btn.setBackgroundResource(R.drawable.home2_bg_frame_c06_6px);
        }
    }

    private class ClickFollowListener implements View.OnClickListener {
        private String Id;

        public ClickFollowListener(String id) {
            Id = id;
        }

        @Override
        public void onClick(final View v) {
            // The stat event is recorded before the request, so it counts every click, including
            // ones that fail.
            TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_FOLLOW(Id);
            // The requested state is the opposite of the current one: for example, hasFollowed
            // false gives follow true, which is sent as "1".
            final boolean follow = !hasFollowed;
            TopicFollowRequestBuilder.getObservable(Id, follow ? "1" : "0").subscribe(new Consumer<EmptyResponseModel>() {

                @Override
                public void accept(@NonNull EmptyResponseModel emptyResponseModel) throws Exception {
                    // The state asked for is set, and posted to the topic lists, only on a
                    // success status; otherwise the server message is shown as a toast.
                    if (emptyResponseModel != null && HttpUtils.checkStatusCode(emptyResponseModel.getStatus())) {
                        setFollow((Button) v, follow);
                        mGoodView.show(v);
                        // Lists receive the topic ID and the same "1"/"0" value that was sent to
                        // the server.
                        RxBus.getInstance().post("topic_list_follow_state_changed_event", new TopicEventModel(Id, follow ? "1" : "0"));
                    } else {
                        MainThreadPostUtils.toast(emptyResponseModel.getMessage());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) throws Exception {
                    // On a network error the stack trace is printed only; the button and
                    // hasFollowed keep their old state.
                    throwable.printStackTrace();
                }
            });

        }
    }
}
