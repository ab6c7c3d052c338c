/*
 * Full-screen room filter for one community and room type. It fetches the filter configuration
 * from the server, fills an orientation grid and two dual-thumb sliders for area and price, and
 * hands the chosen values back through FilterRoomCallback. onCreate sets up the window, then runs
 * initViews, initData and addListeners. initData shows a progress dialog and sends the request,
 * and the response handler stores the first entity and calls freshView to fill the widgets. Slider
 * moves overwrite the area and price bound strings, reset reruns freshView, and confirm copies the
 * bounds and the chosen orientation into the entity before calling back and dismissing.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.cn.sj.business.home2.widget.MyFFanCardGridView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.RoomOrientaionItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.FilterRoomConfigParameterEntity;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.bean.base.Status;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.seebar.TwoWaySlideBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：房间筛选弹窗
 */
public class FilterRoomDialog extends Dialog {
    private TextView sureTv;
    private TextView resetTv;
    private MyFFanCardGridView roomOrientationListGv;
    private TextView roomAreaRangeTv;
    private TwoWaySlideBar settingRoomAreaRangeBar;
    private TextView roomPriceRangeTv;
    private TwoWaySlideBar settingRoomPriceRangeBar;
    private String communityId;  //小区id
    private String roomTypeId;  //获取当前的房间类型
    private Context mContext;
    private RoomOrientaionItemAdapter roomOrientaionItemAdapter;
    /**
     * Set only from the first item of a successful, non-empty response. While it is null, reset
     * does nothing and confirm dismisses without calling back.
     */
    private FilterRoomConfigParameterEntity filterRoomConfigParameter;  //筛选配置的参数
    private LinearLayout bottomLl;
    private TextView emptyTv;
    private SweetAlertDialog loadDialog;  //加载提示信息弹窗
    private FilterRoomCallback filterRoomCallback;

    /**
     * Current range bounds as strings. freshView seeds them from the configuration, the slider
     * listeners replace them with whole-number slider positions, and confirm copies them into the
     * entity.
     */
    private String areaMin;
    private String areaMax;
    private String priceMin;
    private String priceMax;
    public FilterRoomDialog(@NonNull Context context) {
        super(context);
    }

