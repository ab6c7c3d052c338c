/*
 * Lets the user pick a city from a list and reports the choice through EventBus instead of an
 * activity result. launch passes the current city name and id, plus a ready-made list when one is
 * not empty. getCityName shows that list, or fetches the cities with ApiServer.getCity when no
 * list was passed. Tapping a row posts that row's CityInfo under the tag "address_select_tag" and
 * closes the screen. The close button instead returns the original name and id through setResult.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.CityAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.CityInfo;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 可使用选择城市Activity
 */

public class CityActivity extends BaseActivity implements View.OnClickListener {
    private CustomTool customTool;
    private TextView tv_city_cityDQ;
    private String cityName;
    /**
     * cityName and cityId keep the values passed by launch; the close button sends them back
     * unchanged.
     */
    private String cityId;
    private CityAdapter cityAdapter;
    private ListView list_city_view;
    /**
     * Backs the adapter and is indexed by row position in the item click, so the two must be the
     * same list.
     */
    private ArrayList<CityInfo> list;

    @Override
    public int getLayou() {
        return R.layout.activity_city;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        tv_city_cityDQ = findViewById(R.id.tv_city_cityDQ);
        list_city_view = findViewById(R.id.list_city_view);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        cityName = intent.getStringExtra("cityName");
        cityId = intent.getStringExtra("cityId");
        tv_city_cityDQ.setText(cityName);
        // Runs after the current city name is known, so the adapter receives it.
        getCityName();
    }

    public void getCityName() {
        // A list passed through the "citys" extra skips the network request entirely.
        list = getIntent().getParcelableArrayListExtra("citys");
        if (list != null) {
            setAdapter(list);
            return;
        }

        // Without a passed list, the cities are fetched and unwrapped from ResultObj, then
        // ListObjBean, to reach the list.
        ApiServer.getCity(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<CityInfo>>>>(this) {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<CityInfo>>>> response) {
                ResultObj<ListObjBean<ArrayList<CityInfo>>> result = response.body();
                list = result.getResult().getList();
                setAdapter(list);
            }
        });
    }

    public void setAdapter(ArrayList<CityInfo> list) {
        // The current city name is passed to the adapter along with the list.
        cityAdapter = new CityAdapter(list, this, cityName);
        list_city_view.setAdapter(cityAdapter);
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        list_city_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The chosen CityInfo reaches subscribers registered for "address_select_tag"; no
                // activity result is set on this path.
                EventBus.getDefault().post(list.get(position), "address_select_tag");
                finish();
            }
        });

    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityId", cityId);
                // Result code 0 equals Activity.RESULT_CANCELED, and it carries back the original
                // city name and id.
                setResult(0, intent);
                finish();
            }
        });
    }

    /**
     * 启动activity
     */
    public static void launch(Activity activity, String cityName, String cityId, ArrayList<CityInfo> list, int requestCode) {
        Intent intent = new Intent(activity, CityActivity.class);
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("cityName", cityName);
        intent.putExtra("cityId", cityId);
        // Only a non-empty list is attached; a null or empty list makes the screen fetch the
        // cities itself.
        if (EmptyUtils.isNotEmpty(list)) {
            intent.putParcelableArrayListExtra("citys", list);
        }
        // The requestCode comes back in the caller's onActivityResult when the close button sets a
        // result.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Only forwards the click to VdsAgent; no other action follows.
        VdsAgent.onClick(this, v);
    }
}
