/*
 * A composite view that inflates a SmartRefreshLayout around a RecyclerView, with an empty-state
 * image and text, and drives paged POST requests to mUrl through OkHttpManager. initData must run
 * first, because it sets the adapter, listener and LoadMore and registers this view for refresh,
 * load-more and item-click callbacks. A refresh resets paging, clears the adapter's list and lets
 * the listener refill it from the raw response. A load-more passes the same list to the listener
 * to extend. The getList flag is shared by both paths, so only one request runs at a time.
 */
package com.ralnedor.pms.ralnedor_module.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.interfaces.HttpResponseListener;
import com.ralnedor.pms.ralnedor_module.interfaces.MyRecyclerViewResponseListener;
import com.ralnedor.pms.ralnedor_module.manager.OkHttpManager;
import com.ralnedor.pms.ralnedor_module.util.LoadMore;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 刷新加载
 * <p>
 * 使用方法:
 * 1.添加在xml中
 * 或:
 * MyRecyclerView myRecyclerView = new MyRecyclerView(mContext);
 * 2.
 * myRecyclerView.initData(mUrl, baseQuickAdapter, new MyRecyclerViewResponseListener<AllListBean>() {...});
 */
public class MyRecyclerView<T> extends RelativeLayout implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View
        .OnClickListener {

    private Context mContext;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;
    private BaseQuickAdapter mAdapter;
    private String mUrl = "";
    /**
     * Created in initData; it supplies the pageNo sent with each request, gets reset on refresh,
     * and after each successful response its isLoad decides whether load-more may fire again.
     */
    private LoadMore loadMore;

    private ImageView mBackground;
    private TextView showNulText;

    // 监听对象
    private MyRecyclerViewResponseListener<T> mListener;

    // 是否可以发起请求,true 可以 false 正在请求中
    private boolean getList = true;

    // true 直接请求数据, false 由监听对象获取刷新所需要的链接
    private boolean prerequisite = true;

    // 分页加载每页的大小
    private int pageSize = 10;

    public MyRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this, so XML and code instances both inflate the layout into this
     * view, which is its root, before any lookups.
     */
    private void init(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_recycle_view, this);
        mRefresh = findViewById(R.id.srl_rlv_refresh);
        mRecycler = findViewById(R.id.rv_rlv_recycler);

        mBackground = findViewById(R.id.iv_rlv_bgImg);
        showNulText = findViewById(R.id.tv_rlv_tishi);
    }

    public View getShadeView() {
        return findViewById(R.id.v_rlv_shade);
    }

    public void setShowNulBackground(int background) {
        mBackground.setBackgroundResource(background);
    }

    public void setShowNulText(String text) {
        showNulText.setText(text);
    }

    public void setShowNulText(String text, int color) {
        setShowNulText(text);
        showNulText.setTextColor(color);
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the adapter's own data list rather than a copy, so it only works after initData has
     * set mAdapter.
     */
    public List<T> getList() {
        return mAdapter.getData();
    }

    public void setList(List<T> list) {
        mAdapter.setNewData(list);
    }

    public boolean isPrerequisite() {
        return prerequisite;
    }

    //  prerequisite true 从本页面设置mUrl，  false 从对象处获取刷新所需要的链接
    public void setPrerequisite(boolean prerequisite) {
        this.prerequisite = prerequisite;
    }

    /**
     * @param url      链接
     * @param adapter  适配器
     * @param listener 监听
     * @return 返回当前自定义RecyclerView
     */
    public MyRecyclerView initData(String url, BaseQuickAdapter adapter, MyRecyclerViewResponseListener<T> listener) {
        this.mUrl = url;
        this.mAdapter = adapter;
        this.mListener = listener;

        setListBackground();
        loadMore = new LoadMore();

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);
        mRefresh.setEnableRefresh(true);
        mRefresh.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        return this;
    }

    public void setListBackground() {
        listBackgroundVisible(getListSize(), findViewById(R.id.ll_rlv_background));
    }

    /**
     * 判断页面状态
     *
     * @param listSize       列表的大小 0显示背景， otherwise 不显示背景
     * @param backgroundView 背景图
     */
    private void listBackgroundVisible(int listSize, View backgroundView) {
        if (listSize > 0) {
            backgroundView.setVisibility(GONE);
        } else {
            backgroundView.setVisibility(VISIBLE);
        }
    }

    /**
     * inItData runs before paramsSplicing so that the pageNo sent belongs to the reset page. On
     * success the list is cleared in place, so the listener fills the same list the adapter
     * displays, and the empty state is then recomputed.
     */
    private void getListData() {
        loadMore.inItData();
        OkHttpManager.getInstance().post(mContext, mUrl, paramsSplicing(), false, new HttpResponseListener() {
            @Override
            public void onSuccess(String result) {
                getList().clear();
                if (mListener != null) {
                    mListener.onRefresh(result, mAdapter.getData());
                }

                loadMore.isComplete(result);

                setListBackground();
            }

            @Override
            public void onFinish() {
                // Both onFinish and onFailure call finishRefresh, and finishRefresh is what
                // releases the getList flag for the next request.
                finishRefresh();
            }

            @Override
            public void onFailure(String message) {
                finishRefresh();
                ToastUtil.getInstance().toastCentent(message);

                setListBackground();
            }
        });
    }

    /**
     * Paging is not reset here, so pageNo comes from LoadMore as it stands, and the listener adds
     * results to the existing data. A failure shows a fixed network-error string instead of the
     * server message, and the empty state is left as it was.
     */
    private void getMoreList() {
        OkHttpManager.getInstance().post(mContext, mUrl, paramsSplicing(), false, new HttpResponseListener() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    mListener.onLoadmore(result, mAdapter.getData());
                }
                loadMore.isComplete(result);
            }

            @Override
            public void onFinish() {
                finishLoadmore();
            }

            @Override
            public void onFailure(String message) {
                finishLoadmore();
                ToastUtil.getInstance().toastCentent(R.string.MSG_NET_ERROR);
            }
        });
    }

    public void setMapParams(Map<String, String> paramsListBean) {
        this.mapParams = paramsListBean;
    }

    /**
     * The caller's map is kept and modified in place: paramsSplicing overwrites pageNo and
     * pageSize on every request, so with the default size each post sends pageSize=10.
     */
    private Map<String, String> mapParams;

    private Map<String, String> paramsSplicing() {
        if (mapParams == null) {
            mapParams = new HashMap<>();
        }
        mapParams.put("pageNo", "" + loadMore.getPageNo());
        mapParams.put("pageSize", "" + pageSize);
        return mapParams;
    }

    public int getListSize() {
        return getList().size();
    }

    public void autoRefresh() {
        if (mRefresh != null) {
            mRefresh.autoRefresh();
        }
    }

    /**
     * Besides releasing the getList flag, this re-enables load-more after a refresh. It is public
     * because with prerequisite false nothing in this class runs getListData, so the flag stays
     * false until this is called.
     */
    public void finishRefresh() {
        getList = true;
        mRefresh.finishRefresh();
        mRefresh.setLoadmoreFinished(false);
    }

    private void finishLoadmore() {
        getList = true;
        mRefresh.finishLoadMore();
    }

    /**
     * Used when LoadMore reports no further pages: it ends the adapter's load-more state and the
     * footer animation without posting a request.
     */
    public void completeLoadMore() {
        mAdapter.loadMoreComplete();
        mRefresh.finishLoadMore();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // If a request is already in flight, only the footer animation is stopped, so the user's
        // pull is dropped rather than queued.
        if (loadMore.isLoad()) {
            if (getList) {
                getList = false;
                getMoreList();
            } else {
                mRefresh.finishLoadMore();
            }
        } else {
            completeLoadMore();
        }
    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (getList) {
            getList = false;
            // When prerequisite is false, the listener gets this view to supply the URL or
            // parameters itself; onGetPrerequisite is called without a null check, so a listener
            // is needed here.
            if (prerequisite) {
                getListData();
            } else {
                mListener.onGetPrerequisite(this);
            }
        } else {
            finishRefresh();
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mListener != null) {
            mListener.onItemClick(adapter, view, position, mAdapter.getData());
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
    }
}
