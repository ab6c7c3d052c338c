/*
 * A RelativeLayout that shows up to six facility pictures in fixed slots plus a "more" link once
 * six or more exist. Its children are inflated and bound in onFinishInflate, so it must come from
 * XML before data is set. startNetLoadData fetches the list with a code derived from type and
 * hands it to setData, which can also be called directly; the link then passes the type and full
 * list to FacilitiesActivity.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.bean.PicListBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FacilitiesActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class FacilitiesLayout extends RelativeLayout {

    @BindView(R2.id.tv_more)
    TextView tvMore;
    @BindView(R2.id.iv_1)
    ImageView iv1;
    @BindView(R2.id.iv_2)
    ImageView iv2;
    @BindView(R2.id.iv_3)
    ImageView iv3;
    @BindView(R2.id.iv_4)
    ImageView iv4;
    @BindView(R2.id.iv_5)
    ImageView iv5;
    @BindView(R2.id.iv_6)
    ImageView iv6;
    @BindView(R2.id.ll_1)
    RelativeLayout ll1;
    @BindView(R2.id.ll_2)
    RelativeLayout ll2;
    @BindView(R2.id.ll_3)
    RelativeLayout ll3;
    @BindView(R2.id.ll_4)
    RelativeLayout ll4;
    @BindView(R2.id.ll_5)
    RelativeLayout ll5;
    @BindView(R2.id.ll_6)
    RelativeLayout ll6;
    @BindView(R2.id.root_view)
    LinearLayout rootView;
    /**
     * Kept from the constructor because inflation and the click handler need it later.
     */
    Context mContext;

    public FacilitiesLayout(Context context) {
        this(context, null);
    }

    public FacilitiesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FacilitiesLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflation must come before binding so the fields find their views; an instance created
        // with new in code never gets onFinishInflate, leaving them null.
        View.inflate(mContext, R.layout.widget_community_facilities, this);
        ButterKnife.bind(this);
    }

    public void startNetLoadData(final Activity activity, final String type, final String propertyPeriodStartTime, final String parkingNumber,
                                 final String otherDesc) {
        // A type equal to the literal label compared here sends "3" as the category code, any
        // other type sends "4"; the other arguments pass through unchanged.
        ApiServer.getFacilities(activity, "社区配置".equals(type) ? "3" : "4", propertyPeriodStartTime, parkingNumber, otherDesc, new DialogCallback<ResultObj<ListObjBean<ArrayList<PicListBean>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<PicListBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<PicListBean>>> resultObjBeanResultObj = response.body();
                // Only a non-empty body reaches setData, together with the caller's type and the
                // list from its result.
                if (EmptyUtils.isNotEmpty(resultObjBeanResultObj)) {
                    ListObjBean<ArrayList<PicListBean>> result = resultObjBeanResultObj.getResult();
                    setData(type, result.getList());
                }
            }
        });
    }

    public void setData(final String type, final ArrayList<PicListBean> list) {

        // INVISIBLE rather than GONE keeps the block's space in the parent when the list is null
        // or empty.
        int rootVisibility = EmptyUtils.isNotEmpty(list) ? View.VISIBLE : View.INVISIBLE;
        rootView.setVisibility(rootVisibility);
        VdsAgent.onSetViewVisibility(rootView, rootVisibility);

        // Each check shows one slot and loads that item's big picture, so a list of 4 fills ll1 to
        // ll4; slots beyond the list size keep their earlier visibility.
        if (EmptyUtils.isNotEmpty(list)) {
            if (list.size() >= 1) {
                ll1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll1, View.VISIBLE);
                GlideUtil.getInstance().setBitmip(list.get(0).getPicBig(), iv1);
            }

            if (list.size() >= 2) {
                ll2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll2, View.VISIBLE);
                GlideUtil.getInstance().setBitmip(list.get(1).getPicBig(), iv2);
            }

            if (list.size() >= 3) {
                ll3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll3, View.VISIBLE);
                GlideUtil.getInstance().setBitmip(list.get(2).getPicBig(), iv3);
            }

            if (list.size() >= 4) {
                ll4.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll4, View.VISIBLE);
                GlideUtil.getInstance().setBitmip(list.get(3).getPicBig(), iv4);
            }


            if (list.size() >= 5) {
                ll5.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll5, View.VISIBLE);
                GlideUtil.getInstance().setBitmip(list.get(4).getPicBig(), iv5);
            }

            if (list.size() >= 6) {
                ll6.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll6, View.VISIBLE);
                GlideUtil.getInstance().setBitmip(list.get(5).getPicBig(), iv6);
            }
            // The link appears only at six or more items, for example 8, and opens
            // FacilitiesActivity with the whole list, including items 7 and 8 that have no slot
            // here.
            if (list.size() >= 6) {
                tvMore.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvMore, View.VISIBLE);
                // Each qualifying call sets a new listener, so the link uses the type and list
                // from the latest such call.
                tvMore.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        FacilitiesActivity.launch(mContext, type, list);
                    }
                });
            }

        }
    }


}
