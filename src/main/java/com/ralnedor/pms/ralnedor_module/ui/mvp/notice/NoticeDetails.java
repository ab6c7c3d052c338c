/*
 * Shows a paged list of notices for the one notice type passed to launch, and sends taps to
 * related screens. bindBefor reads the type into mNoticeType. That value then selects the title,
 * the row layout, how each row is bound and where a tap leads. init sets this activity as the
 * list's task listener, click listener and row source, shows the loading view and calls
 * pullRefresh. task requests the list's current page for that type and gives the list the total
 * page count and the items. Bill and service notices share one row layout, so their binding code
 * uses the same view ids.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.notice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.H5Util;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.NoticeDetailsInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyReserveListActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.WashMachineOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket.TicketOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.MyBillActivity2;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.shapeutils.DevShapeUtils;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.SDAdaptiveTextView;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.lzy.okgo.model.Response;

/**
 * 描述  消息通知Activity
 **/

public class NoticeDetails extends TitleActivity implements ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener,
        RecyclerViewCreator<NoticeDetailsInfo> {
    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    private XRecyclerViewAdapter mAdapter;
    /**
     * Set from the intent extra in bindBefor. When it is null or matches no NoticeType code,
     * getTitleText returns an empty string and bindListViewLayout returns 0.
     */
    private String mNoticeType;

    @Override
    public int setLayoutId() {
        return R.layout.activity_notice_my_bill;
    }

    @Override
    protected String getTitleText() {
        // The title follows the notice type. For example, "2" gives the room title, and an
        // unmatched type gives an empty title.
        if (NoticeType.bill.getType().equals(mNoticeType)) {
            return "我的账单";
        } else if (NoticeType.room.getType().equals(mNoticeType)) {

            return "我的房间";
        } else if (NoticeType.activity.getType().equals(mNoticeType)) {

            return "活动消息";
        } else if (NoticeType.service.getType().equals(mNoticeType)) {

            return "生活服务";
        } else if (NoticeType.system.getType().equals(mNoticeType)) {
            return "系统消息";
        }
        return "";
    }


    /**
     * The type travels in the "mNoticeType" extra, the key bindBefor reads back.
     * FLAG_ACTIVITY_NEW_TASK is added for a non-Activity context, as in the list screen.
     */
    public static void launch(Context context, String noticeType) {
        Intent starter = new Intent(context, NoticeDetails.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("mNoticeType", noticeType);
        context.startActivity(starter);


    }


    @Override
    protected boolean bindBefor() {
        // The type is read before the superclass hook is called. The result is true only when
        // EmptyUtils treats the extra as empty, the same value the list screen returns after
        // opening the login screen.
        mNoticeType = getIntent().getStringExtra("mNoticeType");
        super.bindBefor();
        return EmptyUtils.isEmpty(mNoticeType);
    }

    @Override
    public void init() {
        mListLayout.setTaskListener(this);
        mListLayout.setEmptyText("没有更多数据");
        mListLayout.addOnItemClickListener(this);
        mAdapter = new XRecyclerViewAdapter<>(this);

        mListLayout.setAdaper(mAdapter);

        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
    }

    @Override
    public void task() {

        // Requests the page that ListLayout reports as current, for this notice type. The total
        // page count is set on the list before its items.
        ApiServer.getNoticeDetailsList(this, mListLayout.getCurrentPageNumber(), mNoticeType, new DialogCallback<ResultObj<ResutlList<NoticeDetailsInfo>>>() {

            @Override
            public void onSuccess(Response<ResultObj<ResutlList<NoticeDetailsInfo>>> response) {

                ResultObj<ResutlList<NoticeDetailsInfo>> body = response.body();
                // An empty body or result returns early and leaves the list as it was.
                if (EmptyUtils.isEmpty(body)) {
                    return;
                }
                ResutlList<NoticeDetailsInfo> result = body.getResult();

                if (EmptyUtils.isEmpty(result)) {
                    return;
                }
                mListLayout.setTotalPageNumber(result.getTotalPage());

                mListLayout.setData(result.getList());


            }

            @Override
            public void onError(Response<ResultObj<ResutlList<NoticeDetailsInfo>>> response) {
                super.onError(response);
                // When getRefreshStatus returns true, the error view replaces the list. Otherwise
                // only closeRefresh is called.
                if (mListLayout.getRefreshStatus()) {
                    mListLayout.showErrorView();
                } else {
                    mListLayout.closeRefresh();
                }
            }
        });


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The tapped row is cast to NoticeDetailsInfo. The target screen depends first on
        // mNoticeType and then on the row's msgType.
        NoticeDetailsInfo itemModel = (NoticeDetailsInfo) adapter.getData().get(position);
        String msgType = itemModel.getMsgType();
        // Bill notices always open the bill screen, whatever the message type.
        if (NoticeType.bill.getType().equals(mNoticeType)) {
            MyBillActivity2.launch(NoticeDetails.this);
        } else if (NoticeType.room.getType().equals(mNoticeType)) {

            // For room notices, msgType "1" opens the reservation list and "3" the contract
            // screen. Any other value, null included, opens YuDingActivity2. bindData labels rows
            // with the same split.
            if ("1".equals(msgType)) {
                MyReserveListActivity.launch(NoticeDetails.this);
            } else if ("3".equals(msgType)) {
                startActivity(new Intent(NoticeDetails.this, MyContractActivity.class));
            } else {
                YuDingActivity2.launch(NoticeDetails.this);
            }


        } else if (NoticeType.activity.getType().equals(mNoticeType)) {

            // An activity notice with a link opens as a landing page when H5Util recognises the
            // URL, or in WebViewActivity otherwise, both titled with sysTitle. Without a link, the
            // notice opens TicketOrderActivity.
            String sysLinkUrl = itemModel.getSysLinkUrl();
            if (EmptyUtils.isNotEmpty(sysLinkUrl)) {
                if (H5Util.checkIsAactivityLandingH5(sysLinkUrl)) {
                    H5Util.openActivityLandingH5(this, sysLinkUrl, itemModel.getSysTitle());
                } else {
                    WebViewActivity.launch(this, sysLinkUrl, itemModel.getSysTitle());
                }
            } else {
                startActivity(new Intent(mContext, TicketOrderActivity.class));
            }


        } else if (NoticeType.service.getType().equals(mNoticeType)) {

            // For service notices, msgType "8" or "9" opens repair orders and "12" opens laundry
            // orders. Any other type does nothing.
            if ("8".equals(msgType) || "9".equals(msgType)) {
                RepairOrderActivity.launch(NoticeDetails.this);
            } else if ("12".equals(msgType)) {
                WashMachineOrderActivity.launch(NoticeDetails.this);
            }


        } else if (NoticeType.system.getType().equals(mNoticeType)) {

            // System notices use the same link handling as activity notices, but do nothing when
            // the link is empty.
            String sysLinkUrl = itemModel.getSysLinkUrl();
            if (EmptyUtils.isNotEmpty(sysLinkUrl)) {
                if (H5Util.checkIsAactivityLandingH5(sysLinkUrl)) {
                    H5Util.openActivityLandingH5(this, sysLinkUrl, itemModel.getSysTitle());
                } else {
                    WebViewActivity.launch(this, sysLinkUrl, itemModel.getSysTitle());
                }
            }

        }

    }

    @Override
    public int bindListViewLayout() {
        // Bill and service notices share item_notice_bill, and an unmatched type returns 0.
        if (NoticeType.bill.getType().equals(mNoticeType)) {

            return R.layout.item_notice_bill;
        } else if (NoticeType.room.getType().equals(mNoticeType)) {

            return R.layout.item_notice_room;
        } else if (NoticeType.activity.getType().equals(mNoticeType)) {

            return R.layout.event_msg_item;
        } else if (NoticeType.service.getType().equals(mNoticeType)) {

            return R.layout.item_notice_bill;
        } else if (NoticeType.system.getType().equals(mNoticeType)) {
            return R.layout.item_notice_system;
        }
        return 0;
    }

    @Override
    public void bindData(int position, BaseViewHolder holder, NoticeDetailsInfo itemModel) {
        // The time is set for every notice type before the type-specific branches.
        holder.setText(R.id.tv_time, itemModel.getCt());

        // Every type except system gets a light grey background with radius 5 on
        // ll_conten_layoutt. The system branch below draws its own.
        if (!NoticeType.system.getType().equals(mNoticeType))
            DevShapeUtils.shape(0).solid("#F9F9F9").radius(5).into(holder.getView(R.id.ll_conten_layoutt));
        if (NoticeType.bill.getType().equals(mNoticeType)) {
            DevShapeUtils.shape(0).solid("#EDEDED").radius(3).into(holder.getView(R.id.tv_time));
            // Bill rows use fixed title and subtitle text and put the message into an
            // SDAdaptiveTextView through setMText. The service branch does the same in the shared
            // layout.
            holder.setImageResource(R.id.iv_icon, R.mipmap.notice);

            holder.setText(R.id.tv_title, "温馨提示").setText(R.id.tv_subtitle, "去账单缴费");

            ((SDAdaptiveTextView) holder.getView(R.id.tv_content)).setMText(itemModel.getMessage());


        } else if (NoticeType.room.getType().equals(mNoticeType)) {

            holder.setText(R.id.tv_content, itemModel.getMessage());

            // Icon and title follow the same msgType split as onItemClick: "1" is reservation, "3"
            // is contract, and anything else is booking.
            String msgType = itemModel.getMsgType();
            if ("1".equals(msgType)) {
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_room_yuyue);
                holder.setText(R.id.tv_title, "预约");
            } else if ("3".equals(msgType)) {
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_room_qianyue);
                holder.setText(R.id.tv_title, "签约");
            } else {
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_room_yuding);
                holder.setText(R.id.tv_title, "预定");
            }


        } else if (NoticeType.activity.getType().equals(mNoticeType)) {
            holder.setText(R.id.tv_content, itemModel.getMessage());
            holder.setText(R.id.tv_title, itemModel.getSysTitle());
            holder.setImageResource(R.id.iv_icon, R.drawable.event_msg_icon);
            DevShapeUtils.shape(0).solid("#EDEDED").radius(3).into(holder.getView(R.id.tv_time));
        } else if (NoticeType.service.getType().equals(mNoticeType)) {

            DevShapeUtils.shape(0).solid("#EDEDED").radius(3).into(holder.getView(R.id.tv_time));

            holder.setText(R.id.tv_subtitle, "去订单中心查看");
            ((SDAdaptiveTextView) holder.getView(R.id.tv_content)).setMText(itemModel.getMessage());
            // Only msgType "8", "9" and "12" set the icon and title. Other service types set
            // neither.
            String msgType = itemModel.getMsgType();
            if ("8".equals(msgType) || "9".equals(msgType)) {
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_repair);
                holder.setText(R.id.tv_title, "维修");
            } else if ("12".equals(msgType)) {
                holder.setImageResource(R.id.iv_icon, R.mipmap.notice_laundry);
                holder.setText(R.id.tv_title, "洗衣");
            }


        } else if (NoticeType.system.getType().equals(mNoticeType)) {

            holder.setText(R.id.tv_content, itemModel.getMessage());
            holder.setText(R.id.tv_title, itemModel.getSysTitle());

            // Radius 5 is applied to the bottom-left and bottom-right corners only, under a white
            // fill with a #EDEDED line of width 1. The image above is loaded through loadTopRound.
            int value = 5;
            DevShapeUtils.shape(0).solid(R.color.white).line(1,"#EDEDED").blRadius(value).brRadius(value).into(holder.getView(R.id.ll_conten_layoutt));

            GlideUtil.getInstance().loadTopRound(itemModel.getSysPicUrl(), (ImageView) holder.getView(R.id.iv_icon));

            // The load-more label shows only when the notice has a link, which matches onItemClick
            // acting on system taps only when a link is present.
            holder.setVisible(R.id.tv_loadmore, EmptyUtils.isNotEmpty(itemModel.getSysLinkUrl()));
        }


    }
}
