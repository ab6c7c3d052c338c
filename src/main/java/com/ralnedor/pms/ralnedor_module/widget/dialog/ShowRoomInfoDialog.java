/*
 * Shows a centred card with one room's details and lets the user follow or unfollow the room and
 * open a nearby-services map screen. The three-argument constructor supplies the room data, and
 * onCreate then runs initViews, initData and addListeners in that order. initData fills the labels
 * and copies the follow flag into isAttention. The follow button reads that flag to choose between
 * an add request and a delete request. Each response handler flips the flag and swaps the icon
 * only when the server returns code "200", so the flag and the icon track the last successful
 * response.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.NearbyServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.RoundCornersTransformation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class ShowRoomInfoDialog extends Dialog
{
    private ImageView roomPicIv;
    private TextView  roomFloorTv;
    private ImageView roomAttentionIv;
    private TextView  roomTypeNameTv;
    private TextView  roomRentTv;
    private TextView  roomRentUnitTv;
    private TextView  roomOrientationIv;
    private TextView  roomAreaTv;
    private ImageView fullAmountPayPriceIconIv;
    private TextView  roomPropertyCostsTv;
    private TextView  roomDetailTv;
    private RelativeLayout closeDialogRl;
    private FangXingBean.ResultBean.ListBean.FloorHouseEntity roomInfo;
    private Context mContext;
    private TextView    roomAddressTv;
    private RelativeLayout  roomAddressRl;
    private TextView  fullAmountPayPriceTv;
    /**
     * A value of 1 means followed and 0 means not followed. It starts from roomInfo in initData
     * and changes only inside the two response handlers.
     */
    private int isAttention;

    private View.OnClickListener attentionListener =new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A user who is not logged in is sent to the login screen; no request is made and the
            // follow state stays as it is.
            if (!MySharedPreferences.getInstance().isLogin())
            {
                LoginActivity.launch(mContext);
                return;
            }
            // Only the values 0 and 1 trigger a request, and any other value is ignored. Both
            // requests send the same collectionType "3".
            switch (isAttention) {
                case 0:
                    sendAddAttentionRequest(roomInfo.getHouseId(), "3");
                    break;
                case 1:
                    sendDeleteAttentionRequest(roomInfo.getHouseId(), "3");
                    break;
            }
        }
    };

    private View.OnClickListener mapNavigateListener=new View.OnClickListener()
    {

        @Override
        @Instrumented
        public void onClick(View v)
        {
            VdsAgent.onClick(this, v);
            // The tap is ignored when any of the four location fields is null.
            if (roomInfo.getHiItemLat()==null || roomInfo.getHiItemLng()==null || roomInfo.getHiItemName()==null || roomInfo.getHiItemAddress()==null)
            {
                return;
            }
            Double hiLatitude = 0.0;
            Double hiLongitude = 0.0;
            // A value that fails to parse stays at 0.0 and the screen still opens. For example, a
            // latitude of "31.2" with a longitude of "abc" produces LatLng(31.2, 0.0).
            try
            {
                hiLatitude = Double.valueOf(roomInfo.getHiItemLat());
                hiLongitude = Double.valueOf(roomInfo.getHiItemLng());
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
            LatLng hiItemLatLng=new LatLng(hiLatitude,hiLongitude);
            openNearbyServiceActivity(hiItemLatLng, roomInfo.getHiItemAddress());
        }
    };

    private View.OnClickListener closeDialogListener=new View.OnClickListener()
    {

        @Override
        @Instrumented
        public void onClick(View v)
        {
            VdsAgent.onClick(this, v);
            dismiss();
        }
    };
    public ShowRoomInfoDialog(@NonNull Context context)
    {
        super(context);
    }

    public ShowRoomInfoDialog(@NonNull Context context, int themeResId)
    {
        super(context, R.style.Custom_Progress);
    }

    /**
     * This is the only constructor that sets roomInfo and mContext, and onCreate reads both of
     * them.
     */
    public ShowRoomInfoDialog(Context mContext, FangXingBean.ResultBean.ListBean.FloorHouseEntity roomInfo)
    {
        super(mContext, R.style.Custom_Progress);
        this.mContext=mContext;
        this.roomInfo = roomInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Unlike the other dialogs, this one can be closed with back or by touching outside it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        /*以下代码设置居中弹出，宽度自适应*/
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        WindowManager.LayoutParams coord = getWindow().getAttributes();
        coord.width = WindowManager.LayoutParams.WRAP_CONTENT;
        coord.dimAmount = 0.7f;
        getWindow().setAttributes(coord);
        initViews();
        initData();
        addListeners();
    }
    /**
     * Without a network connection nothing is sent and no message is shown. Otherwise the
     * request's success callback passes the response on to doAddAttentionResponse.
     */
    public  void sendAddAttentionRequest(String houseId, String collectionType) {
        if (NetUtil.isNetworkConnected(mContext)) {
            Map<String, Object> params = new HashMap<>();
            params.put("collectionId", houseId);
            params.put("collectionType", collectionType);
            HarbourApiAsyncTask.sendAddAttentionRequest(mContext,params,
                    new DialogCallback<ResultObj>() {
                        @Override
                        public void onSuccess(
                                Response<ResultObj> response) {
                            doAddAttentionResponse(response);
                        }
                    });
        }
    }
    private  void doAddAttentionResponse(Response<ResultObj> response) {
        ResultObj resultObj = response.body();
        // When the body or its status is missing, neither the flag nor the icon changes.
        if (resultObj == null || resultObj.getStatus() == null) {
            return;
        } else {
            String resultCode = resultObj.getStatus().getCode();
            // The isEmpty check rules out a null code before equals runs, and only the exact
            // string "200" counts as success.
            if (!TextUtils.isEmpty(resultCode) && resultCode.equals("200"))
            {
                ToastUtil.getInstance().toastCentent("收藏成功", mContext);
                isAttention = 1;
                roomAttentionIv.setImageResource(R.drawable.attention_room);
            } else
            {
                // On any other code the server's own message is shown and isAttention stays 0, so
                // the next tap tries to add again.
                ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg(), mContext);
            }
        }
    }
    public  void sendDeleteAttentionRequest(String houseId, String collectionType) {
        if (NetUtil.isNetworkConnected(mContext)) {
            Map<String, Object> params = new HashMap<>();
            params.put("collectionId", houseId);
            params.put("collectionType", collectionType);
            HarbourApiAsyncTask.sendDeleteAttentionRequest(mContext,params,
                    new DialogCallback<ResultObj>() {
                        @Override
                        public void onSuccess(
                                Response<ResultObj> response) {
                            doDeleteAttentionResponse(response);
                        }
                    });
        }
    }
    /**
     * Works like doAddAttentionResponse, except that success sets isAttention to 0 and shows the
     * not-followed icon.
     */
    public  void doDeleteAttentionResponse(
            Response<ResultObj> response) {
        ResultObj resultObj = response.body();
        if (resultObj == null || resultObj.getStatus() == null) {
            return;
        } else {
            String resultCode = resultObj.getStatus().getCode();
            if (!TextUtils.isEmpty(resultCode) && resultCode.equals("200")) {
                ToastUtil.getInstance().toastCentent("取消收藏", mContext);
                isAttention = 0;
                roomAttentionIv.setImageResource(R.drawable.no_attention_room);
            } else {
                ToastUtil.getInstance().toastCentent(resultObj.getStatus().getMsg(), mContext);
            }
        }
    }

    private void openNearbyServiceActivity(LatLng hiItemLatLng,String hiItemAddress)
    {
        Intent intent = new Intent(mContext, NearbyServiceActivity.class);
        intent.putExtra("LatLng", hiItemLatLng);
        intent.putExtra("currentAddress", hiItemAddress);
        // The brand_url extra is added only when a logo URL exists, so the receiving activity has
        // to handle it being absent.
        if (roomInfo.getLogUrl()!=null)
        {
            intent.putExtra("brand_url", roomInfo.getLogUrl());
        }
        mContext.startActivity(intent);
    }
    private void addListeners()
    {
        closeDialogRl.setOnClickListener(closeDialogListener);
        roomAttentionIv.setOnClickListener(attentionListener);
        roomAddressRl.setOnClickListener(mapNavigateListener);
    }

    private void initData()
    {
        // An empty intro leaves whatever text the layout already holds, and the same applies to
        // each field below that is guarded by isEmpty.
        if (!TextUtils.isEmpty(roomInfo.getIntro())) {
            roomDetailTv.setText(roomInfo.getIntro());
        }
        if (roomInfo.getPicUrl() != null) {
            GlideUtil.getInstance().loadRound(roomInfo.getPicUrl(), roomPicIv, DpUtil.dp2px(3, mContext), RoundCornersTransformation.CornerType.TOP);
        }
        // A floor of 5 and room number "502" give "5层502室".
        roomFloorTv.setText(roomInfo.getFloor() + "层" + roomInfo.getFangNo() + "室");

        // The value stays 0 when the rent is empty or cannot be parsed. The text is still shown
        // even when it cannot be parsed.
        float roomRentPrice=0;
        if (!TextUtils.isEmpty(roomInfo.getRentMoney())) {
            roomRentTv.setText("¥" + roomInfo.getRentMoney());
            try
            {
                roomRentPrice = Float.valueOf(roomInfo.getRentMoney());
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }

        // A project name of "A" with an empty room type gives "A|"; with both present the result
        // is "A|" followed by the room type.
        StringBuffer roomInfoBFF=new StringBuffer();
        if (roomInfo.getHiItemName()!=null)
        {
            roomInfoBFF.append(roomInfo.getHiItemName()).append("|");
        }
        if (!TextUtils.isEmpty(roomInfo.getRoomTypeName()))
        {
            roomInfoBFF.append(roomInfo.getRoomTypeName());
        }
        roomTypeNameTv.setText(roomInfoBFF.toString());
        if (!TextUtils.isEmpty(roomInfo.getArea())) {
            roomAreaTv.setText(StringUtils.takeInteger(roomInfo.getArea()) + "㎡");
        }
        if (!TextUtils.isEmpty(roomInfo.getHiItemAddress())) {
            roomAddressTv.setText(roomInfo.getHiItemAddress());
        }
        float fullAmountPayPrice=0;
        if (!TextUtils.isEmpty(roomInfo.getFullPayment()))
        {
            fullAmountPayPriceTv.setText("¥" + roomInfo.getFullPayment());
            try
            {
                fullAmountPayPrice = Float.valueOf(roomInfo.getFullPayment());
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
        // When the full-payment price is not lower than the rent, the full-payment label takes
        // over the rent text and the struck-through rent and its icon are hidden. For example,
        // rent 2000 with full payment 1900 keeps both prices, while 2000 with 2000 shows only
        // "¥2000". When both values are empty, 0 >= 0 holds, so the label copies whatever text
        // roomRentTv holds.
        if (fullAmountPayPrice >= roomRentPrice)
        {
            fullAmountPayPriceTv.setText(roomRentTv.getText().toString());
            roomRentTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(roomRentTv, View.GONE);
            fullAmountPayPriceIconIv.setVisibility(View.INVISIBLE);
        }
        // Shi "2", ting "1", no fee and a maximum of 3 occupants give "2室1厅  |   最多住3个人".
        StringBuffer sb=new StringBuffer();
        if (!TextUtils.isEmpty(roomInfo.getShi()))
        {
            sb.append(roomInfo.getShi()+"室");
        }
        if (!TextUtils.isEmpty(roomInfo.getTing()))
        {
            sb.append(roomInfo.getTing()+"厅");
        }
        if (!TextUtils.isEmpty(roomInfo.getPropertyManagementFee()))
        {
            // The fee segment is wrapped for NumberFormatException; if the fee fails to convert,
            // that segment is left out and the rest of the line is still built.
            try
            {
                sb.append("  |   ¥"+StringUtils.takeInteger(roomInfo.getPropertyManagementFee())+"元/月物业费");
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
        // Only a positive maximum occupancy adds the occupants segment.
        if (roomInfo.getMaxRentPepole()>0)
        {
            sb.append("  |   最多住"+roomInfo.getMaxRentPepole()+"个人");
        }
        roomPropertyCostsTv.setText(sb.toString());
        if (!TextUtils.isEmpty(roomInfo.getOrientation())) {
            roomOrientationIv.setText("朝"+roomInfo.getOrientation());
        }
        // Any value other than 1 shows the not-followed icon, but the click handler acts only on 0
        // or 1.
        isAttention = roomInfo.getIsAttention();
        if (isAttention==1)
        {
            roomAttentionIv.setImageResource(R.drawable.attention_room);
        } else
        {
            roomAttentionIv.setImageResource(R.drawable.no_attention_room);
        }
    }

    private void initViews()
    {
        roomPicIv = (ImageView) findViewById(R.id.room_pic_iv);
        roomFloorTv = (TextView) findViewById(R.id.room_floor_tv);
        roomAttentionIv = (ImageView) findViewById(R.id.room_attention_iv);
        roomTypeNameTv = (TextView) findViewById(R.id.room_type_name_tv);
        roomRentTv = (TextView) findViewById(R.id.room_rent_tv);
        roomRentUnitTv = (TextView) findViewById(R.id.room_rent_unit_tv);
        roomOrientationIv = (TextView) findViewById(R.id.room_orientation_tv);
        roomAreaTv = (TextView) findViewById(R.id.room_area_tv);
        fullAmountPayPriceIconIv = (ImageView) findViewById(R.id.full_amount_pay_price_icon_iv);
        roomPropertyCostsTv = (TextView) findViewById(R.id.room_property_costs_tv);
        roomDetailTv = (TextView) findViewById(R.id.room_detail_tv);
        closeDialogRl = (RelativeLayout) findViewById(R.id.close_dialog_rl);
        roomAddressTv = (TextView) findViewById(R.id.room_address_tv);
        roomAddressRl = (RelativeLayout) findViewById(R.id.room_address_rl);
        fullAmountPayPriceTv = (TextView) findViewById(R.id.full_amount_pay_price_tv);
        // The rent is drawn struck through, so it reads as the crossed-out price next to the
        // full-payment price.
        roomRentTv.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG |Paint. ANTI_ALIAS_FLAG);
    }

    public int getLayoutId()
    {
        //获取房间信息布局id
        return R.layout.show_room_info_dialog;
    }
}
