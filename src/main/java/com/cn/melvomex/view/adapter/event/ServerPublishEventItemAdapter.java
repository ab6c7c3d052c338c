/*
 * Binds a list of party feed items to rows of a ListView-style BaseAdapter, recycling row views
 * through a ViewHolder kept as the view's tag. getView fills each row from the item at that
 * position: cover image, title, address, a remaining-time text, an open or closed status label, a
 * collected or not-collected icon, and the author's avatar. Taps are routed outward: the collect
 * icon and the whole row go to the optional EventCallListener, while the avatar opens
 * CommonBlogActivity for the author's uid. The adapter reads the list given to its constructor
 * directly, so getCount and getItem follow that list as it stands.
 */
package com.cn.melvomex.view.adapter.event;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

public class ServerPublishEventItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<PartyListModel.DataBean.FeedsBean> mList;
    /**
     * Set after construction through setEventCallListener; while it is null, taps on the collect
     * icon and on the row do nothing.
     */
    private EventCallListener eventCallListener;

    public ServerPublishEventItemAdapter(Context mContext, List<PartyListModel.DataBean.FeedsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setEventCallListener(EventCallListener eventCallListener) {
        this.eventCallListener = eventCallListener;
    }

    /**
     * Returns the very list the adapter reads from, not a copy, so callers can change the rows it
     * shows.
     */
    public List<PartyListModel.DataBean.FeedsBean> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available for reuse, so one is inflated, its holder
        // built and kept in the tag; otherwise the tag set at that earlier inflate gives back the
        // holder without new findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.server_publish_event_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final PartyListModel.DataBean.FeedsBean bean = mList.get(position);

        // Each field is applied only when present; with no pic or an empty pic name no image load
        // is started for eventPicIv.
        if (bean.getPic() != null) {
            if (!TextUtils.isEmpty(bean.getPic().getName())) {
                // The last argument, 10, is the rounding value GlideUtil applies to the top
                // corners.
                GlideUtil.getInstance().loadTopRound(mContext, bean.getPic().getName(), holder.eventPicIv, 10);
            }
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            holder.eventAddressTv.setText(bean.getAddress());
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            holder.eventTitleTv.setText(bean.getTitle());
        }
        if (!TextUtils.isEmpty(bean.getTimesEnd())) {
            // timesEnd holds epoch milliseconds as a string; a non-numeric value makes
            // Long.parseLong throw NumberFormatException. The shown text comes from
            // TimeUtil.getDatePoor comparing that end time with the current time.
            Date endDate = new Date();
            endDate.setTime(Long.parseLong(bean.getTimesEnd()));
            holder.eventRemindTimeTv.setText(TimeUtil.getDatePoor(endDate, new Date(),"分"));
        }
        // isActivity 1 selects the open state; any other value, such as 0 or 2, selects the closed
        // state, which hides the remaining-time text and the shadow image. INVISIBLE rather than
        // GONE keeps their space, so the row layout does not shift.
        if (bean.getIsActivity() == 1) {
            holder.eventRemindTimeTv.setVisibility(View.VISIBLE);
            // Each setVisibility on the remaining-time text is paired with the matching
            // VdsAgent.onSetViewVisibility call.
            VdsAgent.onSetViewVisibility(holder.eventRemindTimeTv, View.VISIBLE);
            holder.eventShadowIv.setVisibility(View.VISIBLE);
            holder.signUpEventSatuTv.setText("火热报名中");
            holder.signUpEventSatuTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.party_list_status_open), null, null, null);
        } else {
            holder.eventShadowIv.setVisibility(View.INVISIBLE);
            holder.eventRemindTimeTv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.eventRemindTimeTv, View.INVISIBLE);
            holder.signUpEventSatuTv.setText("已结束");
            holder.signUpEventSatuTv.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.party_list_status_close), null, null, null);
        }
        // Listeners are set again on every bind so that, on a recycled row, they capture this
        // position's bean instead of the item the row showed before.
        holder.collectionEventIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (eventCallListener != null) {
                    eventCallListener.collectionEvent(bean);
                }
            }
        });
        // isCollect 1 shows the collected background; every other value shows the not-collected
        // one.
        if (bean.getIsCollect() == 1) {
            holder.collectionEventIv.setBackgroundResource(R.drawable.collection_event);
        } else {
            holder.collectionEventIv.setBackgroundResource(R.drawable.not_collection_event);
        }

        holder.userAvatorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PartyListModel.DataBean.FeedsBean.AuthorBean author = bean.getAuthor();
                // Without an author or with an empty uid the tap is ignored; otherwise the uid
                // travels in the "uid" extra.
                if (author != null && !TextUtils.isEmpty(author.getUid())) {
                    Intent intent = new Intent(mContext, CommonBlogActivity.class);
                    intent.putExtra("uid", author.getUid());
                    mContext.startActivity(intent);
                }
            }
        });

        if (bean.getAuthor() != null) {
            if (!TextUtils.isEmpty(bean.getAuthor().getAvatar())) {
                GlideUtil.getInstance().loadCircle(mContext, bean.getAuthor().getAvatar(), holder.userAvatorIv);
            }
        }
        // The collect icon and the avatar have their own listeners; taps elsewhere on the row
        // report the item through selectEvent.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (eventCallListener != null) {
                    eventCallListener.selectEvent(bean);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once at inflate time; getView can reach the private
     * fields as well because the class is nested.
     */
    public static class ViewHolder {
        public ImageView eventPicIv;
        public ImageView collectionEventIv;
        public TextView eventRemindTimeTv;
        public TextView signUpEventSatuTv;
        private TextView eventTitleTv;
        private TextView eventAddressTv;
        private ImageView eventShadowIv;
        public ImageView userAvatorIv;

        public ViewHolder(View view) {
            eventPicIv = (ImageView) view.findViewById(R.id.event_pic_iv);
            collectionEventIv = (ImageView) view.findViewById(R.id.collection_event_iv);
            eventRemindTimeTv = (TextView) view.findViewById(R.id.event_remind_time_tv);
            signUpEventSatuTv = (TextView) view.findViewById(R.id.sign_up_event_statu_tv);
            eventTitleTv = (TextView) view.findViewById(R.id.event_title_tv);
            eventAddressTv = (TextView) view.findViewById(R.id.event_address_tv);
            eventShadowIv = (ImageView) view.findViewById(R.id.event_shadow_iv);
            userAvatorIv = (ImageView) view.findViewById(R.id.user_avatar_iv);
        }
    }

    /**
     * Callbacks for row taps; both receive the bound feed item.
     */
    public interface EventCallListener {
        void collectionEvent(PartyListModel.DataBean.FeedsBean data);

        void selectEvent(PartyListModel.DataBean.FeedsBean data);
    }
}
