/*
 * Shows the status history of one repair order as a single, non-paged list. launch passes the
 * order id as the "repairOneId" extra, and bindBefor reads it back before the views are bound.
 * init wires the ListLayout to an adapter built with this activity as its RecyclerViewCreator,
 * registers the activity as the task listener and starts a pull refresh. task fetches the status
 * list through ApiServer and passes it to setData. bindData styles each row: the first row is
 * highlighted and the last row hides its dashed connector.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.RepairOrderStatusBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;

import java.util.List;

public class RepairOrderStatusActivity extends TitleActivity implements ListLayout.TaskListener, RecyclerViewCreator<RepairOrderStatusBean> {

    /**
     * Filled by ButterKnife through the generated binding class; it is null before binding and
     * again after unbind.
     */
    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    /**
     * bindData reads getItemCount from this adapter to find the last row, so it must be assigned
     * before any data reaches the list.
     */
    private XRecyclerViewAdapter mAdapter;
    /**
     * The order id taken from the launching intent; task sends it with every status request.
     */
    private String repairOneId;


    public static void launch(Context context, String repairOneId) {
        Intent intent = new Intent(context, RepairOrderStatusActivity.class);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The key must match the one bindBefor passes to getStringExtra, or the id arrives empty.
        intent.putExtra("repairOneId",repairOneId);
        context.startActivity(intent);
    }

    @Override
    protected boolean bindBefor() {
        super.bindBefor();
        Intent intent = getIntent();
        // The id is read here, before init runs, so that task already has it when the first
        // refresh fires.
        repairOneId = intent.getStringExtra("repairOneId");
        // Returns the EmptyUtils emptiness check of the id, so the result tells the base class
        // whether the order id is missing.
        return EmptyUtils.isEmpty(repairOneId);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_repairorder_status;
    }

    @Override
    public void init() {
        // The whole status history comes back in one response, so load-more paging is switched
        // off.
        mListLayout.setLoadMoreEnabled(false);
        mListLayout.setTaskListener(this);
        mAdapter = new XRecyclerViewAdapter<>(this);
        mListLayout.setAdaper(mAdapter);
        // The loading view stays up until data arrives or onError switches the list to the error
        // view.
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();

    }

    @Override
    public void task() {
        ApiServer.getRepairOrderStatus(this, repairOneId, new DialogCallback<ResultObj<ResutlList<RepairOrderStatusBean>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<RepairOrderStatusBean>>> response) {
                ResultObj<ResutlList<RepairOrderStatusBean>> body = response.body();
                // Each level of the response (body, result, list) is checked in turn; if any is
                // empty, setData is never called and the list gets no rows.
                if (EmptyUtils.isNotEmpty(body)){
                    ResutlList<RepairOrderStatusBean> result = body.getResult();
                    if (EmptyUtils.isNotEmpty(result)){
                        List<RepairOrderStatusBean> list = result.getList();
                        if (EmptyUtils.isNotEmpty(list)){
                            mListLayout.setData(list);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResultObj<ResutlList<RepairOrderStatusBean>>> response) {
                // The base DialogCallback error handling runs first; then the list switches to its
                // error view.
                super.onError(response);
                mListLayout.showErrorView();
            }
        });
    }

    @Override
    public int bindListViewLayout() {
        return R.layout.item_repair_order_status;
    }

    @Override
    public void bindData(final int position, BaseViewHolder holder, RepairOrderStatusBean data) {
        holder.setText(R.id.tv_status_name,data.getStatusName()).
                setText(R.id.tv_status_content,data.getContent()).
                setText(R.id.tv_status_time,data.getCt());

        View dashView = holder.getView(R.id.DashView);
        // Hides the connector line on the last row only. With 4 items, position 3 equals
        // getItemCount() - 1 and gets GONE, while positions 0 to 2 stay VISIBLE.
        int dashVisibility = position == mAdapter.getItemCount() -1? View.GONE:View.VISIBLE;
        dashView.setVisibility(dashVisibility);
        // Each setVisibility call is followed by a VdsAgent call with the same view and value, so
        // the agent sees every visibility change made here.
        VdsAgent.onSetViewVisibility(dashView, dashVisibility);
        View contentView = holder.getView(R.id.tv_status_content);
        // A status with empty content collapses its content text view instead of leaving a blank
        // line.
        int contentVisibility = EmptyUtils.isEmpty(data.getContent())?View.GONE:View.VISIBLE;
        contentView.setVisibility(contentVisibility);
        VdsAgent.onSetViewVisibility(contentView, contentVisibility);
        ImageView iv_status_icon = (ImageView) holder.getView(R.id.iv_status_icon);
        // Position 0 gets light_blue text, the complete icon and a 14dp icon box, and every other
        // row gets zitihei83 text, the uncomplete icon and an 11dp box. Both branches set every
        // property, so a recycled row never keeps the styling of its earlier position.
        if (position == 0){
            holder.setTextColor(R.id.tv_status_name,UiUtil.getColor(R.color.light_blue)).
                    setTextColor(R.id.tv_status_content,UiUtil.getColor(R.color.light_blue)).
                    setTextColor(R.id.tv_status_time,UiUtil.getColor(R.color.light_blue));
            GlideUtil.getInstance().setBitmip(R.mipmap.complete,iv_status_icon);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UiUtil.dp2px(14),UiUtil.dp2px(14));
            // The new LayoutParams replace the icon's existing ones, so the centering rule has to
            // be added again each time.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_status_icon.setLayoutParams(layoutParams);
        }else {
            GlideUtil.getInstance().setBitmip(R.mipmap.uncomplete,iv_status_icon);
            holder.setTextColor(R.id.tv_status_name,UiUtil.getColor(R.color.zitihei83)).
                    setTextColor(R.id.tv_status_content,UiUtil.getColor(R.color.zitihei83)).
                    setTextColor(R.id.tv_status_time,UiUtil.getColor(R.color.zitihei83));
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UiUtil.dp2px(11),UiUtil.dp2px(11));
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            iv_status_icon.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected String getTitleText() {
        // Fixed screen title shown by TitleActivity.
        return "订单状态";
    }
}
