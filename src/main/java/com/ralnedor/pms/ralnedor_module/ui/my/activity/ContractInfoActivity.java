/*
 * Shows one contract's details on four tabbed pages, filled from a single POST request. initView
 * reads the contract id and project name from the launching intent and registers the page
 * listener. initData builds the tab titles and the four fragments in matching order and starts the
 * request. initAdapter then binds both lists to the ViewPager and TabLayout. The parsed response
 * is kept in bean, which both the request callback and the page listener read to push fields into
 * the first three fragments; the fourth page never receives data from this class.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.ContractInfoPageAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.MyContractInfoBean;
import com.ralnedor.pms.ralnedor_module.ui.my.fragment.ContractInformationFragment;
import com.ralnedor.pms.ralnedor_module.ui.my.fragment.PropertyDeliveryFragment;
import com.ralnedor.pms.ralnedor_module.ui.my.fragment.RoomInformationFragment;
import com.ralnedor.pms.ralnedor_module.ui.my.fragment.TenantInformationFragment;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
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
public class ContractInfoActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    TabLayout tab_contract_title;
    ViewPager pager_contract_fragment;
    private ContractInfoPageAdapter contractInfoPageAdapter;

    /**
     * Parallel to arrayList: entry i titles the fragment at index i, and the case numbers in
     * onPageSelected assume this same order.
     */
    private ArrayList<String> tabList;
    private ArrayList<Fragment> arrayList;
    /**
     * The first three pages are kept as fields so that both the request callback and the page
     * listener can call their setters.
     */
    private RoomInformationFragment roomInformationFragment;
    private TenantInformationFragment tenantInformationFragment;
    private ContractInformationFragment contractInformationFragment;
    /**
     * Read from the "id" extra that startAct writes, and sent as the "id" parameter of the details
     * request.
     */
    private String contractId;
    /**
     * 项目名字
     */
    private String projectName;
    /**
     * Null until a response has been parsed, then replaced on every later success; onPageSelected
     * checks it before use.
     */
    private MyContractInfoBean bean;

    @Override
    public int getLayou() {
        return R.layout.activity_contract_info;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        tab_contract_title = findViewById(R.id.tab_contract_title);
        pager_contract_fragment = findViewById(R.id.pager_contract_fragment);

        // Both extras come from startAct; when the activity is opened another way, a missing extra
        // gives null here.
        contractId = getIntent().getStringExtra("id");
        projectName = getIntent().getStringExtra("projectName");

        /**
         * 设置页面滚动监听
         */
        pager_contract_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Each time a tab is selected, its fragment is filled again, since the response may
            // arrive after the fragments exist. Nothing happens while bean is null or not a 200
            // answer with a result, and index 3, the property delivery page, never gets data here.
            @Override
            public void onPageSelected(int position) {
                if (bean != null && "200".equals(bean.getStatus().getCode()) && bean.getResult() != null) {
                    switch (position) {
                        case 0:
                            if (bean.getResult().getHouseMessage() != null) {
                                // The project name comes from the intent rather than the response.
                                // getKey is called directly on the huxing, zhuangxiutype and
                                // chaoxiang objects, so the response must carry each of them
                                // whenever houseMessage is present.
                                roomInformationFragment.setFragmentData(projectName, bean.getResult().getHouseMessage().getHuxing().getKey(),
                                        bean.getResult().getHouseMessage().fangxingName, bean.getResult().getHouseMessage().getFangNo(), bean.getResult().getHouseMessage().getHouseType(),
                                        bean.getResult().getHouseMessage().getZhuangxiutype().getKey(), bean.getResult().getHouseMessage().getMianji(),
                                        bean.getResult().getHouseMessage().getChaoxiang().getKey());
                            }
                            break;
                        case 1:
                            if (bean.getResult().getZuke() != null) {
                                tenantInformationFragment.setData(bean.getResult().getZuke().getNickname(), bean.getResult().getZuke().getPhone(),
                                        bean.getResult().getZuke().getSfzNo(), bean.getResult().getZuke().getCardNo(), bean.getResult().getZuke().getCardName(),
                                        bean.getResult().getZuke().getCardTypeZhihang());
                            }
                            break;
                        case 2:
                            // The second argument joins start and end with a dash, so start "A"
                            // and end "B" become "A-B". Unlike cases 0 and 1, this case is not
                            // guarded, and getChengjiaoType must be non-null. The sixth argument
                            // is always passed as an empty string.
                            contractInformationFragment.setData(bean.getResult().getContractReceiveId(), bean.getResult().getStartTime() + "-" + bean.getResult().getEndTime(),
                                    bean.getResult().getChengjiaoType().getKey(), bean.getResult().getJiage(), bean.getResult().getYaJin(),"",bean.getResult().contractUrl);
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void initData() {
        // These titles are given to the adapter in initAdapter, so this list has to be built
        // before that method runs.
        tabList = new ArrayList<>();
        tabList.add("房间信息");
        tabList.add("租客信息");
        tabList.add("合约信息");
        tabList.add("物业交割");

        roomInformationFragment = new RoomInformationFragment();
        tenantInformationFragment = new TenantInformationFragment();
        // When the launching intent has no "isElectron" extra, the fragment is created with 1.
        contractInformationFragment = ContractInformationFragment.newInstance(getIntent().getIntExtra("isElectron", 1));
        // This is a local variable rather than a field, because nothing in this class ever passes
        // data to this page.
        PropertyDeliveryFragment propertyDeliveryFragment = new PropertyDeliveryFragment();

        arrayList = new ArrayList<>();
        arrayList.add(roomInformationFragment);
        arrayList.add(tenantInformationFragment);
        arrayList.add(contractInformationFragment);
        arrayList.add(propertyDeliveryFragment);

        // The request is asynchronous, so its answer can arrive before or after initAdapter has
        // attached the fragments.
        requestData();
    }

    @Override
    public void initAdapter() {
        // This uses the lists that initData created, so it depends on initData having run first.
        contractInfoPageAdapter = new ContractInfoPageAdapter(getSupportFragmentManager(), arrayList, tabList);
        pager_contract_fragment.setAdapter(contractInfoPageAdapter);
        // Creates the tabs from the pager's pages and links them, so tapping a tab changes the
        // page and fires onPageSelected.
        tab_contract_title.setupWithViewPager(pager_contract_fragment);
    }

    /**
     * Puts the contract id and a fixed gcid into a map, serialises it to JSON, and sends that JSON
     * as the single form field "data". The request is tagged with this activity so that onDestroy
     * can cancel it.
     */
    private void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", contractId);
        map.put("gcid", "021137");
        String json = ZJson.toJSONMap(map);
        Map<String, String> paramJsObject = new HashMap<>();
        paramJsObject.put("data", json);

        OkGo.<String>post(UrlPath.MY_CONTARCT_DETAILS)
                .tag(this)
                .params(paramJsObject)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hides the loading indicator that onStart showed before the body is
                        // parsed.
                        dismissLoading();
                        Gson gson = new Gson();
                        // The parsed result is stored in the field rather than a local, so the
                        // page listener can refill any tab the user opens later.
                        bean = gson.fromJson(response.body(), MyContractInfoBean.class);
                        if ("200".equals(bean.getStatus().getCode())) {
                            // The room page is filled up front when houseMessage is present, and the
                            // tenant page when zuke is present. Otherwise they wait for onPageSelected.
                            if (bean.getResult().getHouseMessage() != null) {
                                roomInformationFragment.setFragmentData(projectName, bean.getResult().getHouseMessage().getHuxing().getKey(),
                                        bean.getResult().getHouseMessage().fangxingName, bean.getResult().getHouseMessage().getFangNo(), bean.getResult().getHouseMessage().getHouseType(),
                                        bean.getResult().getHouseMessage().getZhuangxiutype().getKey(), bean.getResult().getHouseMessage().getMianji(),
                                        bean.getResult().getHouseMessage().getChaoxiang().getKey());
                            }
                            if (bean.getResult().getZuke() != null) {
                                tenantInformationFragment.setData(bean.getResult().getZuke().getNickname(), bean.getResult().getZuke().getPhone(),
                                        bean.getResult().getZuke().getSfzNo(), bean.getResult().getZuke().getCardNo(), bean.getResult().getZuke().getCardName(),
                                        bean.getResult().getZuke().getCardTypeZhihang());
                            }
                        } else {
                            // On any status other than 200, the server's message is shown and bean
                            // keeps the failed response, which onPageSelected then ignores.
                            ToastUtil.getInstance().toastCentent(bean.getStatus().getMsg());
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Shows the loading indicator; onSuccess and onError both hide it.
                        showLoading();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure the indicator is hidden and bean is left unchanged, so the
                        // pages keep whatever data they already had.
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
        // The back button only finishes the activity; any request still in flight is cancelled in
        // onDestroy.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * Writes the three extras that initView and initData read back: "id", "isElectron" and
     * "projectName".
     */
    public static void startAct(Context context, String id, int isElectron, String projectName) {
        Intent intent = new Intent(context, ContractInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isElectron", isElectron);
        intent.putExtra("projectName", projectName);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request tagged with this activity, so its callbacks no longer run
        // against the finished screen.
        OkGo.getInstance().cancelTag(this);
    }
}
