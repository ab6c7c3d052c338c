/*
 * Shows the rent bills screen: two tabs, pending bills and history bills, in a ViewPager, above a
 * bar naming the currently chosen room. On init the activity registers with EventBus and asks
 * RoomHelper for the room list. The list comes back as an event tagged bill_list_result, which
 * refreshPage uses to pick the room at index 0 and announce it. Room choices from the selection
 * dialog, and successful payments read in onActivityResult, are also broadcast as EventBus events
 * that carry an integer rather than being handed to the tab fragments directly. onDestroy undoes
 * the EventBus registration made in init and resets RoomHelper's request guard.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.bill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.adapter.home.MyBillRoomListAdapter;
import com.ralnedor.pms.ralnedor_module.base.FragmentBaseAdapter;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.base.titile.RightViewType;
import com.ralnedor.pms.ralnedor_module.base.titile.TitleContainer;
import com.ralnedor.pms.ralnedor_module.base.titile.TitleLayoutHelper;
import com.ralnedor.pms.ralnedor_module.bean.HouseInformationBean;
import com.ralnedor.pms.ralnedor_module.interfaces.OnCloseListener;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.history.HistoryBillFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.pending.PendingBillFragment;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.BaseDailog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipBottomMsgDialog;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipLabelBottomSelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 租房账单
 */

public class MyBillActivity2 extends TitleActivity implements View.OnClickListener {
    @BindView(R.id.mybill_tablayout)
    XTabLayout mTabLayout;
    @BindView(R.id.mybill_viewpager)
    ViewPager mViewPager;

    /**
     * Room bar views, looked up with findViewById in init; the bar becomes visible only once a
     * non-empty room list arrives.
     */
    private RelativeLayout rl_room;
    private LinearLayout ll_roomchange;
    private TextView tv_roomname;

    private FragmentBaseAdapter<String> mAdapter;
    /**
     * Tab titles (pending bills, history bills); their order must match the fragment order from
     * getFragmentPage, and their count sets the offscreen page limit.
     */
    String[] mTitles = {"待缴账单", "历史账单"};
    /**
     * Rooms from the last non-empty bill_list_result event. house is set only in refreshPage,
     * while lastPosition also changes when a room is picked in the selection dialog.
     */
    private List<HouseInformationBean> rooms = null;
    private HouseInformationBean house = null;
    private int lastPosition = 0;


    /**
     * Dialog opened by showDialog, kept so closeTipDialog can dismiss it; each showDialog call
     * replaces it with a new one.
     */
    private BaseDailog mTipMsgDialog;


