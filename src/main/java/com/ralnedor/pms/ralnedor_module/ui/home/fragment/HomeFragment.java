/*
 * Builds the home screen as one ListView: a header with a banner and a sideways strip of hot
 * housing, a body of hot communities, and a footer with up to five activity slots. onInflated
 * binds the views, shows a progress dialog and fires four OkGo POST requests. Each request sends
 * its JSON-encoded parameters under a single "data" form field. The callbacks parse replies with
 * Gson, fill the shared lists behind the two adapters and the footer views, and call
 * notifyDataSetChanged. Pull-to-refresh and a city picked in CityActivity clear those lists in
 * place and fire the same four requests again. The housing and community requests carry the
 * current cityId.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.sj.component.afwrapper.fragment.CnBaseAsyncFragment;
import com.cn.sj.component.routerwrapper.RouterWrapper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.ResutlList;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.CityActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.LookingFromActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.activity.MapLookingRoomActivity;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.HomeAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.HomeListAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.BannerBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.HotHousingBean;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.PopularActivityBean;
import com.ralnedor.pms.ralnedor_module.util.GlideImageLoader;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single onClick serves the two header buttons, the two footer buttons and the five footer
 * activity slots, telling them apart by view id.
 */
public class HomeFragment extends CnBaseAsyncFragment implements View.OnClickListener {

    /**
     * Holds the full community list from the last successful hot community reply. arrayListSheQu
     * shows only its first two entries until the footer button appends the rest.
     */
    private List<HotCommunityBean> list;
    /**
     * Holds the activity list from the last parsed reply, and stays null until one arrives.
     * onClick reads it by slot index and checks the size first.
     */
    private List<PopularActivityBean.ResultBean.ListBean> listBeans;
    /**
     * The same instance is handed to HomeListAdapter in initAdapter, so it is only ever cleared
     * and appended to, never reassigned. It must exist before initAdapter runs, which is why
     * initData creates it.
     */
    private ArrayList<HotCommunityBean> arrayListSheQu;
    ArrayList arrayList;
    /**
     * Backs HomeAdapter. Hot housing replies append to it, and its size is the total shown in
     * home_adapter_itemcode.
     */
    private ArrayList recycleList;
    private HomeAdapter homeAdapter;

    /**
     * Kept as a field because the scroll listener reads the visible child count and the first
     * visible position from it.
     */
    private LinearLayoutManager layoutManager;
    private HomeListAdapter homeListAdapter;
    private Banner banner;
    private View headerView;
    /**
     * Shows "/" followed by the housing total. home_adapter_shu shows the current position next to
     * it.
     */
    TextView home_adapter_itemcode;
    private RecyclerView home_adapter_recycle;
    private Button home_adapter_zhaofang, home_adapter_shaixuan;
    private TextView home_adapter_shu;
    private View footerView;
    private Button home_footer_shequ_btn, home_footer_huodong_btn;
    private ImageView home_footer_huodong_img, home_footer_huodong_img1, home_footer_huodong_img2, home_footer_huodong_img3, home_footer_huodong_img4;
    private TextView home_footer_huodong_tv, home_footer_huodong_tv1, home_footer_huodong_tv2, home_footer_huodong_tv3, home_footer_huodong_tv4;
    private LinearLayout home_footer_huodong_ly, home_footer_huodong_ly1, home_footer_huodong_ly2, home_footer_huodong_ly3, home_footer_huodong_ly4;
    private LinearLayout home_footer_item1, home_footer_item2;