    public FilterRoomDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Custom_Progress);
    }
    /**
     * Supplies the ids sent with the configuration request and the context used for the network
     * check, progress dialog and adapter.
     */
    public FilterRoomDialog(String communityId, String roomTypeId, Context context) {
        super(context, R.style.Custom_Progress);
        this.communityId = communityId;
        this.roomTypeId = roomTypeId;
        this.mContext = context;
    }
    public void setFilterRoomCallback(FilterRoomCallback filterRoomCallback) {
        this.filterRoomCallback = filterRoomCallback;
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());  //设置弹窗布局
        // Outside taps and the back key are ignored, so the dialog closes only through confirm or
        // the empty-area view.
        setCanceledOnTouchOutside(false); //点击外部不消失
        setCancelable(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度全屏
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;  //背景不透明度
        getWindow().setAttributes(lp);

        initViews();  //初始化视图
        initData();  //初始化筛选配置数据
        addListeners();  //监听事件
    }
    /**
     * 初始化弹窗数据
     */
    private void initLoadDialog() {
        loadDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
        loadDialog.getProgressHelper().setBarColor(Color.parseColor("#5588FF"));
        loadDialog.setTitleText("加载中...");
        // The spinner itself can be cancelled with back, and its cancel listener calls OkGo's
        // cancelTag.
        loadDialog.setCancelable(true);
        loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                OkGo.getInstance().cancelTag(this);
            }
        });
    }

    /**
     * 监听事件
     */
    public void addListeners() {
        sureTv.setOnClickListener(sureListener);
        resetTv.setOnClickListener(resetListener);
        emptyTv.setOnClickListener(emptyListener);
        roomOrientationListGv.setOnItemClickListener(selectOrientationListener);
        settingRoomAreaRangeBar.setOnSeekBarChangeListener(areaRangeSeekBarChangeListener);
        settingRoomPriceRangeBar.setOnSeekBarChangeListener(priceRangeSeekBarChangeListener);
    }
    /**
     * 初始化列表数据
     */
    public void initData() {
        initLoadDialog();
        sendLoadFilterRoomConfigParameterRequest();  //请求数据
    }

    /**
     * 发送请求房间筛选配置参数的请求
     */
    private void sendLoadFilterRoomConfigParameterRequest() {
        // With no connection, no spinner is shown and nothing is requested. The grid and sliders
        // then keep their layout defaults, and confirm dismisses without calling back.
        if(NetUtil.isNetworkConnected(mContext)) {
            //加载Dialog
            loadDialog.show();
            VdsAgent.showDialog((Dialog) loadDialog);
            // Request parameters, keyed by the names the server expects. communityId is sent under
            // houseItemId.
            Map<String, Object> map = new HashMap<>();
            map.put("roomTypeId", roomTypeId);  //房间类型id
            map.put("houseItemId", communityId);  //小区id
            map.put("gcid", "021137");  //托管id
            // Only onSuccess is overridden here. The spinner is closed inside the response
            // handler.
            HarbourApiAsyncTask.loadFilterRoomConfigParameter(mContext, map, new DialogCallback<ResultObj<ResutlList<FilterRoomConfigParameterEntity>>>() {
                @Override
                public void onSuccess(Response<ResultObj<ResutlList<FilterRoomConfigParameterEntity>>> response) {
                    //处理响应方法
                    doLoadFilterRoomConfigParameterResponse(response);
                }
            });
        }
    }

    /**
     * 重置界面视图
     */
    private void freshView() {
        // Nothing can be filled until a configuration has arrived. This is also what makes reset a
        // no-op before then.
        if (filterRoomConfigParameter == null) {
            return;
        }
        // Each call, including each reset, replaces the grid's adapter with a new one built from
        // the configured orientations. When there is exactly one orientation, it is preselected.
        if (filterRoomConfigParameter.getOrientationList() != null && filterRoomConfigParameter.getOrientationList().size() > 0) {  //朝向
            roomOrientaionItemAdapter = new RoomOrientaionItemAdapter(mContext, filterRoomConfigParameter.getOrientationList());
            roomOrientationListGv.setAdapter(roomOrientaionItemAdapter);
            if (filterRoomConfigParameter.getOrientationList().size() == 1) {  //重置时，如果只有一个朝向
                roomOrientaionItemAdapter.setSelectOrientation(filterRoomConfigParameter.getOrientationList().get(0));
            }
        }
        //最小面积大小
        String roomAreaRangeValue = "";
        // Each bound is parsed as a double for the slider. If parsing throws, the slider position,
        // the stored field and that part of the label are all left unchanged.
        if (!TextUtils.isEmpty(filterRoomConfigParameter.getAreaMin())) {
            try {
                settingRoomAreaRangeBar.setProgressLow(Double.valueOf(filterRoomConfigParameter.getAreaMin()));  //最小面积
                areaMin = filterRoomConfigParameter.getAreaMin();
                // Builds the label in two steps. With min "20" and max "80", the label reads
                // "20㎡-80㎡". With only max "80" set, it reads "-80㎡".
                roomAreaRangeValue = areaMin + "㎡";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //设置最大面积
        if (!TextUtils.isEmpty(filterRoomConfigParameter.getAreaMax())) {
            try {
                settingRoomAreaRangeBar.setProgressHigh(Double.valueOf(filterRoomConfigParameter.getAreaMax())); //最大面积
                areaMax = filterRoomConfigParameter.getAreaMax();
                roomAreaRangeValue = roomAreaRangeValue + "-" + areaMax + "㎡";
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //如果面积的最大值和最小值非常的接近，则禁用该滑动条
        if (!TextUtils.isEmpty(areaMin) && !TextUtils.isEmpty(areaMax)) {  //如果不为空时
            try {
                // Integer.valueOf rejects decimal strings such as "20.5". In that case the
                // difference check is skipped and the slider stays slidable. For example, min 30
                // and max 31 differ by 1, which turns sliding off.
                int areaResult = Integer.valueOf(areaMax) - Integer.valueOf(areaMin);
                if (areaResult <= 1) {  //相差不大于1时
                    settingRoomAreaRangeBar.setSlide(false);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
        //设置面积文字
        roomAreaRangeTv.setText(roomAreaRangeValue);

        //设置最小价格
        String roomPriceValue = "";
        // Price follows the same steps as area, with a "¥" prefix on each bound. For example, 1500
        // and 3000 show as "¥1500-¥3000".
        if (!TextUtils.isEmpty(filterRoomConfigParameter.getMoneyMin())) {  //设置最小价格
            try {
                settingRoomPriceRangeBar.setProgressLow(Double.valueOf(filterRoomConfigParameter.getMoneyMin()));
                priceMin = filterRoomConfigParameter.getMoneyMin();
                roomPriceValue = "¥" + priceMin;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //设置最大价格
        if (!TextUtils.isEmpty(filterRoomConfigParameter.getMoneyMax())) {
            try {
                settingRoomPriceRangeBar.setProgressHigh(Double.valueOf(filterRoomConfigParameter.getMoneyMax()));
                priceMax = filterRoomConfigParameter.getMoneyMax();
                roomPriceValue = roomPriceValue + "-" + "¥" + priceMax;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //如果价格的最小值和最大值相差不大于100，则禁用该滑动条
        if (!TextUtils.isEmpty(priceMin) && !TextUtils.isEmpty(priceMax)) {  //如果最大值和最小值不为空时
            try {
                // For example, 2000 and 2100 differ by exactly 100, which disables the slider,
                // while 2000 and 2101 leave it enabled.
                int resultPrice = Integer.valueOf(priceMax) - Integer.valueOf(priceMin);
                if (resultPrice <= 100) {
                    settingRoomPriceRangeBar.setSlide(false);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        //设置价格范围文字
        roomPriceRangeTv.setText(roomPriceValue);
    }
    /**
     * 接收到筛选配置参数响应的处理方法
     */
    private void doLoadFilterRoomConfigParameterResponse(Response<ResultObj<ResutlList<FilterRoomConfigParameterEntity>>> response) {
        ResultObj<ResutlList<FilterRoomConfigParameterEntity>> responseObj = response.body();
        // The spinner is closed before the body is inspected, so it goes away whether or not
        // usable data came back.
        loadDialog.dismiss(); //请求成功后关闭加载弹窗
        // A non-empty body is used for data. Otherwise the server's status message, if there is
        // one, is shown as a toast. A body whose list is null or empty leaves the dialog unfilled
        // and shows no toast.
        if (EmptyUtils.isNotEmpty(responseObj)) {
            ResutlList<FilterRoomConfigParameterEntity> result = responseObj.getResult();  //返回结果集
            if (result != null && result.getList() != null) {
                if(result.getList().size() > 0) {
                    // Only the first entity is used, and any further items are ignored.
                    filterRoomConfigParameter = result.getList().get(0); //筛选列表数据实体
                    //重置界面
                    freshView();
                }
            }
        } else {
            if (responseObj != null && responseObj.getStatus() != null) {
                Status status = responseObj.getStatus();
                ToastUtil.getInstance().toastCentent(status.getMsg(), mContext);
            }
        }
    }
    /**
     * 功能：初始化视图
     */
    public void initViews() {
        sureTv = (TextView) findViewById(R.id.sure_tv);
        resetTv = (TextView) findViewById(R.id.reset_tv);
        roomOrientationListGv = (MyFFanCardGridView) findViewById(R.id.room_orientation_list_gv);
        roomAreaRangeTv = (TextView) findViewById(R.id.room_area_range_tv);
        roomPriceRangeTv = (TextView) findViewById(R.id.room_price_range_tv);
        settingRoomAreaRangeBar = (TwoWaySlideBar) findViewById(R.id.setting_room_area_range_bar);
        settingRoomPriceRangeBar = (TwoWaySlideBar) findViewById(R.id.setting_room_price_range_bar);
        sureTv = (TextView) findViewById(R.id.sure_tv);
        resetTv = (TextView) findViewById(R.id.reset_tv);
        emptyTv = (TextView) findViewById(R.id.empty_tv);
        bottomLl = (LinearLayout) findViewById(R.id.bottom_ll);
    }

    /**
     * 功能：设置布局
     */
    public int getLayoutId() {
        return R.layout.filter_room_dialog;
    }
    private View.OnClickListener sureListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Without a callback or a loaded configuration, confirm only dismisses. Otherwise the
            // same entity instance received from the server is overwritten with the current bounds
            // and passed out, so the caller gets that mutated object itself.
            if (filterRoomCallback != null && filterRoomConfigParameter != null) {
                filterRoomConfigParameter.setAreaMin(areaMin);
                filterRoomConfigParameter.setAreaMax(areaMax);
                filterRoomConfigParameter.setMoneyMin(priceMin);
                filterRoomConfigParameter.setMoneyMax(priceMax);
                // The adapter exists only when the configuration listed orientations. Otherwise
                // the entity's selected orientation is left as it came from the server.
                if (roomOrientaionItemAdapter != null) {
                    filterRoomConfigParameter.setSelectOrientation(roomOrientaionItemAdapter.getSelectOrientation());
                }
                filterRoomCallback.sureCallback(filterRoomConfigParameter);
            }
            dismiss();
        }
    };  //确定
    private View.OnClickListener resetListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // Reset rebuilds the widgets from the stored entity.
            freshView();
        }
    };
    private AdapterView.OnItemClickListener selectOrientationListener = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            VdsAgent.onItemClick(this, adapterView, view, i, l);
            // Position i indexes the configuration's orientation list directly, which is the same
            // list freshView built the adapter from.
            roomOrientaionItemAdapter.setSelectOrientation(filterRoomConfigParameter.getOrientationList().get(i));
        }
    };  //选择朝向
    TwoWaySlideBar.OnSeekBarChangeListener areaRangeSeekBarChangeListener = new TwoWaySlideBar.OnSeekBarChangeListener() {  //房屋面积范围
        @Override
        public void onProgressChanged(TwoWaySlideBar slideBar, double progressLow, double progressHigh) {
            // Slider positions are truncated toward zero, so 45.8 is stored as "45". This differs
            // from freshView, which keeps the configuration strings exactly as given.
            areaMin = (int)(progressLow) + "";
            areaMax = (int)(progressHigh) + "";
            roomAreaRangeTv.setText(areaMin + "㎡" + "-" + areaMax + "㎡");
        }

        @Override
        public void onProgressBefore() {

        }

        @Override
        public void onProgressAfter() {

        }
    };
    TwoWaySlideBar.OnSeekBarChangeListener priceRangeSeekBarChangeListener = new TwoWaySlideBar.OnSeekBarChangeListener() {  //房屋价格范围
        @Override
        public void onProgressChanged(TwoWaySlideBar slideBar, double progressLow, double progressHigh) {
            // Same truncation for price: a position of 1999.9 is stored and shown as "¥1999".
            priceMin = (int)(progressLow) + "";
            priceMax = (int)(progressHigh) + "";
            roomPriceRangeTv.setText("¥" + priceMin + "-" + "¥" + priceMax);
        }

        @Override
        public void onProgressBefore() {

        }

        @Override
        public void onProgressAfter() {  //拖动结束时调用

        }
    };
    /**
     * Tapping the empty area closes the dialog without calling the filter callback, so nothing is
     * applied.
     */
    private View.OnClickListener emptyListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            dismiss();
        }
    };  //空白区域
    /**
     * Receives the configuration entity, filled with the chosen area and price bounds and
     * orientation, when the user confirms.
     */
    public interface FilterRoomCallback {
        void sureCallback(FilterRoomConfigParameterEntity filterRoomConfigParameterEntity);
    }
}