    /**
     * Opens this screen. A context that is not an Activity has no task to start into, so
     * FLAG_ACTIVITY_NEW_TASK is added in that case.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MyBillActivity2.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void customTitle(TitleContainer titleContainer) {
        TitleLayoutHelper helper = new TitleLayoutHelper();
        // Puts a question-mark icon on the right of the title bar; clicking it opens the bill hint
        // dialog.
        helper.setImageLayout(titleContainer, this, new TitleLayoutHelper.RightViewClickListener() {
            @Override
            public void onRightViewClickListener(View rightView, RightViewType type) {
                showDialog();
            }
        }, R.mipmap.question);
    }

    /**
     * Builds and shows a bottom dialog with the bill hint text and one button. A close with
     * confirm true dismisses it through closeTipDialog, and a close with confirm false does
     * nothing here.
     */
    public void showDialog() {
        mTipMsgDialog = new TipBottomMsgDialog(this).setTipMsg(UiUtil.getString(R.string.bill_hint)).setBtnName(UiUtil.getString(R.string.daikuan_btn2))
                .setOnCloseListener(new OnCloseListener() {
                    @Override
                    public void onDailogClose(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            closeTipDialog();
                        }
                    }
                }).showDialog();
    }

    public void closeTipDialog() {
        // Covers calls made before any dialog exists or after it is already hidden.
        if (null != mTipMsgDialog && mTipMsgDialog.isShowing()) {
            mTipMsgDialog.dismiss();
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_my_bill2;
    }


    /**
     * Receives the room list that RoomHelper posts under this tag. A non-empty list is stored, the
     * index from getInitPosition (always 0) is selected, that room's name is shown, the index is
     * announced and the room bar is shown. The change-room link is hidden when exactly one room
     * exists, since there is nothing to switch to. An empty or null list hides the whole bar, and
     * RoomHelper posts an empty list on error or on an empty result.
     */
    @Subscriber(tag = "bill_list_result")
    public void refreshPage(List<HouseInformationBean> houses) {
        if (EmptyUtils.isNotEmpty(houses)) {
            this.rooms = houses;
            lastPosition = getInitPosition();
            house = this.rooms.get(lastPosition);
            tv_roomname.setText(house.getHouseInfo());
            // The event carries only the index into rooms, not the room itself.
            EventBus.getDefault().post(Integer.valueOf(lastPosition), "bill_room_select_refresh");
            rl_room.setVisibility(View.VISIBLE);
            tv_roomname.setText(house.getHouseInfo());
            if (this.rooms.size() == 1) {
                ll_roomchange.setVisibility(View.GONE);
            } else {
                ll_roomchange.setVisibility(View.VISIBLE);
            }
        } else {
            rl_room.setVisibility(View.GONE);
        }
    }

    @Override
    public void init() {
        // Registered before the house-list request below, so the bill_list_result event that
        // request leads to is delivered here.
        EventBus.getDefault().register(this);
        rl_room = findViewById(R.id.mybill_rl_room);
        ll_roomchange = findViewById(R.id.mybill_ll_changeroom);
        tv_roomname = findViewById(R.id.mybill_tv_room);
        mAdapter = new FragmentBaseAdapter<>(getSupportFragmentManager(), getFragmentPage(), mTitles);
        // The limit equals the tab count, 2, so neither tab fragment is dropped when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        ll_roomchange.setOnClickListener(this);
        // Does nothing while RoomHelper's flag marks a request as pending or as already answered
        // with rooms.
        RoomHelper.getInstance().requestHouseListData(this);
    }


    /**
     * List order is tab order: index 0 is pending bills and index 1 is history bills, matching
     * mTitles.
     */
    public List<Fragment> getFragmentPage() {
        List<Fragment> retList = new ArrayList<>();
        PendingBillFragment tab1 = new PendingBillFragment();
        HistoryBillFragment tab2 = new HistoryBillFragment();
        retList.add(tab1);
        retList.add(tab2);
        return retList;
    }

    /**
     * Reads the pay_result extra of an activity result; without extras or that key nothing
     * happens. Values are compared ignoring case, and any value other than success, fail or cancel
     * is silently ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || data.getExtras() == null) {
            return;
        }
        /**
         * 处理支付控件返回的支付结果
         */
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
         */
        String payResult = data.getExtras().getString("pay_result");
        if (payResult == null) {
            return;
        }
        if (payResult.equalsIgnoreCase("success")) {
            msg = "支付成功";
            // Only success triggers a refresh, posted under bill_pay_refresh_tag with the value 0.
            EventBus.getDefault().post(Integer.valueOf(0), "bill_pay_refresh_tag");//成功要刷新回来
            ToastUtil.getInstance().toastCentent(msg, this);

        } else if (payResult.equalsIgnoreCase("fail")) {
            msg = "支付失败";
            ToastUtil.getInstance().toastCentent(msg, this);

        } else if (payResult.equalsIgnoreCase("cancel")) {
            msg = "支付取消";
            ToastUtil.getInstance().toastCentent(msg, this);
        }
    }

    /**
     * Shows a bottom selection dialog over the given rooms with lastPosition preselected. Each row
     * gets the room info as its text, label 0, and the rent status turned into a string as its
     * tag.
     */
    private void showSelectDialog(final ArrayList<HouseInformationBean> houses) {
        TipLabelBottomSelectDialog dialog = null;
        final TipLabelBottomSelectDialog mDialog = new TipLabelBottomSelectDialog<>(this, houses, lastPosition, "", "选择房间账单", "");
        dialog = mDialog.setData(new TipLabelBottomSelectDialog.DataListener() {
            @Override
            public String setData(int position) {
                return houses.get(position).getHouseInfo();
            }
        }).setData(new TipLabelBottomSelectDialog.LabelListener() {
            @Override
            public int setLabel(int position) {
                return 0;
            }
        }).setData(new TipLabelBottomSelectDialog.TagListener() {
            @Override
            public String setTag(int position) {
                return houses.get(position).getRentStatus() + "";
            }
        }).setItemClick(new TipLabelBottomSelectDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking a row updates lastPosition and the shown name, then broadcasts the new
                // index under the same tag that refreshPage uses.
                lastPosition = position;
                tv_roomname.setText(houses.get(position).getHouseInfo());
                EventBus.getDefault().post(Integer.valueOf(position), "bill_room_select_refresh");
                mDialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the rooms in a PopupWindow sized -1 by -1 (MATCH_PARENT on both sides) at the bottom
     * of the screen, with the activity window at 0.7 alpha until the popup is dismissed.
     */
    private void showRoomListDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.mybill_roomlist_menu, null);
        TextView tvOutside = (TextView) view.findViewById(R.id.mybill_roomlist_tv_outside);
        RecyclerView rvLists = (RecyclerView) view.findViewById(R.id.mybill_roomlist_rv_lists);
        MyBillRoomListAdapter myBillRoomListAdapter = new MyBillRoomListAdapter(this, rooms);
        rvLists.setLayoutManager(new LinearLayoutManager(this));
        rvLists.setItemAnimator(new DefaultItemAnimator());
        rvLists.setAdapter(myBillRoomListAdapter);

        final PopupWindow popupWindow = new PopupWindow(view, -1, -1, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.color_transparent));
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setAnimationStyle(R.style.pop_anim_style);
        popupWindow.update();
        darkenBackground(0.7f);
        // Restores full opacity whenever the popup closes, whatever closed it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1.0f);
            }
        });
        popupWindow.update();
        //点击外面是否关闭
        tvOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    private void darkenBackground(Float bgAlpha) {
        // Changes the alpha of the whole activity window, so 0.7 makes it partly see-through and
        // 1.0 restores it. FLAG_DIM_BEHIND is added on each call and is not cleared anywhere here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init. Resetting RoomHelper lets the next opening of this
        // screen request the room list again.
        EventBus.getDefault().unregister(this);
        RoomHelper.getInstance().onDestroy();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mybill_ll_changeroom) {
            // The picker opens only after a non-empty room list has arrived.
            if (null != rooms && rooms.size() > 0) {
                showSelectDialog((ArrayList<HouseInformationBean>) rooms);
            }

        }
    }

    /**
     * Always selects the first room in the list.
     */
    private int getInitPosition() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return "租房账单";
    }
}
