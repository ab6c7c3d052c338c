/*
 * Shows the user's party list in a RecyclerView, drawing every PartyWrapModel into the same
 * fragment_my_party_list row. model.type chooses the branch: 0 shows a PGC party order from
 * resultsBean with quantity, price and ticket-check state, and 1 shows a user-created event from
 * feedsItemModel with sign-up count and review state. Either branch shows a section header when
 * model.show is set. A tap launches an activity by intent action, passing the order's billNo or
 * the event's contentId. Attaching installs a fresh recycled-view pool, and detaching removes it
 * and calls onDestroy.
 */
package com.cn.sj.business.home2.adapter.user;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.base.BaseRecyclerViewAdapter;
import com.cn.sj.business.home2.holder.BaseViewHolder;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.request.user.MyPartyListModel;
import com.cn.sj.business.home2.request.user.PartyWrapModel;
import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;

import java.util.List;

/**
 * 作用：我的派对列表
 */
public class MyPartyListAdapter extends BaseRecyclerViewAdapter<PartyWrapModel, LinearLayout> {

    /**
     * Limit on how many recycled holders of view type ITEM_TYPE the pool built in
     * onAttachedToRecyclerView keeps.
     */
    private static final int VIEW_HOLDER_MAX_COUNT = 15;
    /**
     * The RecyclerView currently attached; it is set on attach and cleared in onDestroy.
     */
    private RecyclerView mRe;
    private Observable<Boolean> mEventObservable;
    /**
     * Provides the Context for image loading and starts the detail activities on click.
     */
    private Fragment mFragment;
    private static final int ITEM_TYPE = 0x00eeffaa;

    public MyPartyListAdapter(List<PartyWrapModel> list, Fragment fragment) {
        super(list);
        this.mFragment = fragment;
        setHasStableIds(true);
    }

