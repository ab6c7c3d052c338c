/*
 * Lists party events in a paged XListLayout, with a search bar that opens PartySearchActivity. The
 * list layout's task callback calls load, which asks PartyListPresenter for the current page with
 * the stored keyword. The presenter answers through the PartyListView methods, which drive
 * content, empty, error and load-more states. Each row has a collect button that toggles the
 * collect state through the presenter, and a successful result refreshes the list. An RxBus
 * "refresh_blog" event with value 0 reloads the list with an empty keyword.
 */
package com.cn.sj.business.home2.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.activity.PartyDetailActivity;
import com.cn.sj.business.home2.activity.PartySearchActivity;
import com.cn.sj.business.home2.mvp.presenter.PartyListPresenter;
import com.cn.sj.business.home2.mvp.view.PartyListView;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.common.utils.RoundCornersTransformation;
import com.cn.sj.widget.ListLayout;
import com.cn.sj.widget.XListLayout;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.ToastUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fragment is its own list task listener, item click listener and presenter view.
 */
@Instrumented
public class BlogPartyFragment extends Fragment implements PartyListView<PartyListModel>, ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener {

    EditText editText;
    XListLayout listLayout;
    LinearLayout searchLayout;
    MyAdapter mAdapter;
    View rootView;
    PartyListPresenter presenter;
    Disposable refreshDisposable;
    /**
     * The last keyword passed to load; task() reuses it for paging and refresh.
     */
    String keyword = "";
    /**
     * The same list instance is handed to the adapter, so the adapter shows whatever the list
     * layout puts into it.
     */
    List<PartyListModel.DataBean.FeedsBean> data = new ArrayList<>();
    /**
     * Both flags are read only in onActivityCreated and init, so the setters must be called before
     * the fragment's activity is created.
     */
    boolean isLoadData = true;
    boolean isShowSearchBar = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // With a null root, the layout params of the XML root are not applied.
        rootView = inflater.inflate(R.layout.search_event, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init needs rootView from onCreateView. The presenter is created before the first
        // pullRefresh because load calls it.
        init();
        presenter = new PartyListPresenter(this);
        // Delivered on the main thread and disposed in onDestroyView; a value of 0 resets the
        // keyword and reloads.
        refreshDisposable = RxBus.getInstance().register("refresh_blog").observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer type) {
                if (type == 0) {
                    load("");
                }
            }
        });
        if (isLoadData) {
            listLayout.pullRefresh();

        }
        register();
    }

    private void init() {
        editText = (EditText) rootView.findViewById(R.id.party_list_search);
        listLayout = (XListLayout) rootView.findViewById(R.id.party_list_dzta);
        searchLayout = (LinearLayout) rootView.findViewById(R.id.party_list_search_layout);
        mAdapter = new MyAdapter(R.layout.item_party_list, data);
        listLayout.setAdaper(mAdapter);
        listLayout.setTaskListener(this);
        listLayout.setEmptyText("暂无订单");
        listLayout.addOnItemClickListener(this);
        // VdsAgent is told about each visibility change so that GrowingIO tracking stays in step.
        if (isShowSearchBar) {
            searchLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) searchLayout, View.VISIBLE);
        } else {
            searchLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) searchLayout, View.GONE);
        }
    }

    private void register() {
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setClass(getContext(), PartySearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Takes effect only if called before onActivityCreated, where init reads it.
     */
    public void showSearchBar(boolean show) {
        this.isShowSearchBar = show;
    }

    public void firstSearch(boolean isLoadData) {
        this.isLoadData = isLoadData;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
    }

    /**
     * Called by the list layout on refresh or load-more, reusing the current keyword.
     */
    @Override
    public void task() {
        load(keyword);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PartyListModel.DataBean.FeedsBean bean = (PartyListModel.DataBean.FeedsBean) baseQuickAdapter.getItem(i);
        // Content type 3 opens its own href. Otherwise an H5 URL is built from the server base;
        // for example, id 12, isActivity 1 and productId 5 give
        // ".../c2m/#/actDetails?id=12&isActivity=1&productId=5&title=" followed by the title.
        if (bean.getContentType() == 3) {
            jumpDetail(bean.getHref(), bean.getTitle());
        } else {
            jumpDetail(NetConstants.getH5ServerUrl() + "/c2m/#/actDetails?id=" + bean.getContentId()
                    + "&isActivity=" + bean.getIsActivity() + "&productId=" + bean.getProductId()
                    + "&title=" + bean.getTitle(), bean.getTitle());
        }

    }

    @Override
    public int getCurrentPage() {
        // The page number comes from the list layout, which tracks paging.
        return listLayout.getCurrentPageNumber();
    }

    @Override
    public void showEmptyView() {
        listLayout.showEmptyView();
    }

    @Override
    public void showContentView(PartyListModel bean, int number) {
        // Guarded because the presenter may answer after the view has gone; the total is set
        // before the data.
        if (listLayout != null) {
            listLayout.setTotalNumber(number);
            listLayout.setData(bean.getData().getFeeds());
        }

    }

    @Override
    public void showErrorView() {
        listLayout.showErrorView();
    }

    @Override
    public void showMoreView(boolean yes) {
        listLayout.setLoadMore(yes);
    }

    @Override
    public void notifyCollectResult(int code) {
        // Code 1 is success, and the whole list is pulled again so that the collect icons show the
        // server state.
        if (code == 1) {
            ToastUtils.showToast("操作成功");
            listLayout.pullRefresh();
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    private void jumpDetail(String h5, String title) {
        Intent intent = new Intent(getContext(), PartyDetailActivity.class);
        intent.putExtra("url", h5);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Stops refresh events from reaching a view that no longer exists.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Binds one party feed item to a row: title, address, remaining time, activity status, collect
     * icon, avatar and picture.
     */
    class MyAdapter extends BaseQuickAdapter<PartyListModel.DataBean.FeedsBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<PartyListModel.DataBean.FeedsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PartyListModel.DataBean.FeedsBean item) {

            helper.getView(R.id.item_party_collect_status_layout).setOnClickListener(new MyClick(item));
            helper.setText(R.id.item_party_list_title, item.getTitle());
            helper.setText(R.id.item_party_list_location, item.getAddress());
            Date date = new Date();
            // timesEnd must be a numeric string of epoch milliseconds; Long.parseLong throws on
            // anything else.
            date.setTime(Long.parseLong(item.getTimesEnd()));
            TextView state = ((TextView) helper.getView(R.id.item_party_list_time));
            state.setText(TimeUtil.getDatePoor(date, new Date()));
            // An active item (isActivity 1) shows the time and the open badge. Otherwise the time
            // is INVISIBLE, which keeps its space so the row layout does not shift, and the badge
            // shows as closed.
            if (item.getIsActivity() == 1) {
                state.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) state, View.VISIBLE);
                helper.setText(R.id.item_party_list_status, "火热报名中");
                ((TextView) helper.getView(R.id.item_party_list_status)).setCompoundDrawablesWithIntrinsicBounds(BlogPartyFragment.this.getResources().getDrawable(R.drawable.party_list_status_open), null, null, null);
            } else {
                state.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility((View) state, View.INVISIBLE);
                helper.setText(R.id.item_party_list_status, "已结束");
                ((TextView) helper.getView(R.id.item_party_list_status)).setCompoundDrawablesWithIntrinsicBounds(BlogPartyFragment.this.getResources().getDrawable(R.drawable.party_list_status_close), null, null, null);
            }
            if (item.getIsCollect() == 1) {
                helper.getView(R.id.item_party_collect_status).setBackgroundResource(R.drawable.party_list_collect_on);
            } else {
                helper.getView(R.id.item_party_collect_status).setBackgroundResource(R.drawable.party_list_collect_off);
            }
            // The avatar is circular with a placeholder drawable; the picture gets a 10-unit
            // radius on its top corners only.
            GlideUtil.getInstance().loadCircle(BlogPartyFragment.this.getContext(), item.getAuthor().getAvatar(), (ImageView) helper.getView(R.id.item_party_user), R.drawable.icon_login_yes);
            GlideUtil.getInstance().loadRound(BlogPartyFragment.this.getContext(), item.getPic().getName(), (ImageView) helper.getView(R.id.item_party_list_pic), 10, RoundCornersTransformation.CornerType.TOP);
        }
    }

    /**
     * Holds the row's item so that each collect button acts on its own bean.
     */
    class MyClick implements View.OnClickListener {
        PartyListModel.DataBean.FeedsBean bean;

        public MyClick(PartyListModel.DataBean.FeedsBean bean) {
            this.bean = bean;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            MySharedPreferences instance = MySharedPreferences.getInstance();
            if (instance.isLogin()) {
                // Sends the opposite of the current state: an item with isCollect 1 sends "0", and
                // any other value sends "1".
                presenter.collect(bean.getFeedId(), instance.getUserId(), bean.getIsCollect() == 1 ? "0" : "1");
            } else {
                // A user who is not logged in is sent to the login screen by intent action, and
                // nothing is collected.
                Intent intent1 = new Intent("com.miderex.login");
                startActivity(intent1);
            }
        }
    }

    /**
     * 搜索
     */
    public void load(String keyword) {
        // The keyword is stored so later task() calls page with it. The user id comes from shared
        // preferences, and the last argument is the fixed string "4,6".
        this.keyword = keyword;
        MySharedPreferences instance = MySharedPreferences.getInstance();
        presenter.getPartyList(keyword, getCurrentPage(), instance.getUserId(), "4,6");
    }

}