    private ProgressDialog progressDialog;
    private TextView home_activity_tv;
    CustomTool customTool;
    ImageView home_blank_icon;
    ListView lv_home_listview;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The default city shown in the toolbar until CityActivity returns another one.
     */
    private String cityName = "上海市";
    /**
     * Sent in the housing and community requests, and passed to CityActivity, LookingFromActivity
     * and MapLookingRoomActivity. onActivityResult replaces it.
     */
    String cityId = "8a8de30c-dec2-11e5-bcc3-00163e1c066c";

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        // The order matters. initView must bind the views before anything touches them. initData
        // must create arrayListSheQu before initAdapter wraps it. The housing callback uses
        // recycleList and homeAdapter, which only initAdapter creates, so those objects must exist
        // before any reply is handled.
        initWindow();
        initView(contentView);
        initData();
        initListener();
        initAdapter();
        initToolBar();
    }

    /**
     * By this point initView has already added the header and footer, so the ListView's adapter is
     * set after they are in place.
     */
    private void initAdapter() {//加载适配器
        //给ListView设置适配器
        homeListAdapter = new HomeListAdapter(arrayListSheQu, getActivity());
        lv_home_listview.setAdapter(homeListAdapter);
        //给RecycleView设置适配器
        recycleList = new ArrayList<>();
        homeAdapter = new HomeAdapter(getActivity(), recycleList);
        layoutManager = new LinearLayoutManager(getActivity());
        // The horizontal orientation makes the header strip scroll sideways. The scroll listener
        // below relies on this layout manager's positions.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        home_adapter_recycle.setLayoutManager(layoutManager);
        home_adapter_recycle.setAdapter(homeAdapter);
    }

    private void initListener() {
        //给两个按钮添加点击事件
        home_adapter_zhaofang.setOnClickListener(this);
        home_adapter_shaixuan.setOnClickListener(this);
        //给横向添加条目滑动监听
        home_adapter_recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Computes the 1-based position of the last visible card. For example, first
                // visible index 2 with 2 children on screen gives 4, so the header reads "4"
                // beside "/N".
                int childCount = layoutManager.getChildCount();
                int itemCount = layoutManager.findFirstVisibleItemPosition();
                int i = childCount + itemCount;
                // The label updates only when scrolling settles, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    home_adapter_shu.setText("" + i);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //给足部按钮添加点击事件
        home_footer_shequ_btn.setOnClickListener(this);
        home_footer_huodong_btn.setOnClickListener(this);//底部热门活动（更多）
        home_footer_huodong_ly.setOnClickListener(this);
        home_footer_huodong_ly1.setOnClickListener(this);
        home_footer_huodong_ly2.setOnClickListener(this);
        home_footer_huodong_ly3.setOnClickListener(this);
        home_footer_huodong_ly4.setOnClickListener(this);
        //添加listView条目点击监听
        lv_home_listview.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count the header as row 0. With one header, position 1 maps
                // to index 0. A tap on the header gives -1, and a tap on the footer gives an index
                // equal to the size, so both are ignored.
                int index = position - lv_home_listview.getHeaderViewsCount();
                if (index < 0 || index >= arrayListSheQu.size()) {
                    return;
                }
                // Opens the details for the tapped community, passing its id and its lowest room
                // type price.
                CommunityInfoActivity.launch(getActivity(), arrayListSheQu.get(index).getId(), arrayListSheQu.get(index).getRoomTypeMinimumPrice());
            }
        });
        //实现下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once, before any reply arrives, so the pull
                // gesture does not wait on the network.
                refreshlayout.finishRefresh();
                //清空集合数据，重新请求数据
                recycleList.clear();
                arrayListSheQu.clear();
                homeAdapter.notifyDataSetChanged();
                homeListAdapter.notifyDataSetChanged();
                // The progress dialog is not shown again on refresh. Only initData calls
                // progress().
                getHomeBanner();
                getHotHousing();
                getHotCommunity();
                getPopularActivity();
            }
        });
        smartRefreshLayout.setEnableLoadMore(false);//禁止上拉加载
    }

    /**
     * The dialog opened here is dismissed only by the hot housing callbacks, on success, on a
     * non-200 status and on error. The other three requests never close it.
     */
    private void initData() {
        //初始化LiListaryList集合，后面的只需要直接给集合中添加数据就行了
        arrayListSheQu = new ArrayList<>();
        //显示加载框
        progress();
        getHomeBanner();
        getHotHousing();
        getHotCommunity();
        getPopularActivity();
    }

    /**
     * 获取轮播条数据
     */
    public void getHomeBanner() {
        // Asks for page 1 with 5 entries of type 1. Unlike the other requests, this one does not
        // depend on the selected city.
        final Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("pageNo", 1);
        jsonMap.put("pageSize", 5);
        jsonMap.put("type", 1);//轮播图类型
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        Map params = new HashMap();
        params.put("data", toJSONMap);
        OkGo.<String>post(UrlPath.HOME_BANNER)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        BannerBean bannerBean;
                        // The reply body and the endpoint are logged at error level on every
                        // success.
                        Log.e("", "ss=" + response.body());
                        Log.e("UrlPath=", UrlPath.HOME_BANNER);
                        bannerBean = gson.fromJson(response.body(), BannerBean.class);
                        // A null bean or any code other than "200" leaves the banner as it was.
                        // Comparing with "200".equals means a null code also counts as a failure.
                        if (bannerBean == null || !"200".equals(bannerBean.getStatus().getCode())) {
                            return;
                        } else {
                            List<BannerBean.ResultBean.ListBean> listBeans = bannerBean.getResult().getList();
                            if (listBeans.size() > 0) {
                                // The banner pages come from the picUrls of the first list entry
                                // only. The other entries in the reply are not used.
                                banner.setImages(bannerBean.getResult().getList().get(0).getPicUrls());
                                banner.setImageLoader(new GlideImageLoader());
                                // Each page stays for 5000 ms. start() applies the images and
                                // loader set just above, so it must come after them.
                                banner.setDelayTime(5000);
                                banner.start();
                            }
                        }
                    }
                });
    }

    /**
     * 获取热门房型数据
     */
    public void getHotHousing() {
        final Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        // Ties the housing list to the currently selected city. After a city change, the reply is
        // appended to the freshly cleared recycleList.
        jsonMap.put("hiCityId", cityId);
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        Map params = new HashMap();
        params.put("data", toJSONMap);
        OkGo.<String>post(UrlPath.HOTHOUSING)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        Log.e("tag_热门房型", response.body());
                        Log.e("UrlPath=", "UrlPath=" + UrlPath.HOTHOUSING);
                        // The TypeToken carries the full generic type, since erasure would
                        // otherwise leave Gson without the HotHousingBean element type for the
                        // nested list.
                        ResultObj<ListBean<HotHousingBean>> hotCommunityBean = gson.fromJson(response.body(), new TypeToken<ResultObj<ListBean<HotHousingBean>>>() {
                        }.getType());
                        if ("200".equals(hotCommunityBean.getStatus().getCode())) {
                            // The reply is appended, not assigned, because recycleList is the
                            // adapter's own list. For example, 6 items gives "/6" in the header.
                            recycleList.addAll(hotCommunityBean.getResult().getList());
                            home_adapter_itemcode.setText("/" + recycleList.size());
                            homeAdapter.notifyDataSetChanged();
                            progressDialog.dismiss();
                            //当房子为0时，将底下的数字改为0
                            if (recycleList.size() == 0) {
                                // For an empty reply the position label is set to 0 explicitly,
                                // since the scroll listener only updates it after a scroll
                                // settles.
                                home_adapter_shu.setText("0");
                            }
                        } else {
                            progressDialog.dismiss();
                            home_adapter_shu.setText("0");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progressDialog.dismiss();
                        // The toast tells the user the request failed, and the dialog is closed so
                        // the screen is not left blocked.
                        ToastUtil.getInstance().toastCentent("数据请提求失败", getActivity());
                    }
                });
    }

    /**
     * 获取热门小区，共有多少参数，就创建几个参数列表
     */
    public void getHotCommunity() {
        final Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        // Paging and sort values are sent as strings here, while the banner request sends
        // integers. The list is sorted descending by the check_count_ field.
        jsonMap.put("pageNo", "1");
        jsonMap.put("pageSize", "5");
        jsonMap.put("sortFields", "check_count_");//点击次数
        jsonMap.put("sortType", "desc");//desc降序（多到少）
        jsonMap.put("cityId", cityId);

        String toJSONMap = ZJson.toJSONMap(jsonMap);
        Map params = new HashMap();
        params.put("data", toJSONMap);
        Log.e("tag_社区", toJSONMap);
        OkGo.<String>post(UrlPath.HOTCOMMUNITYURL)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        Log.e("tag_社区列表", response.body());
                        ResultObj<ResutlList<HotCommunityBean>> hotCommunityBean = gson.fromJson(response.body(), new TypeToken<ResultObj<ResutlList<HotCommunityBean>>>() {
                        }.getType());
                        if ("200".equals(hotCommunityBean.getStatus().getCode())) {
                            // The whole list is kept for later, but only a prefix is shown. For
                            // example, 5 communities adds 2 rows and shows the footer button,
                            // while 2 communities adds both rows and hides it.
                            list = hotCommunityBean.getResult().getList();
                            if (list.size() > 2) {
                                for (int i = 0; i < 2; i++) {
                                    arrayListSheQu.add(list.get(i));
                                }
                            } else {
                                arrayListSheQu.addAll(list);
                            }
                            if (list.size() > 2) {//判断数据是否大于2，如果大于，就把更多按钮显示出来
                                // The button reveals the entries beyond the first two. onClick
                                // appends them from list and then hides the button again.
                                home_footer_shequ_btn.setVisibility(View.VISIBLE);
                            } else {
                                home_footer_shequ_btn.setVisibility(View.GONE);
                            }
                            homeListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取热门活动
     */
    public void getPopularActivity() {
        final Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "");
        jsonMap.put("status", "");
        jsonMap.put("pageNo", "");
        jsonMap.put("pageSize", "");
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        Map params = new HashMap();
        params.put("data", toJSONMap);
        OkGo.<String>post(UrlPath.POPULARACTIVITYURL)
                .params(params)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String ss = response.body();
                        Gson gson = new Gson();
                        PopularActivityBean popularActivityBean;
                        Log.e("tag_热门活动", "ss=" + ss);
                        popularActivityBean = gson.fromJson(ss, PopularActivityBean.class);
                        // Each level of the reply is checked for null, but the status code is not.
                        // Any reply that carries a list gets rendered.
                        if (popularActivityBean == null || popularActivityBean.getResult() == null || popularActivityBean.getResult().getList() == null) {
                            return;
                        }
                        listBeans = popularActivityBean.getResult().getList();
                        // Slot layout depends on the count. Zero hides the first slot and the
                        // section title. Five or more fills all five slots. The switch below then
                        // handles exactly 1 to 5.
                        int size = listBeans.size();
                        // Every reply starts from the same baseline: both item rows hidden, and
                        // slots 2 and 4 visible. This undoes any INVISIBLE state left by an
                        // earlier reply with 2 or 4 entries before the new count is applied.
                        home_footer_item1.setVisibility(View.GONE);
                        home_footer_item2.setVisibility(View.GONE);
                        home_footer_huodong_ly2.setVisibility(View.VISIBLE);
                        home_footer_huodong_ly4.setVisibility(View.VISIBLE);
                        //当集合为0，隐藏活动
                        if (size == 0) {
                            home_footer_huodong_ly.setVisibility(View.GONE);
                            home_activity_tv.setVisibility(View.GONE);
                        }
                        //如果集合大于等于5，将所有都显示
                        if (size >= 5) {
                            // With more than five entries, only the first five are loaded here.
                            // The switch's default branch then leaves them untouched.
                            home_footer_huodong_btn.setVisibility(View.VISIBLE);
                            home_footer_item1.setVisibility(View.VISIBLE);
                            home_footer_item2.setVisibility(View.VISIBLE);

                            GlideUtil.getInstance().loadRound(listBeans.get(0).getPics(), home_footer_huodong_img);
                            home_footer_huodong_tv.setText(listBeans.get(0).getName());
                            GlideUtil.getInstance().loadRound(listBeans.get(1).getPics(), home_footer_huodong_img1);
                            home_footer_huodong_tv1.setText(listBeans.get(1).getName());
                            GlideUtil.getInstance().loadRound(listBeans.get(2).getPics(), home_footer_huodong_img2);
                            home_footer_huodong_tv2.setText(listBeans.get(2).getName());
                            GlideUtil.getInstance().loadRound(listBeans.get(3).getPics(), home_footer_huodong_img3);
                            home_footer_huodong_tv3.setText(listBeans.get(3).getName());
                            GlideUtil.getInstance().loadRound(listBeans.get(4).getPics(), home_footer_huodong_img4);
                            home_footer_huodong_tv4.setText(listBeans.get(4).getName());
                        } else {//少于5个，将更多隐藏
                            // For sizes 1 to 4, each switch case turns the button back on. So it
                            // stays hidden only when the list is empty.
                            home_footer_huodong_btn.setVisibility(View.GONE);
                        }
                        switch (size) {//根据集合长度显示隐藏
                            // With one entry only slot 0 is filled. Both item rows stay hidden
                            // from the reset above.
                            case 1:
                                GlideUtil.getInstance().loadRound(listBeans.get(0).getPics(), home_footer_huodong_img);
                                home_footer_huodong_tv.setText(listBeans.get(0).getName());
                                home_footer_huodong_btn.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                home_footer_item1.setVisibility(View.VISIBLE);
                                // INVISIBLE rather than GONE keeps the empty slot's space, so the
                                // filled slot keeps its place beside it.
                                home_footer_huodong_ly2.setVisibility(View.INVISIBLE);
                                home_footer_huodong_btn.setVisibility(View.VISIBLE);

                                GlideUtil.getInstance().loadRound(listBeans.get(0).getPics(), home_footer_huodong_img);
                                home_footer_huodong_tv.setText(listBeans.get(0).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(1).getPics(), home_footer_huodong_img1);
                                home_footer_huodong_tv1.setText(listBeans.get(1).getName());
                                break;
                            // Three entries fill slots 0 to 2 with home_footer_item1 shown.
                            // home_footer_item2 stays hidden from the reset.
                            case 3:
                                home_footer_item1.setVisibility(View.VISIBLE);
                                home_footer_huodong_btn.setVisibility(View.VISIBLE);

                                GlideUtil.getInstance().loadRound(listBeans.get(0).getPics(), home_footer_huodong_img);
                                home_footer_huodong_tv.setText(listBeans.get(0).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(1).getPics(), home_footer_huodong_img1);
                                home_footer_huodong_tv1.setText(listBeans.get(1).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(2).getPics(), home_footer_huodong_img2);
                                home_footer_huodong_tv2.setText(listBeans.get(2).getName());
                                break;
                            case 4:
                                home_footer_huodong_btn.setVisibility(View.VISIBLE);
                                home_footer_item1.setVisibility(View.VISIBLE);
                                home_footer_item2.setVisibility(View.VISIBLE);
                                // With four entries both rows are shown, but slot 4 is made
                                // INVISIBLE, so it keeps its space and has no content.
                                home_footer_huodong_ly4.setVisibility(View.INVISIBLE);

                                GlideUtil.getInstance().loadRound(listBeans.get(0).getPics(), home_footer_huodong_img);
                                home_footer_huodong_tv.setText(listBeans.get(0).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(1).getPics(), home_footer_huodong_img1);
                                home_footer_huodong_tv1.setText(listBeans.get(1).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(2).getPics(), home_footer_huodong_img2);
                                home_footer_huodong_tv2.setText(listBeans.get(2).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(3).getPics(), home_footer_huodong_img3);
                                home_footer_huodong_tv3.setText(listBeans.get(3).getName());
                                break;
                            case 5:
                                home_footer_huodong_btn.setVisibility(View.VISIBLE);
                                home_footer_item1.setVisibility(View.VISIBLE);
                                home_footer_item2.setVisibility(View.VISIBLE);

                                GlideUtil.getInstance().loadRound(listBeans.get(0).getPics(), home_footer_huodong_img);
                                home_footer_huodong_tv.setText(listBeans.get(0).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(1).getPics(), home_footer_huodong_img1);
                                home_footer_huodong_tv1.setText(listBeans.get(1).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(2).getPics(), home_footer_huodong_img2);
                                home_footer_huodong_tv2.setText(listBeans.get(2).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(3).getPics(), home_footer_huodong_img3);
                                home_footer_huodong_tv3.setText(listBeans.get(3).getName());
                                GlideUtil.getInstance().loadRound(listBeans.get(4).getPics(), home_footer_huodong_img4);
                                home_footer_huodong_tv4.setText(listBeans.get(4).getName());
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * 获取城市页面返回值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CityActivity, LookingFromActivity and MapLookingRoomActivity are all started with
        // request code 0, so the result code decides what happens here. Only result code 0 (the
        // value of Activity.RESULT_CANCELED) is acted on, and the Intent must carry the cityName
        // and cityId extras.
        if (data == null || requestCode != 0) {
            return;
        }
        switch (resultCode) {
            case 0:
                //需要增加一个城市id，之后进行房子界面数据请求需要使用
                cityName = data.getStringExtra("cityName");
                cityId = data.getStringExtra("cityId");
                Log.e("tag_返回数据", cityId);
                customTool.setLeftTv(cityName);
                // onStop paused the banner while the other activity covered this screen, so
                // autoplay is resumed here. getHomeBanner then starts it again with fresh images.
                banner.startAutoPlay();//继续轮播
                //清空集合，重新添加数据
                recycleList.clear();
                arrayListSheQu.clear();
                homeAdapter.notifyDataSetChanged();
                homeListAdapter.notifyDataSetChanged();
                //重新请求数据
                getHomeBanner();
                getHotHousing();
                getHotCommunity();
                getPopularActivity();
                break;
        }
    }

    /**
     * These views live in the separately inflated header layout, not in the fragment's content
     * view. So they must be looked up on the header view passed in here.
     */
    private void initHeaderView(View view) {
        banner = (Banner) view.findViewById(R.id.banner);
        home_adapter_itemcode = (TextView) view.findViewById(R.id.home_adapter_itemcode);
        home_adapter_recycle = (RecyclerView) view.findViewById(R.id.home_adapter_recycle);
        home_adapter_zhaofang = (Button) view.findViewById(R.id.home_adapter_zhaofang);
        home_adapter_shaixuan = (Button) view.findViewById(R.id.home_adapter_shaixuan);
        home_adapter_shu = (TextView) view.findViewById(R.id.home_adapter_shu);
    }

    private void initView(View contentView) {
        customTool = (CustomTool) contentView.findViewById(R.id.customTool);
        home_blank_icon = (ImageView) contentView.findViewById(R.id.home_blank_icon);
        lv_home_listview = (ListView) contentView.findViewById(R.id.lv_home_listview);
        smartRefreshLayout = (SmartRefreshLayout) contentView.findViewById(R.id.smartRefreshLayout);

        // The header is inflated without a parent, and its views are bound before it is attached.
        // Header and footer are both added here, before initAdapter sets the adapter.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_adapter, null);//listview头部
        initHeaderView(headerView);
        lv_home_listview.addHeaderView(headerView);

        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.home_list_bottom_item, null);//listview尾部
        initFooterView(footerView);
        lv_home_listview.addFooterView(footerView);
    }

    /**
     * Binds the footer's community button and its five activity slots. Each slot has an image, a
     * title and a clickable container; home_footer_item1 and home_footer_item2 are the containers
     * whose visibility the activity callback toggles.
     */
    private void initFooterView(View footerView) {
        home_footer_shequ_btn = (Button) footerView.findViewById(R.id.home_footer_shequ_btn);
        home_footer_huodong_img = (ImageView) footerView.findViewById(R.id.home_footer_huodong_img);
        home_footer_huodong_tv = (TextView) footerView.findViewById(R.id.home_footer_huodong_tv);
        home_footer_huodong_ly = (LinearLayout) footerView.findViewById(R.id.home_footer_huodong_ly);
        home_activity_tv = (TextView) footerView.findViewById(R.id.home_activity_tv);

        home_footer_huodong_img1 = (ImageView) footerView.findViewById(R.id.home_footer_huodong_img1);
        home_footer_huodong_tv1 = (TextView) footerView.findViewById(R.id.home_footer_huodong_tv1);
        home_footer_huodong_ly1 = (LinearLayout) footerView.findViewById(R.id.home_footer_huodong_ly1);

        home_footer_huodong_img2 = (ImageView) footerView.findViewById(R.id.home_footer_huodong_img2);
        home_footer_huodong_tv2 = (TextView) footerView.findViewById(R.id.home_footer_huodong_tv2);
        home_footer_huodong_ly2 = (LinearLayout) footerView.findViewById(R.id.home_footer_huodong_ly2);

        home_footer_huodong_img3 = (ImageView) footerView.findViewById(R.id.home_footer_huodong_img3);
        home_footer_huodong_tv3 = (TextView) footerView.findViewById(R.id.home_footer_huodong_tv3);
        home_footer_huodong_ly3 = (LinearLayout) footerView.findViewById(R.id.home_footer_huodong_ly3);

        home_footer_huodong_img4 = (ImageView) footerView.findViewById(R.id.home_footer_huodong_img4);
        home_footer_huodong_tv4 = (TextView) footerView.findViewById(R.id.home_footer_huodong_tv4);
        home_footer_huodong_ly4 = (LinearLayout) footerView.findViewById(R.id.home_footer_huodong_ly4);
        home_footer_huodong_btn = (Button) footerView.findViewById(R.id.home_footer_huodong_btn);
        home_footer_item1 = (LinearLayout) footerView.findViewById(R.id.home_footer_item1);
        home_footer_item2 = (LinearLayout) footerView.findViewById(R.id.home_footer_item2);
    }

    //初始化工具栏
    public void initToolBar() {
        customTool.initViewsVisible(false, true, false, false, false, false);
        customTool.setLeftTv(cityName);
        customTool.setIsShowJiaoBiao(true);
        customTool.setRightIcon(R.mipmap.xiaoxi);
        //添加监听
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                Intent intent = new Intent(getActivity(), CityActivity.class);
                intent.putExtra("cityName", cityName);
                intent.putExtra("cityId", cityId);
                startActivityForResult(intent, 0);
            }
        });
        customTool.setOnRightImgClickLisrener(new CustomTool.OnRightImgClickListener() {
            @Override
            public void onRightImgClick(View v) {
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_blank;
    }

    @Override
    public void onClick(View v) {
        // The intent stays null for the footer buttons and slots, so only the two header buttons
        // start an activity. They use request code 0, the same code as CityActivity.
        Intent intent = null;
        int id = v.getId();
        if (id == R.id.home_adapter_zhaofang) {
            intent = new Intent(getActivity(), LookingFromActivity.class);
            intent.putExtra("cityId", cityId);
        } else if (id == R.id.home_adapter_shaixuan) {
            intent = new Intent(getActivity(), MapLookingRoomActivity.class);
            Log.e("tag_cityId", cityId);
            intent.putExtra("cityId", cityId);
        } else if (id == R.id.home_footer_shequ_btn) {//更多文字被点击
            //更多文字被点击之后，可以显示更多的小区内容
            for (int i = arrayListSheQu.size(); i < list.size(); i++) {
                arrayListSheQu.add(arrayListSheQu.size(), list.get(i));
            }
            homeListAdapter.notifyDataSetChanged();
            home_footer_shequ_btn.setVisibility(View.GONE);
        } else if (id == R.id.home_footer_huodong_btn) {
            // Opens a fixed H5 list page for the activity section through RouterWrapper.
            RouterWrapper.openH5(getActivity(), "http://203.0.113.10/smile/#/daily/list", null);
        } else if (id == R.id.home_footer_huodong_ly) {//热门活动第一个条目
            // Slot 0 checks only that the list exists. The other slots also check that their index
            // exists, so tapping an empty INVISIBLE or hidden slot opens nothing.
            if (listBeans != null)
                RouterWrapper.openH5(getActivity(), listBeans.get(0).getLinkAddress(), null);
        } else if (id == R.id.home_footer_huodong_ly1) {//热门活动第二个条目
            if (listBeans != null && listBeans.size() > 1)
                RouterWrapper.openH5(getActivity(), listBeans.get(1).getLinkAddress(), null);
        } else if (id == R.id.home_footer_huodong_ly2) {//热门活动第三个条目
            if (listBeans != null && listBeans.size() > 2)
                RouterWrapper.openH5(getActivity(), listBeans.get(2).getLinkAddress(), null);
        } else if (id == R.id.home_footer_huodong_ly3) {//热门活动第四个条目
            if (listBeans != null && listBeans.size() > 3)
                RouterWrapper.openH5(getActivity(), listBeans.get(3).getLinkAddress(), null);
        } else if (id == R.id.home_footer_huodong_ly4) {//热门活动第五个条目
            if (listBeans != null && listBeans.size() > 4)
                RouterWrapper.openH5(getActivity(), listBeans.get(4).getLinkAddress(), null);
        }
        if (intent != null)
            startActivityForResult(intent, 0);
    }

    /**
     * 给4.4及以上系统将toolbar嵌入进状态栏
     */
    private void initWindow() {
        // From API 19 on, the host activity's window gets a translucent status bar, so content,
        // including the toolbar, draws beneath it. The flag affects the whole activity, not just
        // this fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 显示加载框
     */
    public void progress() {
        // A new dialog is created on each call. The hot housing callbacks close whichever dialog
        // this field holds last.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
    }

    @Override
    protected void onStartLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the banner's timer while the screen is not visible. onActivityResult restarts it
        // after a city change.
        banner.stopAutoPlay();//停止轮播
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancelAll stops every pending request on the shared OkGo client, not only the ones
        // tagged with this fragment. This keeps late callbacks from touching views after the
        // fragment is gone.
        OkGo.getInstance().cancelAll();//当前界面销毁网络请求也销毁
    }
}
