/*
 * Shows the details of one room type and a paged two-column grid of its rooms. The launching
 * intent carries a room type id and a price string; initView sends a details request whose
 * response fills the banner, name, intro, price label and panorama button, while onResume restarts
 * a paged room-list request that appends into the list the grid adapter reads. Both requests post
 * a JSON string in a "data" form field through OkhttpUtil and switch to the UI thread with
 * runOnUiThread before touching views. Two popups share one PopupWindow field and dim the window
 * while open; the phone popup dials the store number taken from the details response. Clicks on
 * the buttons and popup texts go through the single onClick.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.cn.sj.lib.share.ShareHelper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.ApartmentInfoAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.FangJianListBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.FangXingBean;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApartmentLayoutInfoActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_apartment_pic;
    private Button btn_apartment_phone;
    private ImageView img_popuwinder_apartment_close;
    private LinearLayout ly_popuwinder_apartment_huxing, ly_popuwinder_apartment_mianji, ly_popuwinder_apartment_louceng;
    private RecyclerView recycle_apartment_view;
    private CustomTool customTool;
    private ApartmentInfoAdapter apartmentInfoAdapter;
    /**
     * Backing list for the room grid, created in initData and handed to ApartmentInfoAdapter by
     * reference, so appending here and calling notifyDataSetChanged is how new pages reach the
     * screen.
     */
    private ArrayList<FangJianListBean.ResultBean.ListBean> fangJianList;
    private List<FangJianListBean.ResultBean.ListBean> list;
    private TextView apartment_info_gengduo;
    private TextView apartment_info_pic;
    private TextView apartment_info_name;
    private TextView apartment_info_icontent;
    private Banner apartment_info_icon;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Result of the details request; null until that response arrives with status code "200".
     */
    private FangXingBean.ResultBean.ListBean listBean;
    private TextView apartment_info_sheshiCont;
    private TextView apartment_info_shaixuan;
    FrameLayout fl_apartment_info;
    TextView tv_popuwinder_apartment_clean;
    TextView tv_popuwinder_apartment_chakan;
    private PopupWindow popupWindow;
    TextView apartment_cont_tv;
    /**
     * Store phone number from the details response, shown in the call popup and passed to
     * callPhone.
     */
    public String mendianPhone;
    /**
     * Set from the intent each time getFangJianList runs; onResume calls that before any click, so
     * the facilities click sees the id.
     */
    private String roomTypeId;
    /**
     * Panorama address from the details response; the panorama button is only made visible when it
     * is non-empty, and its click opens this address.
     */
    private String panoramaAddress;
    Button btn_quanjing;
    private TextView apartment_phone;

    /**
     * Starts this screen with the room type id and a price string as extras.
     * FLAG_ACTIVITY_NEW_TASK is added for non-Activity contexts because Android refuses
     * startActivity from such a context without it.
     */
    public static void launch(Context context, String roomTypeId, String pic) {
        Intent intent = new Intent(context, ApartmentLayoutInfoActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("roomTypeId", roomTypeId);
        intent.putExtra("pic", pic);
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_apartment_layout_info;
    }

    @Override
    public void initView() {
        recycle_apartment_view = (RecyclerView) findViewById(R.id.recycle_apartment_view);
        customTool = (CustomTool) findViewById(R.id.customTool);
        tv_apartment_pic = (TextView) findViewById(R.id.tv_apartment_pic);
        btn_apartment_phone = (Button) findViewById(R.id.btn_apartment_phone);

        fl_apartment_info = (FrameLayout) findViewById(R.id.fl_apartment_info);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        apartment_info_icon = (Banner) findViewById(R.id.apartment_info_icon);
        apartment_info_name = (TextView) findViewById(R.id.apartment_info_name);
        apartment_info_pic = (TextView) findViewById(R.id.apartment_info_pic);
        apartment_cont_tv = (TextView) findViewById(R.id.apartment_cont_tv);
        btn_quanjing = (Button) findViewById(R.id.btn_quanjing);
        apartment_info_sheshiCont = (TextView) findViewById(R.id.apartment_info_sheshiCont);
        apartment_info_shaixuan = (TextView) findViewById(R.id.apartment_info_shaixuan);
        getApartmentLayoutInfoData();
    }

    @Override
    public void initData() {
        fangJianList = new ArrayList<>();
    }

    /**
     * Requests the room type details using the intent's roomTypeId plus fixed houseItemId and gcid
     * values. The map is serialized by ZJson and sent as the single form field "data". Nothing
     * happens on network failure or when the status code is not "200".
     */
    public void getApartmentLayoutInfoData() {

        Map<String, Object> jsonMap = new HashMap<>();

        String roomTypeId = getIntent().getStringExtra("roomTypeId");
        jsonMap.put("roomTypeId", roomTypeId);
        jsonMap.put("houseItemId", "359432AAZF534D4AA0BA2C8M2C062F0F7AAB");
        jsonMap.put("gcid", "021137");


        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);

        OkhttpUtil.getInstance().post(UrlPath.FANGXINGINFOURL, dataMap, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse on a background thread, so the body is read here and
                // every view update is posted to the UI thread.
                final String string = response.body().string();
                Log.e("tag_房型详情", string);


                runOnUiThread(new Runnable() {
                    private String roomTypeName;

                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            // The status code is compared as the string "200"; any other code, or
                            // a body without a status object (JSONException), leaves the views
                            // untouched.
                            if ("200".equals(code)) {

                                Gson gson = new Gson();
                                FangXingBean fangXingBean = gson.fromJson(string, FangXingBean.class);
                                listBean = fangXingBean.getResult().getList();
                                String roomTypeName = listBean.getRoomType().getRoomTypeName();
                                String roomTypeIntro = listBean.getRoomType().getRoomTypeIntro();
                                listBean.getMinZujin();
                                mendianPhone = listBean.getMendianPhone();

                                Log.e("tag_mendianPhone", String.valueOf(mendianPhone));

                                List<FangXingBean.ResultBean.ListBean.PicArrBean> picArr = listBean.getPicArr();
                                ArrayList<Object> arrayList = new ArrayList<>();

                                // The banner list holds Objects because it mixes types: each
                                // picture's big URL, or, when picArr is empty, the
                                // R.mipmap.beijing resource id as a single fallback image.
                                // GlideImageLoader loads either kind.
                                if (picArr.size() > 0) {

                                    for (int i = 0; i < picArr.size(); i++) {
                                        arrayList.add(picArr.get(i).getBig());
                                    }

                                } else {
                                    arrayList.add(R.mipmap.beijing);

                                }
                                apartment_info_icon.setImages(arrayList);
                                apartment_info_icon.setImageLoader(new GlideImageLoader());
                                // Each banner slide stays for 5000 ms before auto-play moves on.
                                apartment_info_icon.setDelayTime(5000);
                                //启动
                                apartment_info_icon.start();
                                apartment_info_icon.startAutoPlay();
                                panoramaAddress = listBean.getRoomType().getPanoramaAddress();
                                Log.e("tag_mendianPhone", String.valueOf(panoramaAddress));

                                if (!TextUtils.isEmpty(panoramaAddress)) {
                                    btn_quanjing.setVisibility(View.VISIBLE);
                                }

                                apartment_info_name.setText(roomTypeName);
                                apartment_cont_tv.setText(roomTypeIntro);

                                // The price comes from the launching intent, not from this
                                // response. An empty value or the exact string "0.0" hides the
                                // label; any other string, for example "1500", is formatted into
                                // text_minPrice.
                                String minPrice = getIntent().getStringExtra("pic");
                                if (!TextUtils.isEmpty(minPrice)) {
                                    if (!minPrice.equals("0.0")) {

                                        tv_apartment_pic.setText(getResources().getString(R.string.text_minPrice, minPrice));
                                    } else {

                                        tv_apartment_pic.setVisibility(View.GONE);
                                    }


                                } else {
                                    tv_apartment_pic.setVisibility(View.GONE);
                                }


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });

    }

    /**
     * Next page to request, starting at 1. It only advances when a page comes back with at least
     * one room, so an empty page leaves it unchanged and the next load-more asks for the same page
     * again.
     */
    int pageNo = 1;

    /**
     * Requests one page of rooms (10 per page) for this room type, with fixed city and gcid
     * values. On status "200" the rooms are appended to fangJianList and the grid is refreshed.
     * Any other code hides the progress dialog and, on the first page only, shows the no-rooms
     * dialog.
     */
    public void getFangJianList(String page) {

        Map<String, Object> jsonMap = new HashMap<>();

        roomTypeId = getIntent().getStringExtra("roomTypeId");
        jsonMap.put("fangxingid", roomTypeId);
        Log.e("tag_fangxingid", roomTypeId);
        jsonMap.put("cityId", "8a8de30c-dec2-11e5-bcc3-00163e1c066c");
        jsonMap.put("gcid", "021137");
        jsonMap.put("pageNo", page);
        jsonMap.put("pageSize", "10");


        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);
        Log.e("tag_房间列表", toJSONMap);

        OkhttpUtil.getInstance().post(UrlPath.FANGJIANLISTURL, dataMap, new Callback() {

            // On network failure only the progress dialog is handled; pageNo and the list stay as
            // they were.
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {

                    setProgressDialog(1000);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                Log.e("tag_房间列表", string);


                runOnUiThread(new Runnable() {
                    private String roomTypeName;

                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {

                                Gson gson = new Gson();
                                FangJianListBean fangJianListBean = gson.fromJson(string, FangJianListBean.class);
                                list = fangJianListBean.getResult().getList();

                                // Trace: the first call returns 10 rooms, so the list grows to 10
                                // and pageNo becomes 2; the next load-more then requests "2".
                                if (list.size() > 0) {

                                    fangJianList.addAll(list);
                                    pageNo++;
                                }

                                apartmentInfoAdapter.notifyDataSetChanged();

                                progressDialog.dismiss();

                            } else {

                                if (progressDialog != null) {

                                    setProgressDialog(1000);

                                }
                                // pageNo is still 1 only if no page has loaded since onResume
                                // reset it, so the dialog marks a room type with no rooms rather
                                // than the end of later pages.
                                if (pageNo == 1) {

                                    getDig();
                                }
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        });

    }

    /**
     * Shows a one-button alert; confirming it hides the item_tv_fangjian view and turns off
     * load-more, so no further page requests come from scrolling.
     */
    private void getDig() {

        new AlertDialog.Builder(this).setTitle("系统提示").setMessage("该房型无可租房间").setNegativeButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                findViewById(R.id.item_tv_fangjian).setVisibility(View.GONE);

                smartRefreshLayout.setEnableLoadMore(false);
            }
        }).create().show();
    }

    /**
     * Builds the call popup from an inflated view and shows it centred over the given anchor. It
     * writes the prompt with mendianPhone, dims the window to alpha 0.4, and returns the alpha to
     * 1 from the call button, the close icon and the dismiss listener. The dismiss listener is
     * what restores brightness after an outside tap or back press.
     */
    private void showPhonePopup(View vicinityView, View view) {

        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = (Button) vicinityView.findViewById(R.id.btn_popu_phone);
        apartment_phone = (TextView) vicinityView.findViewById(R.id.apartment_phone);
        apartment_phone.setText("确定拨打：" + mendianPhone);

        ImageView img_popuwinder_close = (ImageView) vicinityView.findViewById(R.id.img_popuwinder_close);
        //设置背景颜色变暗
        WindowManager.LayoutParams attributes3 = getWindow().getAttributes();
        attributes3.alpha = 0.4f;
        getWindow().setAttributes(attributes3);

        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置背景颜色变亮
                WindowManager.LayoutParams attributes2 = getWindow().getAttributes();
                attributes2.alpha = 1f;
                getWindow().setAttributes(attributes2);
                popupWindow.dismiss();

                callPhone(mendianPhone);
            }
        });

        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置背景颜色变亮
                WindowManager.LayoutParams attributes2 = getWindow().getAttributes();
                attributes2.alpha = 1f;
                getWindow().setAttributes(attributes2);
                popupWindow.dismiss();
            }
        });

        // 设置外部可点击
        popupWindow.setFocusable(true);
        // Width and height are reset to fill the screen, replacing the WRAP_CONTENT sizes passed
        // to the constructor.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点击其他地方消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // The anchor view only supplies a window token here; Gravity.CENTER with zero offsets
        // centres the popup on the screen.
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });

    }

    /**
     * 拨打电话（直接拨打电话）
     *
     * @param phoneNumber 电话
     */
    public void callPhone(String phoneNumber) {

        try {
            // ACTION_CALL dials at once without the dialer step and needs the CALL_PHONE
            // permission; a refusal or missing handler raises an exception that is caught and
            // printed, so the screen keeps running.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initPopuData must run before the close listener below, because it assigns
     * img_popuwinder_apartment_close. This popup shares the popupWindow field with the call
     * popup, so only the latest one is referenced.
     */
    private void popupWindow1(View vicinityView) {
        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        initPopuData(vicinityView);
        //设置背景颜色变暗
        WindowManager.LayoutParams attributes3 = getWindow().getAttributes();
        attributes3.alpha = 0.4f;
        getWindow().setAttributes(attributes3);


        img_popuwinder_apartment_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置背景颜色变亮
                WindowManager.LayoutParams attributes2 = getWindow().getAttributes();
                attributes2.alpha = 1f;
                getWindow().setAttributes(attributes2);
                popupWindow.dismiss();
            }
        });


        // 设置外部可点击
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 点击其他地方消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(apartment_info_shaixuan, Gravity.CENTER, 0, 0);

        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Labels used for the checkbox rows in both filter groups built by initPopuData.
     */
    String[] title = {
            "两室一厅",
            "一室一厅"
    };

    /**
     * Binds the filter popup's views, routes its two text actions to onClick, and inflates one
     * screening_item checkbox per title into the first two groups. Each checkbox is stored in its
     * group's map under its label. Running it again replaces the map entries with the new
     * checkboxes, since the labels repeat.
     */
    private void initPopuData(View vicinityView) {

        img_popuwinder_apartment_close = (ImageView) vicinityView.findViewById(R.id.img_popuwinder_apartment_close);
        ly_popuwinder_apartment_huxing = (LinearLayout) vicinityView.findViewById(R.id.ly_popuwinder_apartment_huxing);
        ly_popuwinder_apartment_mianji = (LinearLayout) vicinityView.findViewById(R.id.ly_popuwinder_apartment_mianji);
        ly_popuwinder_apartment_louceng = (LinearLayout) vicinityView.findViewById(R.id.ly_popuwinder_apartment_louceng);
        tv_popuwinder_apartment_clean = (TextView) vicinityView.findViewById(R.id.tv_popuwinder_apartment_clean);
        tv_popuwinder_apartment_chakan = (TextView) vicinityView.findViewById(R.id.tv_popuwinder_apartment_chakan);

        tv_popuwinder_apartment_clean.setOnClickListener(this);
        tv_popuwinder_apartment_chakan.setOnClickListener(this);
        for (int i = 0; i < title.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.screening_item, null);
            CheckBox screening_item_cb = (CheckBox) view.findViewById(R.id.screening_item_cb);
            screening_item_cb.setText(title[i]);
            huXingMap.put(title[i], screening_item_cb);
            ly_popuwinder_apartment_huxing.addView(view);
        }


        for (int i = 0; i < title.length; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.screening_item, null);
            CheckBox screening_item_cb = (CheckBox) view.findViewById(R.id.screening_item_cb);
            screening_item_cb.setText(title[i]);
            mianJiMap.put(title[i], screening_item_cb);
            ly_popuwinder_apartment_mianji.addView(view);
        }

        // Checked boxes turn to the highlight color and toast their label; unchecked ones go back
        // to grey. The same listener is set on the second group below.
        Set<String> fengGeString = huXingMap.keySet();
        for (String sring : fengGeString) {
            CheckBox checkBox = huXingMap.get(sring);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        buttonView.setTextColor(Color.parseColor("#2489b5"));
                        String string = buttonView.getText().toString();
                        Toast.makeText(ApartmentLayoutInfoActivity.this, string, Toast.LENGTH_SHORT).show();
                    } else {
                        buttonView.setTextColor(Color.parseColor("#838383"));
                    }
                }
            });
        }

        Set<String> leiXingString = mianJiMap.keySet();
        for (String sring : leiXingString) {
            CheckBox checkBox = mianJiMap.get(sring);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        buttonView.setTextColor(Color.parseColor("#2489b5"));
                        String string = buttonView.getText().toString();
                        Toast.makeText(ApartmentLayoutInfoActivity.this, string, Toast.LENGTH_SHORT).show();
                    } else {
                        buttonView.setTextColor(Color.parseColor("#838383"));
                    }
                }
            });
        }

    }

    /**
     * Label-to-checkbox maps for the two filter groups; they start empty and are filled by
     * initPopuData, so cleanCheck does nothing before the filter popup is built.
     */
    HashMap<String, CheckBox> huXingMap = new HashMap<>();
    HashMap<String, CheckBox> mianJiMap = new HashMap<>();

    public void cleanCheck() {
        Set<String> fengGeString = huXingMap.keySet();
        for (String sring : fengGeString) {
            CheckBox checkBox = huXingMap.get(sring);
            // Unchecking triggers the listener from initPopuData, which also resets the text to
            // grey.
            checkBox.setChecked(false);
        }

        Set<String> leiXingString = mianJiMap.keySet();
        for (String sring : leiXingString) {
            CheckBox checkBox = mianJiMap.get(sring);
            checkBox.setChecked(false);
        }
    }

    @Override
    public void initAdapter() {

        // A vertical grid with 2 columns bound to fangJianList; fangJianList must already exist
        // here, which initData provides.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        apartmentInfoAdapter = new ApartmentInfoAdapter(this, fangJianList);
        recycle_apartment_view.setLayoutManager(gridLayoutManager);
        recycle_apartment_view.setAdapter(apartmentInfoAdapter);

    }

    @Override
    public void initLinstener() {
        btn_apartment_phone.setOnClickListener(this);
        apartment_info_shaixuan.setOnClickListener(this);
        apartment_info_sheshiCont.setOnClickListener(this);
        btn_quanjing.setOnClickListener(this);
        // Pull-to-refresh is off; new pages only come from load-more, while onResume does the full
        // reload.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // The load-more footer is closed at once, before the request finishes, and the
                // grid updates later when the page arrives.
                refreshlayout.finishLoadMore();

                // Requests the page held in pageNo, which the previous successful non-empty page
                // has already advanced.
                getFangJianList(pageNo + "");

            }
        });

    }

    @Override
    public void initToolBar() {

        // The left toolbar button closes the screen; the right image shares a web page with an
        // image taken from MySharedPreferences.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setRightIcon(R.mipmap.zhuanfa);

        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                ApartmentLayoutInfoActivity.this.finish();
            }
        });

        customTool.setOnRightImgClickLisrener(new CustomTool.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(View v) {

                ShareHelper.shareWebPage(ApartmentLayoutInfoActivity.this, "示例公寓", "http://www.baidu.com", "房间",
                        MySharedPreferences.getInstance().getImg(), MySharedPreferences.getInstance().getImg());


            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen shows the progress dialog, clears the list, resets pageNo to
        // 1 and reloads from the first page. The grid is notified right after the list is
        // cleared.
        progress();
        fangJianList.clear();
        apartmentInfoAdapter.notifyDataSetChanged();
        pageNo = 1;
        getFangJianList(pageNo + "");


    }

    @Override
    public void onClick(View v) {

        // Each branch matches one view id; the filter popup's clean text clears both checkbox
        // groups, and the filter label only shows a centred toast.
        int i = v.getId();
        if (i == R.id.btn_apartment_phone) {

            View view = LayoutInflater.from(this).inflate(R.layout.popuwinder_phone, null);
            showPhonePopup(view, btn_apartment_phone);
        }

        if (i == R.id.apartment_info_shaixuan) {
            ToastUtil.getInstance().toastCentent("敬请期待");
        }

        // This id exists only after initPopuData has bound the filter popup.
        if (i == R.id.tv_popuwinder_apartment_clean) {
            cleanCheck();
        }

        if (i == R.id.apartment_info_sheshiCont) {

            CommunitySupportActivity.launch(this, "房型", roomTypeId);
        }

        // panoramaAddress is only non-empty when the button was made visible, so this click passes
        // the address from the details response.
        if (i == R.id.btn_quanjing) {
            RouterWrapper.openH5(BaseUtil.getContext(), panoramaAddress, null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the banner's auto-play so its timer does not keep cycling slides after the screen
        // is destroyed.
        apartment_info_icon.stopAutoPlay();
    }
}
