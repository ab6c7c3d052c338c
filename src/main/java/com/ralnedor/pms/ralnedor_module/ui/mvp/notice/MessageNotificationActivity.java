/*
 * Shows the signed-in user's list of notification categories and keeps it up to date. init
 * registers a push broadcast receiver and sets this activity as the list's task listener, click
 * listener and row source. It then shows the loading view and calls pullRefresh. task, the
 * ListLayout.TaskListener callback, fetches the data. Each push broadcast calls pullRefresh again,
 * and onDestroy unregisters the receiver. Tapping a row marks it read, lowers the push badge count
 * and opens NoticeDetails with that row's subject id, which bindData matches against the
 * NoticeType codes.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.notice;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.NotificationInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.push.bean.XGNoticeResult;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  消息通知Activity
 **/

public class MessageNotificationActivity extends TitleActivity implements RecyclerViewCreator<NotificationInfo>, ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.listLayout)
    ListLayout mListLayout;
    /**
     * Created in init with this activity as its argument; this activity supplies
     * bindListViewLayout and bindData as the RecyclerViewCreator.
     */
    private XRecyclerViewAdapter mAdapter;

    /**
     * Active only between the register call in init and the unregister call in onDestroy. It logs
     * the parcelable stored under PUSH_PARAMETER_KEY and then reloads the list.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent);

            XGNoticeResult xgNoticeResult = intent.getParcelableExtra("PUSH_PARAMETER_KEY");
            LogUtil.i("收到到的信鸽推送消息==>" + xgNoticeResult.toString());
            // 刷新数据
            mListLayout.pullRefresh();
        }
    };

    /**
     * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, because Android needs a
     * new task to start an activity from an application or service context.
     */
    public static void launch(Context context) {
        Intent starter = new Intent(context, MessageNotificationActivity.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(starter);
    }

    @Override
    protected boolean bindBefor() {
        // When no user id is stored, the login screen opens and true is returned without calling
        // the superclass hook. Otherwise the superclass result is passed through.
        if (MySharedPreferences.getInstance().getUserId() != null) {
            return super.bindBefor();
        } else {
            LoginActivity.launch(this);
        }
        return true;
    }

    @Override
    public int setLayoutId() {

        return R.layout.activity_message_notification;
    }

    @Override
    public void init() {
        // Pairs with the unregister call in onDestroy.
        PushManager.getInstance().registerPushReceiver(this, mBroadcastReceiver);
        mListLayout.setTaskListener(this);
        mListLayout.setEmptyText("没有更多数据");
        mListLayout.addOnItemClickListener(this);
        mAdapter = new XRecyclerViewAdapter<>(this);

        mListLayout.setAdaper(mAdapter);

        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
    }

    @Override
    protected void onDestroy() {
        // Any exception from unregistering is only printed, so super.onDestroy still runs.
        try {
            PushManager.getInstance().unRegisterPushReceiver(this, mBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void task() {

        // Fetches the whole category list in one request with no page number, unlike the paged
        // request in NoticeDetails.
        ApiServer.getMyNotice(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<NotificationInfo>>>>() {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<NotificationInfo>>>> response) {

                ResultObj<ListObjBean<ArrayList<NotificationInfo>>> body = response.body();
                // An empty body or result returns early without touching the list, so the view
                // shown before stays on screen.
                if (EmptyUtils.isEmpty(body)) {
                    return;
                }
                ListObjBean<ArrayList<NotificationInfo>> result = body.getResult();

                if (EmptyUtils.isEmpty(result)) {
                    return;
                }
                ArrayList<NotificationInfo> list = result.getList();

                // Hands the fetched list to PushManager before the list is shown.
                PushManager.getInstance().getUnReadCount(list);

                mListLayout.setData(list);


            }

            @Override
            public void onError(Response<ResultObj<ListObjBean<ArrayList<NotificationInfo>>>> response) {
                super.onError(response);
                // Any request error replaces the list with the error view.
                mListLayout.showErrorView();
            }
        });


    }

    /**
     * Sets the row's read flag to 1 in memory and redraws the list, which hides the tip marker
     * bound in bindData. Only then is the badge count lowered and the details screen opened.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        if (data != null) {
            Object o = data.get(position);
            if (o != null) {
                NotificationInfo notificationInfo = (NotificationInfo) o;
                notificationInfo.setIsRead(1);

                mListLayout.notifyDataSetChanged();
                PushManager.getInstance().subtractRedCount();
                // The subject id is passed as the notice type. For example, "1" opens the bill
                // notices.
                NoticeDetails.launch(MessageNotificationActivity.this, notificationInfo.getSubjectId());
            }
        }


    }

    @Override
    public int bindListViewLayout() {
        return R.layout.item_message_notification;
    }

    @Override
    public void bindData(int position, BaseViewHolder holder, NotificationInfo itemModel) {
        // Picks the row icon by matching the subject id against the NoticeType codes. An id
        // outside "1" to "5" sets no icon.
        if (NoticeType.bill.getType().equals(itemModel.getSubjectId())) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.notice_bill);
        } else if (NoticeType.room.getType().equals(itemModel.getSubjectId())) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.notice_room);
        } else if (NoticeType.activity.getType().equals(itemModel.getSubjectId())) {
            holder.setImageResource(R.id.iv_icon, R.drawable.event_msg);
        } else if (NoticeType.service.getType().equals(itemModel.getSubjectId())) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.notice_service);
        } else if (NoticeType.system.getType().equals(itemModel.getSubjectId())) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.notice_system);
        }
        // The tip marker shows only while isRead is 0, and onItemClick sets it to 1.
        holder.setVisible(R.id.tip, itemModel.getIsRead() == 0);
        BaseViewHolder baseViewHolder = holder.setText(R.id.tv_title, itemModel.getTitle());
        baseViewHolder.setText(R.id.tv_time, itemModel.getCt()).setText(R.id.tv_content, itemModel.getMessage());
    }

    @Override
    protected String getTitleText() {
        return "";
    }
}
