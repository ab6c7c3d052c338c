/*
 * Shows a user's party list in an XListLayout through the inner BaseQuickAdapter, with the data
 * coming from a PartyListPresenter that answers through the PartyListView callbacks. The layout
 * drives loading by calling task(), which asks the presenter for the layout's current page. The
 * presenter reports back through showContentView, showEmptyView, showErrorView and showMoreView.
 * Tapping a row opens PartyDetailActivity with either the item's own href or an H5 detail URL
 * built from its ids. Tapping the collect button asks the presenter to toggle the collect state,
 * or opens login first. Pull-to-refresh is disabled, so action() starts a load by calling
 * pullRefresh on the layout.
 */
package com.cn.sj.business.home2.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.util.DpUtil;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.activity.PartyDetailActivity;
import com.cn.sj.business.home2.mvp.presenter.PartyListPresenter;
import com.cn.sj.business.home2.mvp.view.PartyListView;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.business.home2.utils.TimeUtil;
import com.cn.sj.common.utils.GlideUtil;
import com.cn.sj.common.utils.RoundCornersTransformation;
import com.cn.sj.widget.ListLayout;
import com.cn.sj.widget.NoLoadUserDataView;
import com.cn.sj.widget.XListLayout;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Instrumented
public class TaPartyFragment extends Fragment implements PartyListView<PartyListModel>, ListLayout.TaskListener, BaseQuickAdapter.OnItemClickListener {

    View rootView;
    XListLayout listLayout;

    /**
     * The list the adapter is constructed with; page content arrives later through
     * listLayout.setData.
     */
    List<PartyListModel.DataBean.FeedsBean> data = new ArrayList<>();

    MyAdapter mAdapter;

    /**
     * Created in onActivityCreated after init; task() and the collect click both dereference it,
     * so they must not fire before then.
     */
    PartyListPresenter presenter;