    @Override
    public BaseViewHolder<LinearLayout> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout. viewType is stored on the holder so that
        // updateItem can skip INVALID_TYPE.
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_my_party_list, parent, false);
        return new BaseViewHolder<LinearLayout>(itemLayout, viewType);
    }

    @Override
    public void updateItem(BaseViewHolder<LinearLayout> vh, final PartyWrapModel model) {
        // A null model or an INVALID_TYPE holder leaves the row untouched, and a model.type other
        // than 0 or 1 binds nothing either.
        if (model == null || vh.viewType == RecyclerView.INVALID_TYPE) {
            return;
        }
        if (model.type == 0) {
            displayPGCParty(vh, model.resultsBean, model.show);
        } else if (model.type == 1) {
            displayUGCParty(vh, model.feedsItemModel, model.show);
        }

    }

    /**
     * 展示用户生成的派对
     */
    private void displayUGCParty(BaseViewHolder<LinearLayout> vh, final HomeFeedsItemModel model, boolean show) {
        LinearLayout type_layout = (LinearLayout) vh.view.findViewById(R.id.my_party_type_layout);
        TextView my_party_type_title = (TextView) vh.view.findViewById(R.id.my_party_type_title);

        // The header's visibility is set explicitly in both directions, so a rebound row never
        // keeps the header state of its previous bind.
        if (show) {
            type_layout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) type_layout, View.VISIBLE);
            my_party_type_title.setText("我发起的活动");
        } else {
            type_layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) type_layout, View.GONE);
        }

        ImageView my_party_list_logo = (ImageView) vh.view.findViewById(R.id.my_party_list_logo);
        //数据
        GlideUtil.getInstance().loadRound(mFragment.getContext(),
                model.getPic().getName(),
                my_party_list_logo,
                10);
        TextView my_party_list_title = (TextView) vh.view.findViewById(R.id.my_party_list_title);
        my_party_list_title.setText(model.getTitle());
        TextView my_party_list_count = (TextView) vh.view.findViewById(R.id.my_party_list_count);
        my_party_list_count.setText("报名人数:" + model.activityNums);

        TextView my_party_list_price = (TextView) vh.view.findViewById(R.id.my_party_list_price);
        // User-created events have no price. INVISIBLE hides the text but keeps its space in the
        // layout.
        my_party_list_price.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility((View) my_party_list_price, View.INVISIBLE);

        TextView my_party_list_status = (TextView) vh.view.findViewById(R.id.my_party_list_status);
        my_party_list_status.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) my_party_list_status, View.VISIBLE);
        // Mapping: status 0 shows 审核中, status 1 with isActivity "1" shows 报名中, 3 shows 已取消, 1 with
        // "2" shows 已结束, and 2 shows 审核失败. Any other combination, such as status 1 with "0", hides
        // the label. getIsActivity() is read only when status is 1.
        if (model.getStatus() == 0) {//待审核
            my_party_list_status.setText("审核中");
        } else if (model.getStatus() == 1 && model.getIsActivity().equals("1")) {//审批通过&进行中
            my_party_list_status.setText("报名中");
        } else if (model.getStatus() == 3) {
            my_party_list_status.setText("已取消");
        } else if (model.getStatus() == 1 && model.getIsActivity().equals("2")) {
            my_party_list_status.setText("已结束");
        } else if (model.getStatus() == 2) {
            my_party_list_status.setText("审核失败");
        } else {
            my_party_list_status.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) my_party_list_status, View.GONE);
        }

        //监听
        vh.view.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Implicit intent by action name with contentId as event_id; startActivity throws
                // ActivityNotFoundException if no activity declares the action.
                Intent intent = new Intent("com.blog.action.user_event_detail");
                intent.putExtra("event_id", model.getContentId());
                mFragment.startActivity(intent);
            }
        });

    }

    /**
     * 展示PGC创建的派对
     */
    private void displayPGCParty(BaseViewHolder<LinearLayout> vh, final MyPartyListModel.DataBean.ResultsBean model, boolean show) {
        LinearLayout type_layout = (LinearLayout) vh.view.findViewById(R.id.my_party_type_layout);
        TextView my_party_type_title = (TextView) vh.view.findViewById(R.id.my_party_type_title);

        if (show) {
            type_layout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) type_layout, View.VISIBLE);
            my_party_type_title.setText("我\u53c3加的活动");
        } else {
            type_layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) type_layout, View.GONE);
        }

        ImageView my_party_list_logo = (ImageView) vh.view.findViewById(R.id.my_party_list_logo);
        //数据
        GlideUtil.getInstance().loadRound(mFragment.getContext(),
                model.getActivityPic(),
                my_party_list_logo,
                10);
        TextView my_party_list_title = (TextView) vh.view.findViewById(R.id.my_party_list_title);
        my_party_list_title.setText(model.getTitle());
        TextView my_party_list_count = (TextView) vh.view.findViewById(R.id.my_party_list_count);
        my_party_list_count.setText("数量:" + model.getDiscountAmount());

        // PGC rows set the price text and make it VISIBLE again, which undoes the INVISIBLE a UGC
        // bind sets.
        TextView my_party_list_price = (TextView) vh.view.findViewById(R.id.my_party_list_price);
        my_party_list_price.setText("单价：￥" + model.getPaiedAmount());
        my_party_list_price.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) my_party_list_price, View.VISIBLE);

        TextView my_party_list_status = (TextView) vh.view.findViewById(R.id.my_party_list_status);
        my_party_list_status.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) my_party_list_status, View.VISIBLE);
        // 待验票 is shown only while getTotalQrcodeNot() is above 0. A count of 0 or less hides the
        // label.
        if (model.getTotalQrcodeNot() > 0) {//大于0有未验证的二维码
            my_party_list_status.setText("待验票");
        } else {
            my_party_list_status.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) my_party_list_status, View.GONE);
        }

        //监听
        vh.view.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opens the order detail screen by intent action, keyed by the order's billNo.
                Intent intent = new Intent("ui.ac.order.party.PartyOrderDetailsActivity");
                intent.putExtra("billNo", model.getBillNo());
                mFragment.startActivity(intent);
            }
        });


    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRe = recyclerView;
        // A new pool on each attach, so holders are not shared with other RecyclerViews. It caps
        // cached holders of type ITEM_TYPE at VIEW_HOLDER_MAX_COUNT (15).
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(ITEM_TYPE, VIEW_HOLDER_MAX_COUNT);
        recyclerView.setRecycledViewPool(viewPool);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Removes the custom pool before onDestroy releases the bus registration and the
        // RecyclerView reference.
        recyclerView.setRecycledViewPool(null);
        onDestroy();
    }

    /**
     * Can also be called directly. It unregisters mEventObservable from "blog_like_event_tag" and
     * drops mRe.
     */
    public void onDestroy() {
        RxBus.getInstance().unregister("blog_like_event_tag", mEventObservable);
        mRe = null;
    }

    @Override
    public long getItemId(int position) {
        // With stable ids on, the id is simply the position, so the third row reports id 2
        // whatever item it holds.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type (row 4 gives type 4), so pooled holders are matched
        // to a single position. onCreateViewHolder only stores this value.
        return position;
    }
}
