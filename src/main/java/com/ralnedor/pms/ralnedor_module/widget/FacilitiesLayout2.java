/*
 * A card that shows a titled grid of facility pictures, five per row, with a no-data text and a
 * row that expands or collapses the list. The card stays hidden until a request answers. Each
 * startNetLoadData overload sets the title, calls ApiServer.getFacilities and, on success, passes
 * the returned list to setData. When isShrink is set and there are more than five items, setData
 * has formatData split the list into closeList and openList, and moreClickListener swaps them into
 * the adapter, with isOpen tracking which one is shown. The card is also the adapter's
 * RecyclerViewCreator: it supplies the item layout and binds each item's name and picture.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 小区服务设施
 */

public class FacilitiesLayout2 extends RelativeLayout implements RecyclerViewCreator<PicListBean> {
    /**
     * The bound fields are filled by ButterKnife.bind in onFinishInflate and are null before that,
     * so startNetLoadData and setData may only be called once the layout has been inflated.
     */
    @BindView(R2.id.xrecyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_more_title)
    TextView moreTitleTv;
    @BindView(R2.id.rl_more)
    RelativeLayout moreRl;
    @BindView(R2.id.tv_no_data)
    TextView noDataTv;

    /**
     * 条目超过5个时是否先收起
     */
    private boolean isShrink;

    Context mContext;
    /**
     * True while the adapter shows openList. It is only meaningful after formatData has built both
     * lists.
     */
    private boolean isOpen;
    /**
     * closeList holds the first five items and openList holds all of them. Both are rebuilt each
     * time setData collapses a list longer than five.
     */
    private ArrayList<PicListBean> closeList;
    private ArrayList<PicListBean> openList;
    private XRecyclerViewAdapter mAdapter;
    @BindView(R2.id.tv_title)
    TextView tvTitle;

    public FacilitiesLayout2(Context context) {
        this(context, null);

    }

    public FacilitiesLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public FacilitiesLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Collapsing is on by default. Only the last startNetLoadData overload changes it, and the
        // new value stays for later setData calls.
        isShrink = true;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating attaches the child layout to this view. It must come before ButterKnife.bind,
        // which needs those child views to already exist.
        inflate(mContext, R.layout.widget_community_facilities2, this);
        ButterKnife.bind(this);

