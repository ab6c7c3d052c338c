/*
 * Wraps a pull-to-refresh layout and a RecyclerView into one paged list that gets its pages by
 * POSTing to a URL. initData must run first: it stores the URL, adapter and listener, routes the
 * refresh layout's refresh and load-more callbacks back into this view, and sets the empty-data
 * background. Each refresh or load-more sends the shared parameter map with the current page
 * number and size, and the listener parses each response into the adapter's list. The getList flag
 * lets only one request run at a time, and the finish methods reset it.
 */
package com.ralnedor.pms.ralnedor_module.widget;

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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRecyclerView<T> extends RelativeLayout implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;
    private ImageView mBackground;
    private TextView showNulText;
    private BaseQuickAdapter mAdapter;
    private String mUrl = "";
    private Context mContext;
    private LoadMore loadMore;
    /**
     * getList is true while no request is running: onRefresh and onLoadMore set it to false before
     * posting, and finishRefresh or finishLoadmore set it back. When prerequisite is false, a
     * refresh calls the listener's onGetPrerequisite instead of sending a request.
     */
    private boolean getList = true, prerequisite = true;
    private int pageSize = 10;
    private MyRecyclerViewResponseListener<T> mListener;
    private Map<String, String> mapParams;

    public MyRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_recycle_view, this);
        mRefresh = (SmartRefreshLayout) findViewById(R.id.srl_rlv_refresh);
        mRecycler = (RecyclerView) findViewById(R.id.rv_rlv_recycler);
        mBackground = (ImageView) findViewById(R.id.iv_rlv_bgImg);
        showNulText = (TextView) findViewById(R.id.tv_rlv_tishi);
    }

    public View getShadeView(){
        return findViewById(R.id.v_rlv_shade);
    }

    public void setShowNulBackground(int bgId){
        mBackground.setBackgroundResource(bgId);
    }

    public void setShowNulText(String contnet){
        showNulText.setText(contnet);
    }

    public void setShowNulText(String contnet , int color){
        setShowNulText(contnet);
        showNulText.setTextColor(color);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Reads the adapter's data, so this method and setList, getListSize and setListBackground all
     * need initData to have set the adapter first.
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

    public void setPrerequisite(boolean prerequisite) {
        this.prerequisite = prerequisite;
    }

    /**
     * 初始化
     */
    public MyRecyclerView initData(String url, BaseQuickAdapter adapter, MyRecyclerViewResponseListener<T> listener) {
        mUrl = url;
        mAdapter = adapter;
        mListener = listener;
        // The adapter is assigned above because this call counts the adapter's data; an empty list
        // makes the empty-data background visible.
        setListBackground();
        loadMore = new LoadMore();
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.setAdapter(mAdapter);
        mRefresh.setEnableRefresh(true);
        mRefresh.setOnRefreshLoadMoreListener(this);
        mAdapter.setOnItemClickListener(this);
        return this;

    }

    /**
     * 根据列表是否有数据显示或隐藏空数据背景
     */
    public void setListBackground() {
        listBackgroundVisible(getListSize(), findViewById(R.id.ll_rlv_background));
    }

    private void listBackgroundVisible(int size, View view) {
        // A size above zero hides the background view, and zero shows it, for example after a
        // refresh that returned no rows; each change is also reported to VdsAgent.
        if (size > 0) {
            view.setVisibility(GONE);
            VdsAgent.onSetViewVisibility(view, GONE);
        } else {
            view.setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(view, VISIBLE);
        }
    }

    /**
     * 获取列表数据
     */
    private void getListData() {
        loadMore.inItData();
        OkHttpManager.getInstance().post(mContext, mUrl, paramsSplicing(), false, new HttpResponseListener() {
            @Override
            public void onSuccess(String result) {
                // The adapter's list is emptied before the listener's onRefresh runs, so the
                // listener fills the same list object with the first page instead of adding to old
                // rows.
                getList().clear();
                if (mListener != null) {
                    mListener.onRefresh(result, mAdapter.getData());
                }
                // loadMore receives the raw result here, and onLoadMore later asks it through
                // isLoad() whether another page should be requested.
                loadMore.isComplete(result);
                setListBackground();
            }

            @Override
            public void onFinish() {
                finishRefresh();
            }

            @Override
            public void onFailure(String e) {
                finishRefresh();
                // A failed refresh toasts the message passed to onFailure, while a failed
                // load-more shows a fixed network-error string.
                ToastUtil.getInstance().toastCentent(e);
                setListBackground();
            }
        });
    }

    private void getMoreList() {
        OkHttpManager.getInstance().post(mContext, mUrl, paramsSplicing(), false, new HttpResponseListener() {
            @Override
            public void onSuccess(String result) {
                if (mListener != null) {
                    // Unlike a refresh, load-more passes the existing list to onLoadmore without
                    // clearing it, so the next page is added to the rows already shown.
                    mListener.onLoadmore(result, mAdapter.getData());
                }
                loadMore.isComplete(result);
            }

            @Override
            public void onFinish() {
                finishLoadmore();
            }

            @Override
            public void onFailure(String e) {
                finishLoadmore();
                ToastUtil.getInstance().toastCentent(R.string.MSG_NET_ERROR);
            }
        });
    }

    public void setMapParams(Map<String, String> mapParams) {
        this.mapParams = mapParams;
    }

    /**
     * This writes into the same map object that setMapParams was given, so its pageNo and pageSize
     * entries are overwritten on every call; with page number 2 and pageSize 10 it holds
     * "pageNo"="2" and "pageSize"="10" as strings.
     */
    private Map<String, String> paramsSplicing() {
        if (mapParams == null) {
            mapParams = new HashMap<>();
        }
        mapParams.put("pageNo", loadMore.getPageNo() + "");
        mapParams.put("pageSize", pageSize + "");
        return mapParams;
    }

    public int getListSize() {
        return getList().size();
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        if (mRefresh != null) {
            mRefresh.autoRefresh();
        }
    }

    /**
     * 完成刷新
     */
    public void finishRefresh() {
        getList = true;
        mRefresh.finishRefresh();
        // Re-enables load-more after each refresh, so the footer can fetch more pages once the
        // list has been reloaded.
        mRefresh.setLoadmoreFinished(false);
    }

    /**
     * 完成加载更多
     */
    private void finishLoadmore() {
        getList = true;
        mRefresh.finishLoadMore();
    }

    /**
     * 结束加载更多
     */
    public void completeLoadMore() {
        mAdapter.loadMoreComplete();
        mRefresh.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // There are three outcomes: more pages and no request running sends a request, a request
        // still running only closes the footer, and no more pages calls completeLoadMore.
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

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh during a running request only closes the header. When prerequisite is false,
        // no request is sent and getList stays false until finishRefresh runs, so the listener
        // must be set and finishRefresh must be called before later refreshes or load-mores can
        // send requests.
        if (getList) {
            getList = false;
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
        // Passes the adapter's whole data list along with the position, so the listener can look
        // up the tapped item.
        if (mListener != null) {
            mListener.onItemClick(adapter, view, position, mAdapter.getData());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Each click is reported to VdsAgent before the view id is checked.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

        }
    }

}
