/*
 * Shows the user's coupons as a paged list inside a ListLayout, with a tap action on each coupon
 * row. init wires the adapter and a custom empty view, shows the loading view and starts a pull
 * refresh. ListLayout calls back into task(), which requests the page it reports as current. The
 * reply is checked level by level (response, body, result) before any data is passed on. Any
 * missing level, or a network error, shows the same error view. A child click on a coupon whose
 * countStatus is "0" opens the community page for that coupon's house item.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.MyCouponReceiptAdapter;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.Coupon;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResutlList;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.widget.ListLayout;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：优惠券界面
 */
public class MyCouponActivity2 extends TitleActivity implements ListLayout.TaskListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Butter Knife fills this field through MyCouponActivity2_ViewBinding and sets it back to null
     * on unbind.
     */
    @BindView(R.id.listLayout)
    ListLayout mListLayout;

    private MyCouponReceiptAdapter mAdapter;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    public void init() {
        mAdapter = new MyCouponReceiptAdapter(this, new ArrayList<Coupon>());
        // Registering this activity as the TaskListener routes ListLayout's page loads to task().
        mListLayout.setTaskListener(this);
        // This view is passed to setAdaper as what the list shows when there is no data. Its
        // bottom area is hidden.
        NoLoadUserDataView mNoLoadUserDataView = new NoLoadUserDataView(this);
        mNoLoadUserDataView.setNoDataTiTle("好像错过了几个大项目");
        mNoLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        mNoLoadUserDataView.setNoDataIconIv(R.drawable.no_district_data_icon);
        // Child clicks reach onItemChildClick through this registration. Plain row clicks are not
        // handled.
        mListLayout.addOnItemChildClickListener(this);
        mListLayout.setAdaper(mAdapter, mNoLoadUserDataView);
        mListLayout.showLoadingView();
        mListLayout.pullRefresh();
    }

    @Override
    protected String getTitleText() {
        // The title text is empty, so no title text is set.
        return "";
    }

    @Override
    public void task() {
        // The page number is read from mListLayout on every call, so one method serves both the
        // first page and later pages.
        ApiServer.getMyCouponList(MyCouponActivity2.this, mListLayout.getCurrentPageNumber(), new DialogCallback<ResultObj<ResutlList<Coupon>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ResutlList<Coupon>>> response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    ResultObj<ResutlList<Coupon>> body = response.body();
                    if (EmptyUtils.isNotEmpty(body)) {
                        ResutlList<Coupon> result = body.getResult();
                        if (EmptyUtils.isNotEmpty(result)) {
                            // When totalPage is empty, only the list is set and ListLayout's total
                            // page count is left as it was.
                            if (EmptyUtils.isNotEmpty(result.getTotalPage())) {

                                List<Coupon> list = result.getList();
                                mListLayout.setTotalPageNumber(result.getTotalPage());
                                mListLayout.setData(list);
                            } else {
                                List<Coupon> list = result.getList();
                                mListLayout.setData(list);
                            }
                        } else {
                            // A null result, body or response all lead to the same "数据错误" view, so
                            // the three cases cannot be told apart on screen.
                            mListLayout.showOtherErrorView("数据错误");
                        }
                    } else {
                        mListLayout.showOtherErrorView("数据错误");
                    }
                } else {
                    mListLayout.showOtherErrorView("数据错误");
                }
            }

            @Override
            public void onError(Response<ResultObj<ResutlList<Coupon>>> response) {
                // super.onError runs first so DialogCallback's own error handling still takes
                // place before the list shows its error view.
                super.onError(response);
                mListLayout.showOtherErrorView("数据错误");
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // This event is logged for every child click, before the view id is checked.
        UmEventUtil.onEvent("APP_USER_LIST_COUPON");
        if (view.getId() == R.id.btn_ll_lauyout) {
            // The position indexes the adapter's current data, and the instanceof check skips any
            // element that is not a Coupon.
            Object item = adapter.getData().get(position);
            if (item instanceof Coupon) {
                Coupon coupon = (Coupon) item;
                String countStatus = coupon.getCountStatus();
                if ("0".equals(countStatus)) {
                    //去使用
                    UmEventUtil.onEvent("APP_MINE_MYCOUPON_USE");
                    // The coupon's houseItemId and zujin are passed straight to
                    // CommunityInfoActivity.launch.
                    CommunityInfoActivity.launch(MyCouponActivity2.this, coupon.getHouseItemId(), coupon.getZujin());
                } else if ("1".equals(countStatus)) {
                } else if ("2".equals(countStatus)) {
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_CUPOUN_SHOW--我的优惠券页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_CUPOUN_SHOW--我的优惠券页面");
    }
}