        // The card is hidden until a response either fills the grid or shows the no-data text.
        setVisibility(GONE);
        mAdapter = new XRecyclerViewAdapter<PicListBean>(this);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
        layoutManager.setSmoothScrollbarEnabled(true);
        // Five columns, so a collapsed list of five items fills exactly one row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        mRecyclerView.setAdapter(mAdapter);
        moreRl.setOnClickListener(moreClickListener);
    }

    /**
     * Unlike the other overloads, this one can bold the title, and it shows the no-data text
     * instead of hiding the card when the body, result or list is null or empty. The caller's
     * mDeptCode, type1 and timeType are passed to the request in that order.
     */
    public void startNetLoadData(Activity mContext, String communityCode, String type, boolean isBold,String mDeptCode, String type1, String timeType) {
        this.tvTitle.setText(type);
        tvTitle.getPaint().setFakeBoldText(isBold);
        ApiServer.getFacilities(mContext, communityCode, mDeptCode, type1, timeType,new DialogCallback<ResultObj<ListObjBean<ArrayList<PicListBean>>>>() {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<PicListBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<PicListBean>>> body = response.body();
                if (EmptyUtils.isNotEmpty(body)) {
                    ListObjBean<ArrayList<PicListBean>> result = body.getResult();
                    if (EmptyUtils.isNotEmpty(result) && result.getList() != null && result.getList().size() > 0) {
                        setData(type, result.getList());
                    } else {
                        showNoData();
                    }
                } else {
                    showNoData();
                }

            }
        });
    }

    /**
     * Keeps the card visible so the title and no-data text show, and hides both the grid and the
     * expand row.
     */
    private void showNoData() {
        this.setVisibility(VISIBLE);
        mRecyclerView.setVisibility(GONE);
        noDataTv.setVisibility(VISIBLE);
        moreRl.setVisibility(GONE);
    }

    /**
     * A null body or result hides the whole card. A result with an empty or null list still
     * reaches setData, which hides the card too.
     */
    public void startNetLoadData(Activity mContext, String communityCode, String type, String type2, String deptCode, String dataType) {
        this.tvTitle.setText(type);
        ApiServer.getFacilities(mContext, communityCode, type2, deptCode, dataType,new DialogCallback<ResultObj<ListObjBean<ArrayList<PicListBean>>>>() {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<PicListBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<PicListBean>>> body = response.body();
                if (EmptyUtils.isNotEmpty(body)) {
                    ListObjBean<ArrayList<PicListBean>> result = body.getResult();
                    if (EmptyUtils.isNotEmpty(result)) {
                        setData(type, result.getList());
                    } else {
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }

            }
        });
    }

    /**
     * isShrink is stored before the request is sent, so the setData call in the callback already
     * uses the caller's choice.
     */
    public void startNetLoadData(Activity mContext, String communityCode, String type, String mDeptCode, String type1, String communityClassDetail, boolean isShrink) {
        this.isShrink = isShrink;
        this.tvTitle.setText(type);
        ApiServer.getFacilities(mContext, communityCode, mDeptCode, type1, communityClassDetail,new DialogCallback<ResultObj<ListObjBean<ArrayList<PicListBean>>>>() {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<PicListBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<PicListBean>>> body = response.body();
                if (EmptyUtils.isNotEmpty(body)) {
                    ListObjBean<ArrayList<PicListBean>> result = body.getResult();
                    if (EmptyUtils.isNotEmpty(result)) {
                        setData(type, result.getList());
                    } else {
                        setVisibility(GONE);
                    }
                } else {
                    setVisibility(GONE);
                }

            }
        });
    }

    /**
     * Example: with isShrink set and 8 items, formatData makes a closeList of 5 and an openList of
     * 8, the grid shows 5 items and the expand row appears. With 3 items, all 3 are shown and the
     * expand row is made INVISIBLE, so it still takes up its space. A null or empty list hides the
     * card.
     */
    public void setData(String title, ArrayList<PicListBean> data) {
        if (EmptyUtils.isNotEmpty(data) && data.size() > 0) {
            setVisibility(VISIBLE);
            mRecyclerView.setVisibility(VISIBLE);
            noDataTv.setVisibility(GONE);
            int size = data.size();
            if (isShrink) {
                if (size <= 5) {
                    mAdapter.setNewData(data);
                    moreRl.setVisibility(INVISIBLE);
                } else {
                    formatData(data);
                    // Resetting this flag makes the next click expand the list, because the
                    // collapsed list was just loaded.
                    isOpen = false;
                    mAdapter.setNewData(closeList);
                    moreRl.setVisibility(VISIBLE);
                }
            } else {
                mAdapter.setNewData(data);
                moreRl.setVisibility(INVISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Needs at least five items, because indexes 0 to 4 are read. setData only calls this when the
     * size is greater than five.
     */
    private void formatData(ArrayList<PicListBean> data) {
        closeList = new ArrayList<>();
        openList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            PicListBean bean = data.get(i);
            closeList.add(bean);
        }
        openList.addAll(data);
    }

    /**
     * Each click flips between the five-item list and the full list, and swaps the label to match.
     */
    private OnClickListener moreClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isOpen) {
                mAdapter.setNewData(closeList);
                isOpen = false;
                moreTitleTv.setText("MORE");
            } else {
                mAdapter.setNewData(openList);
                isOpen = true;
                moreTitleTv.setText("收起");
            }

        }
    };

    @Override
    public int bindListViewLayout() {
        return R.layout.item_facilities_layout2;
    }

    @Override
    public void bindData(int position, BaseViewHolder holder, PicListBean item) {
        // The text colour is fixed for every cell. The name comes from getKey, and the picture
        // from getPicBig, with R.mipmap.def_icon passed as the default image.
        holder.setTextColor(R.id.tv_name, Color.parseColor("#474747"));
        holder.setText(R.id.tv_name, item.getKey());
        GlideUtil.getInstance().load(item.getPicBig(), (ImageView) holder.getView(R.id.iv_icon), R.mipmap.def_icon);
    }

}
