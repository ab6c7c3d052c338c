/*
 * Shows the details of one contract across four tabs in a ViewPager: room, tenant, contract and
 * property handover. startAct passes the id, isElectron and projectName extras. initView reads
 * them and installs a page listener. initData builds the tab titles and fragments and starts the
 * request, and initAdapter binds both lists to the pager and the TabLayout. A successful response
 * is kept in bean and pushed at once into the room and tenant fragments, while the contract tab is
 * filled only when its page is selected; every selection of tabs 0–2 pushes that tab's data again.
 * Requests are tagged with the activity so onDestroy can cancel them.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.base.FragmentBaseAdapter;
import com.ralnedor.pms.ralnedor_module.bean.mine.MyContractInfoBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.ContractInformationFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.PropertyDeliveryFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.RoomInformationFragment;
import com.ralnedor.pms.ralnedor_module.ui.frament.mine.TenantInformationFragment;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 合约信息
 */

public class ContractInfoActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * 自定义ToolBar
     */
    private CustomTool customTool;
    /*tablay*/
    TabLayout tab_contract_title;
    /*viewpager*/
    ViewPager pager_contract_fragment;
    /*tab的数据源*/
    private ArrayList<String> tabList;
    /**
     * Fragment fields are kept so the response and page listener can push data into them; their
     * index in arrayList must match the title order in tabList.
     */
    private ContractInformationFragment contractInformationFragment;
    private FragmentBaseAdapter<String> contractInfoPageAdapter;
    private RoomInformationFragment roomInformationFragment;
    private TenantInformationFragment tenantInformationFragment;
    private ArrayList<Fragment> arrayList;
    /**
     * Contract id from the "id" extra, sent as the "id" request field.
     */
    private String id_2;
    /**
     * Null until a response with code "200" arrives; the page listener does nothing while it is
     * null.
     */
    private MyContractInfoBean bean;
    private String projectName;

    @Override
    public int getLayou() {
        return R.layout.activity_contract_info;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        tab_contract_title = (TabLayout) findViewById(R.id.tab_contract_title);
        pager_contract_fragment = (ViewPager) findViewById(R.id.pager_contract_fragment);
        id_2 = getIntent().getStringExtra("id");
        projectName = getIntent().getStringExtra("projectName");

        pager_contract_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Covers a swipe that happens before the request has succeeded or after it has
                // failed.
                if (bean == null) {
                    return;
                }
                switch (position) {
                    case 0:
                        // Only houseMessage itself is null-checked; its huxing, zhuangxiutype and
                        // chaoxiang objects are dereferenced directly.
                        if (bean.getResult().getHouseMessage() != null) {
                            roomInformationFragment.setFragmentData(projectName, bean.getResult().getHouseMessage().getHuxing().getKey(), bean.getResult().getHouseMessage().fangxingName,
                                    bean.getResult().getHouseMessage().getFangNo(),
                                    bean.getResult().getHouseMessage().getHouseType(), bean.getResult().getHouseMessage().getZhuangxiutype().getKey(),
                                    bean.getResult().getHouseMessage().getMianji(),
                                    bean.getResult().getHouseMessage().getChaoxiang().getKey());
                        }
                        break;
                    case 1:
                        if (bean.getResult().getZuke() != null) {
                            tenantInformationFragment.setData(bean.getResult().getZuke().getNickname(), bean.getResult().getZuke().getPhone(),
                                    bean.getResult().getZuke().getSfzNo(), bean.getResult().getZuke().getCardNo(),
                                    bean.getResult().getZuke().getCardName(), bean.getResult().getZuke().getCardTypeZhihang());
                        }
                        break;
                    case 2:
                        // Start and end times are joined with a hyphen, so values S and E show as
                        // "S-E". Position 3, the property handover tab, has no case and gets no
                        // data here.
                        contractInformationFragment.setData(bean.getResult().getNo(), bean.getResult().getStartTime() + "-" + bean.getResult().getEndTime(), bean.getResult().getChengjiaoType().getKey(),
                                bean.getResult().getZhifuType().getKey(), bean.getResult().getJiage(), bean.getResult().getYaJin(),
                                bean.getResult().getFzrList(), bean.getResult().contractUrl);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initData() {
        tabList = new ArrayList<>();
        tabList.add("房间信息");
        tabList.add("租客信息");
        tabList.add("合约信息");
        tabList.add("物业交割");

        roomInformationFragment = new RoomInformationFragment();
        tenantInformationFragment = new TenantInformationFragment();

        // If the extra is absent the fragment gets 1.
        contractInformationFragment = ContractInformationFragment.newInstance(getIntent().getIntExtra("isElectron", 1));
        PropertyDeliveryFragment propertyDeliveryFragment = new PropertyDeliveryFragment();

        arrayList = new ArrayList<>();
        arrayList.add(roomInformationFragment);
        arrayList.add(tenantInformationFragment);
        arrayList.add(contractInformationFragment);
        arrayList.add(propertyDeliveryFragment);

        // The request goes out before initAdapter runs, but its callback only calls fragment
        // setters, which need the fragments created above, not the adapter.
        requestData();
    }

    @Override
    public void initAdapter() {
        // Titles are turned into an array whose index lines up with arrayList, so tab i is
        // labelled tabList[i].
        contractInfoPageAdapter = new FragmentBaseAdapter<>(getSupportFragmentManager(), arrayList, tabList.toArray(new String[0]));
        pager_contract_fragment.setAdapter(contractInfoPageAdapter);
        tab_contract_title.setupWithViewPager(pager_contract_fragment);
    }


    private void requestData() {
        // The id and gcid pair is serialized by ZJson into one JSON string and sent as the single
        // form field "data".
        Map<String, Object> map = new HashMap<>();
        map.put("id", id_2);
        map.put("gcid", "021137");
        String data = ZJson.toJSONMap(map);
        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        OkGo.<String>post(UrlPath.MY_CONTARCT_DETAILS)
                .tag(this)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // The loading indicator shown here is dismissed in both onSuccess and
                        // onError.
                        showLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        Gson gson = new Gson();
                        MyContractInfoBean info = gson.fromJson(response.body(), MyContractInfoBean.class);
                        // Any code other than "200" shows the server message and leaves bean
                        // unchanged, so the tabs stay empty.
                        if ("200".equals(info.getStatus().getCode())) {
                            bean = info;
                            if (bean.getResult().getHouseMessage() != null) {
                                // The same room and tenant pushes as in onPageSelected run here,
                                // so the first visible tab is filled without a swipe.
                                roomInformationFragment.setFragmentData(projectName, bean.getResult().getHouseMessage().getHuxing().getKey(), bean.getResult().getHouseMessage().fangxingName,
                                        bean.getResult().getHouseMessage().getFangNo(),
                                        bean.getResult().getHouseMessage().getHouseType(), bean.getResult().getHouseMessage().getZhuangxiutype().getKey(),
                                        bean.getResult().getHouseMessage().getMianji(),
                                        bean.getResult().getHouseMessage().getChaoxiang().getKey());
                            }
                            if (bean.getResult().getZuke() != null) {
                                tenantInformationFragment.setData(bean.getResult().getZuke().getNickname(), bean.getResult().getZuke().getPhone(),
                                        bean.getResult().getZuke().getSfzNo(), bean.getResult().getZuke().getCardNo(),
                                        bean.getResult().getZuke().getCardName(), bean.getResult().getZuke().getCardTypeZhihang());
                            }
                        } else {
                            ToastUtil.getInstance().toastCentent(info.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error bean stays null, so later page selections return
                        // early and nothing is filled.
                        dismissLoading();
                    }
                });
    }


    @Override
    public void initLinstener() {

    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setAppTitle("合约");
        customTool.setLeftIcon(R.mipmap.backhei);
        // The left toolbar button closes the screen.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * 启动当前Activity
     *
     * @param context 上下文
     */
    public static void startAct(Context context, String id, int isElectron, String projectName) {
        // Builds the intent whose extras initView and initData read back: "id", "isElectron" and
        // "projectName".
        Intent intent = new Intent(context, ContractInfoActivity2.class);
        intent.putExtra("id", id);
        intent.putExtra("isElectron", isElectron);
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by this tag stops pending callbacks from pushing data into fragments after
        // the activity is gone.
        OkGo.getInstance().cancelTag(this);
    }
}