    String uid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_ta_party_list, null);
        return rootView;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before anything touches listLayout or mAdapter, because both are only assigned
        // inside init.
        init();
        //1.0 拿到UID
        Bundle bundle = getArguments();
        if (bundle != null) {
            uid = bundle.getString("uid");
        }

        presenter = new PartyListPresenter(this);
        register();
    }

    private void init() {
        listLayout = rootView.findViewById(R.id.party_list_dzta);
        mAdapter = new MyAdapter(R.layout.item_party_list, data);
        //1.0 Empty View设置
        NoLoadUserDataView emptyView = new NoLoadUserDataView(getContext());
        emptyView.setNoDataTiTle("拉上朋友一起去撒野吧");
        emptyView.setNoDataIconIv(R.drawable.no_user_activity_data_icon, DpUtil.dp2px(105, getActivity()), DpUtil.dp2px(79, getActivity()));
        emptyView.setNoDataBottomVisibility(View.GONE);

        listLayout.setAdaper(mAdapter, emptyView);
        listLayout.setTaskListener(this);
        // Users cannot pull to refresh, so loading starts only through action() or through the
        // layout calling task().
        listLayout.setPullrefreshEnabled(false);
        listLayout.setLayoutStyle(1);
        listLayout.addOnItemClickListener(this);
    }

    /**
     * Requires onActivityCreated to have run, because listLayout is null until init.
     */
    public void action() {
        listLayout.pullRefresh();
    }

    /**
     * An inner class, so it can use the enclosing fragment's getResources and getContext while
     * binding rows.
     */
    class MyAdapter extends BaseQuickAdapter<PartyListModel.DataBean.FeedsBean, BaseViewHolder> {

        public MyAdapter(int layoutResId, @Nullable List<PartyListModel.DataBean.FeedsBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, PartyListModel.DataBean.FeedsBean item) {

            //1.0 收藏按钮
            helper.getView(R.id.item_party_collect_status_layout).setOnClickListener(new MyClick(item));

            helper.setText(R.id.item_party_list_title, item.getTitle());
            helper.setText(R.id.item_party_list_location, item.getAddress());


            Date date1 = new Date();
            // Date.setTime treats the parsed value as milliseconds since the epoch. A null or
            // non-numeric getTimesEnd makes Long.parseLong throw.
            date1.setTime(Long.parseLong(item.getTimesEnd()));

            TextView endTimeView = helper.getView(R.id.item_party_list_time);
            // The text is computed against the current time at bind, so it only changes when the
            // row is rebound.
            endTimeView.setText(TimeUtil.getDatePoor(date1, new Date()));

            // Only isActivity == 1 counts as open; any other value shows the ended state.
            if (item.getIsActivity() == 1) {
                endTimeView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) endTimeView, View.VISIBLE);
                helper.setText(R.id.item_party_list_status, "火热报名中");
                ((TextView) helper.getView(R.id.item_party_list_status)).setCompoundDrawablesWithIntrinsicBounds(getResources()
                        .getDrawable(R.drawable.party_list_status_open), null, null, null);


            } else {
                // INVISIBLE rather than GONE keeps the time view's space, so the row layout does
                // not shift.
                endTimeView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility((View) endTimeView, View.INVISIBLE);
                helper.setText(R.id.item_party_list_status, "已结束");
                ((TextView) helper.getView(R.id.item_party_list_status)).setCompoundDrawablesWithIntrinsicBounds(getResources()
                        .getDrawable(R.drawable.party_list_status_close), null, null, null);

            }

            // Only isCollect == 1 shows the collected icon; any other value shows the uncollected
            // one.
            if (item.getIsCollect() == 1) {
                //已收藏
                helper.getView(R.id.item_party_collect_status).setBackgroundResource(R.drawable.party_list_collect_on);
            } else {
                //未收藏
                helper.getView(R.id.item_party_collect_status).setBackgroundResource(R.drawable.party_list_collect_off);
            }
            ImageView imageView = helper.getView(R.id.item_party_type);
            // Reset to VISIBLE on every bind, because a recycled row may have been made INVISIBLE
            // by an earlier item.
            imageView.setVisibility(View.VISIBLE);
            // getType must be non-null, because equals is called on it directly.
            if (item.getType().equals("4")) {//参加的
                imageView.setImageResource(R.drawable.party_ta_join);
            } else if (item.getType().equals("6")) {//发起的
                imageView.setImageResource(R.drawable.party_ta_create);
            } else {
                //不显示
                imageView.setVisibility(View.INVISIBLE);
            }


            // getAuthor and getPic must be non-null. The avatar is loaded as a circle and the
            // picture with radius 10 rounded only on its top corners.
            GlideUtil.getInstance().loadCircle(TaPartyFragment.this.getContext(), item.getAuthor().getAvatar(), (ImageView) helper.getView(R.id.item_party_user), R.drawable.icon_login_yes);
            GlideUtil.getInstance().loadRound(TaPartyFragment.this.getContext(), item.getPic().getName(), (ImageView) helper.getView(R.id.item_party_list_pic), 10, RoundCornersTransformation.CornerType.TOP);
        }

    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void register() {

    }

    @Override
    public void task() {
        // Loads whichever page the layout currently reports for the uid taken from the arguments.
        load(uid);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //4.0 跳转
        PartyListModel.DataBean.FeedsBean bean = (PartyListModel.DataBean.FeedsBean) adapter.getItem(position);
        // contentType 3 opens the item's href as it is. Example for the other branch: contentId
        // 12, isActivity 1, productId 7 and title Hike give the H5 server URL followed by
        // /c2m/#/actDetails?id=12&isActivity=1&productId=7&title=Hike.
        if (bean.getContentType() == 3) {
            jumpDetail(bean.getHref(), bean.getTitle());
        } else {
            StringBuilder href = new StringBuilder("");
            href.append(NetConstants.getH5ServerUrl()).append("/c2m/#/actDetails?")
                    .append("id=")
                    .append(bean.getContentId())
                    .append("&isActivity=")
                    .append(bean.getIsActivity())
                    .append("&productId=")
                    .append(bean.getProductId())
                    .append("&title=")
                    .append(bean.getTitle());
            jumpDetail(href.toString(), bean.getTitle());
        }
    }

    @Override
    public int getCurrentPage() {
        // The page number comes from the list layout, which tracks paging for the presenter.
        return listLayout.getCurrentPageNumber();
    }

    @Override
    public void showEmptyView() {
        listLayout.showEmptyView();
    }

    @Override
    public void showContentView(PartyListModel model, int totlal) {
        //2.0 展示列表内容
        if (listLayout != null) {
            // The total is set before the data, so the layout already has the count when it
            // receives the page.
            listLayout.setTotalNumber(totlal);
            listLayout.setData(model.getData().getFeeds());
        }
    }

    @Override
    public void showErrorView() {
        listLayout.showErrorView();

    }

    @Override
    public void showMoreView(boolean has) {
        //1.0 是否有下一页
        listLayout.setLoadMore(has);
    }


    @Override
    public void notifyCollectResult(int type) {
        //1.0 收藏结果
    }


    /**
     * Holds the item captured at bind time and handles the row's collect button.
     */
    class MyClick implements View.OnClickListener {
        PartyListModel.DataBean.FeedsBean bean;

        public MyClick(PartyListModel.DataBean.FeedsBean bean) {
            this.bean = bean;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            //1.0 判断登录
            MySharedPreferences sp = MySharedPreferences.getInstance();
            if (sp.isLogin()) {
                //2.0 进行收藏 取消 收藏
                presenter.collect(bean.getFeedId(), sp.getUserId(), bean.getIsCollect() == 1 ? "0" : "1");
            } else {
                //3.0 先登录
                Intent intent = new Intent("com.miderex.login");
                startActivity(intent);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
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

    /**
     * Passes the target address and title to PartyDetailActivity under the keys "url" and "title".
     */
    private void jumpDetail(String href, String title) {
        //跳转详情页
        Intent intent = new Intent(getContext(), PartyDetailActivity.class);
        intent.putExtra("url", href);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    public void load(String uid) {
        // Uses the page from getCurrentPage, so listLayout must already be initialised.
        presenter.getPartyListByUid("", getCurrentPage(), uid);
    }

}
