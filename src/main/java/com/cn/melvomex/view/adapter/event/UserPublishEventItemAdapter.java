/*
 * Binds the same party feed items through BaseQuickAdapter, whose convert callback fills each row
 * from one item: title, address, remaining-time text, open or closed status label, collect icon,
 * cover image and author avatar. The collect icon reports its item through the
 * EventCallbackListener given at construction, which may be null, and the avatar opens
 * CommonBlogActivity for the author's uid. mContext is the context field inherited from
 * BaseQuickAdapter.
 */
package com.cn.melvomex.view.adapter.event;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

public class UserPublishEventItemAdapter extends BaseQuickAdapter<PartyListModel.DataBean.FeedsBean, BaseViewHolder> {
    private EventCallbackListener eventCallbackListener;

    /**
     * layoutResId is the row layout; it must contain every view id that convert looks up, or the
     * getView casts and calls in convert fail.
     */
    public UserPublishEventItemAdapter(int layoutResId, @Nullable List<PartyListModel.DataBean.FeedsBean> data, EventCallbackListener eventCallbackListener) {
        super(layoutResId, data);
        this.eventCallbackListener = eventCallbackListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PartyListModel.DataBean.FeedsBean item) {
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.event_title_tv, item.getTitle());
        }

        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.event_address_tv, item.getAddress());
        }

        // timesEnd is read as epoch milliseconds; a non-numeric string makes Long.parseLong throw,
        // and the text comes from TimeUtil.getDatePoor comparing that time with now.
        if (!TextUtils.isEmpty(item.getTimesEnd())) {
            Date endDate = new Date();
            endDate.setTime(Long.parseLong(item.getTimesEnd()));
            helper.setText(R.id.event_remind_time_tv, TimeUtil.getDatePoor(endDate, new Date(), "分"));
        }
        TextView textView = helper.getView(R.id.sign_up_event_statu_tv);
        // isActivity 1 shows the remaining-time text and the shadow image with the open label and
        // icon; any other value hides the remaining-time text and sets the closed label and icon.
        if (item.getIsActivity() == 1) {
            helper.setVisible(R.id.event_remind_time_tv,true);
            textView.setText("火热报名中");
            helper.setVisible(R.id.event_shadow_iv,true);
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.party_list_status_open), null, null, null);
        } else {
            helper.setVisible(R.id.event_remind_time_tv,false);
            textView.setText("已结束");
            textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.party_list_status_close), null, null, null);
        }
        // The listener is replaced on each convert so that, with recycled holders, it refers to
        // this item; with a null listener taps do nothing.
        helper.getView(R.id.collection_event_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (eventCallbackListener != null) {
                    eventCallbackListener.eventCollection(item);
                }
            }
        });

        helper.getView(R.id.user_avatar_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PartyListModel.DataBean.FeedsBean.AuthorBean author = item.getAuthor();
                // The tap is ignored without an author or with an empty uid; otherwise the uid
                // goes in the "uid" extra.
                if (author != null && !TextUtils.isEmpty(author.getUid())) {
                    Intent intent = new Intent(mContext, CommonBlogActivity.class);
                    intent.putExtra("uid", author.getUid());
                    mContext.startActivity(intent);
                }
            }
        });

        // Only isCollect 1 shows the collected background; every other value shows the
        // not-collected one.
        if (item.getIsCollect() == 1) {
            helper.getView(R.id.collection_event_iv).setBackgroundResource(R.drawable.collection_event);
        } else {
            helper.getView(R.id.collection_event_iv).setBackgroundResource(R.drawable.not_collection_event);
        }

        if (item.getPic() != null) {
            if (!TextUtils.isEmpty(item.getPic().getName())) {
                // Loading starts only when a picture with a non-empty name is present; 10 is the
                // top-corner rounding value passed to GlideUtil.
                GlideUtil.getInstance().loadTopRound(mContext, item.getPic().getName(),
                        (ImageView) helper.getView(R.id.event_pic_iv), 10);
            }
        }

        if (item.getAuthor() != null) {
            if (!TextUtils.isEmpty(item.getAuthor().getAvatar())) {
                GlideUtil.getInstance().loadCircle(mContext, item.getAuthor().getAvatar(),
                        (ImageView) helper.getView(R.id.user_avatar_iv));
            }
        }
    }

    /**
     * Single callback for the collect icon; whole-row taps are not handled by this adapter.
     */
    public interface EventCallbackListener {
        void eventCollection(PartyListModel.DataBean.FeedsBean data);
    }
}
