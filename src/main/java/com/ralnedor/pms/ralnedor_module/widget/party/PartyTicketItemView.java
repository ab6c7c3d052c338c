/*
 * Ticket card view that inflates view_party_ticket. Once build is called, it shows one of three
 * status panels plus the validity period and price of the held ticket. Callers set the ticket with
 * setTicketData before build, since build reads it without a null check; the order bean is only
 * stored and returned. setTimeView and setPrice overwrite the texts that build wrote.
 */
package com.ralnedor.pms.ralnedor_module.widget.party;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.common.utils.AmountUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.PartyOrderListModel;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.processor.TicketModel;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;

public class PartyTicketItemView extends LinearLayout {

    /**
     * Source for build; it must be set before build runs.
     */
    TicketModel.DataBean.ListBean ticketBean;
    /**
     * Held for callers through getResultsBean; build does not read it.
     */
    PartyOrderListModel.DataBean.ResultsBean resultsBean;
    TextView viewPartyPrice;
    RelativeLayout layout_2;
    TextView viewPartyTime;
    LinearLayout initLayout;
    LinearLayout closeLayout;
    LinearLayout shareLayout;

    public PartyTicketItemView(Context context) {
        super(context);
        init(context);
    }

    public void setOrderData(PartyOrderListModel.DataBean.ResultsBean data) {
        resultsBean = data;
    }

    public PartyOrderListModel.DataBean.ResultsBean getResultsBean() {
        return resultsBean;
    }

    public TicketModel.DataBean.ListBean getTicketBean() {
        return ticketBean;
    }

    public void setTicketData(TicketModel.DataBean.ListBean data) {
        ticketBean = data;
    }

    /**
     * The status selects the panel: 0 shows the init panel and resets the price and time colours,
     * 1 shows the close panel, and -1 shows the share panel. Any other status, such as 2, leaves
     * panel visibility and colours as a previous build set them.
     */
    public void build() {

        if (0 == ticketBean.getStatus()) {
            initLayout.setVisibility(VISIBLE);
            closeLayout.setVisibility(GONE);
            shareLayout.setVisibility(GONE);
            viewPartyPrice.setTextColor(Color.parseColor("#DAB35F"));
            viewPartyTime.setTextColor(Color.parseColor("#464646"));
        } else if (1 == ticketBean.getStatus()) {
            initLayout.setVisibility(GONE);
            closeLayout.setVisibility(VISIBLE);
            shareLayout.setVisibility(GONE);
        } else if (-1 == ticketBean.getStatus()) {
            initLayout.setVisibility(GONE);
            closeLayout.setVisibility(GONE);
            shareLayout.setVisibility(VISIBLE);
        }


        // Both validity timestamps go through Long.valueOf and DateUtil.dateToStrWithDay and are
        // joined with " - " after the "有效期" label.
        viewPartyTime.setText("有效期  " + DateUtil.dateToStrWithDay(Long.valueOf(ticketBean.getProduct().getValidStartTime())) + " - " + DateUtil.dateToStrWithDay(Long.valueOf(ticketBean.getProduct().getValidEndTime())));
        // A price of 0 shows "免费"; any other value is passed through AmountUtil.changeF2Y and
        // suffixed with "元".
        viewPartyPrice.setText(ticketBean.getProduct().getPrice() == 0 ? "免费" : AmountUtil.changeF2Y(Long.valueOf(ticketBean.getProduct().getPrice()))+"元");
    }

    public PartyTicketItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PartyTicketItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.view_party_ticket, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPartyPrice = (TextView) view.findViewById(R.id.view_party_price);
        layout_2 = (RelativeLayout) view.findViewById(R.id.view_party_ticket_layout);
        initLayout = (LinearLayout) view.findViewById(R.id.view_status_ticket_init);
        closeLayout = (LinearLayout) view.findViewById(R.id.view_status_ticket_close);
        shareLayout = (LinearLayout) view.findViewById(R.id.view_status_ticket_share);
        viewPartyTime = (TextView) view.findViewById(R.id.view_party_time);
    }

    /**
     * Maps 0, 1, 2 and -1 to their status labels; any other code falls back to its number as text,
     * so 5 gives "5".
     */
    private String getStatus(int status) {

        if (status == 0) {
            return "待核销";
        } else if (status == 1) {
            return "已核销";
        } else if (status == 2) {
            return "待领取";
        } else if (status == -1) {
            return "已转赠";
        }

        return status + "";
    }

    public void setTimeView(String msg) {
        viewPartyTime.setText(msg);
    }

    public void setPrice(String msg) {
        viewPartyPrice.setText(msg);
    }
}
