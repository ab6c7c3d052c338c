/*
 * Shows a two-tab bottom panel for a photo editor: one tab holds a horizontal list of filter
 * effects, the other a radio group of adjustment buttons. onViewCreated binds the views, wires the
 * list and then selects the filter tab through changeFun, which swaps tab icons, text colours and
 * which of the two panels is visible. Picking a filter marks it in the adapter, scrolls the list
 * and passes the position to the optional OnFilterSeclectListener. Each adjustment button, and
 * each switch to the adjustment tab, instead posts a PhotoPrettifyTypeModel on the RxBus topic
 * photo_prettify_pick_rxbus for whatever subscribes to it.
 */
package com.cn.sj.business.home2.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cn.sj.business.home2.adapter.FilterEffectAdapter;
import com.cn.sj.business.home2.model.PhotoPrettifyTypeModel;
import com.cn.sj.business.home2.utils.FilterUtils;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.muzhi.camerasdk.library.views.HorizontalListView;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

@Instrumented
public class FilterFragment extends Fragment {
    /**
     * Tab indices accepted by changeFun; any other value matches no case and leaves the panel
     * unchanged.
     */
    private static final int FUNCTION_INDEX_FILTER = 0;
    private static final int FUNCTION_INDEX_PRETTIFY = 1;
    private FilterEffectAdapter mEffectAdapter;
    private HorizontalListView mLvEffect;
    /**
     * Optional callback that may stay null, in which case filter clicks still update the list but
     * report to nobody.
     */
    private OnFilterSeclectListener mOnFilterSeclectListener;
    public void setOnFilterSeclectListener(OnFilterSeclectListener pOnFilterSeclectListener){
        mOnFilterSeclectListener = pOnFilterSeclectListener;
    }
    private RelativeLayout mRlFilter;
    private RelativeLayout mRlPrettify;
    private ImageView mIvFilter;
    private ImageView mIvPrettify;
    private TextView mTvFilter;
    private TextView mTvPrettify;
    private RadioGroup mRgPrettify;
    private RadioButton mBtnWhiteBalance;
    private RadioButton mBtnBrightness;
    private RadioButton mBtnContrast;
    private RadioButton mBtnSaturation;
    private RadioButton mBtnCrop;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.filter_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the changeFun call at the end, because changeFun reads the tab icons,
        // labels and radio group that this call looks up.
        initPrettifyView(view);
        mLvEffect = (HorizontalListView)view.findViewById(R.id.effect_listview);
        // The adapter is built from FilterUtils.getEffectList(), so list positions index into that
        // list and are what the listener receives.
        mEffectAdapter = new FilterEffectAdapter(getContext(), FilterUtils.getEffectList());
        mLvEffect.setAdapter(mEffectAdapter);
        mLvEffect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Marks the tapped item as selected before the scroll is scheduled and the
                // listener is told.
                mEffectAdapter.setSelectItem(position);
                // Width is read from the clicked row view now and captured for the delayed scroll,
                // which treats every item as having this width.
                final int itemWidth = view.getWidth();

                // Scroll so the selected item sits near the left edge, after the list has settled
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Target offset is one item before the selection, less a quarter of an
                        // item: position 3 with 200 px items gives (3 - 1) * 200 - 50 = 350.
                        mLvEffect.scrollTo((position - 1) * itemWidth - itemWidth / 4);
                    }
                }, 100);

                // Listener is checked on each click, so it can be set or replaced at any time
                // after the view exists.
                if(mOnFilterSeclectListener != null){
                    mOnFilterSeclectListener.onFilterChange(position);
                }
            }
        });
        // Start on the filter tab, which shows the effect list and hides the adjustment buttons.
        changeFun(FUNCTION_INDEX_FILTER);
    }

    public FilterEffectAdapter getEffectAdapter() {
        return mEffectAdapter;
    }

    public HorizontalListView getLvEffect(){
        return mLvEffect;
    }

    /**
     * Switches the panel to the given tab index. The selected tab gets its selected icon and the
     * home2_c06 colour, the other its normal icon and grey text, and each visibility change is
     * reported to VdsAgent right after it is applied. Only entering the adjustment tab posts to
     * the bus, and it does so on every click of that tab, even when it is already showing.
     */
    private void changeFun(int pFounctionIndex){
        switch (pFounctionIndex){
            case FUNCTION_INDEX_FILTER:
                mIvFilter.setImageResource(R.drawable.filter_icon_selected);
                mTvFilter.setTextColor(ContextCompat.getColor(getContext(), R.color.home2_c06));
                mIvPrettify.setImageResource(R.drawable.prettify_icon_normal);
                mTvPrettify.setTextColor(Color.parseColor("#cccccc"));
                mLvEffect.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) mLvEffect, View.VISIBLE);
                mRgPrettify.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) mRgPrettify, View.GONE);
                break;
            case FUNCTION_INDEX_PRETTIFY:
                mIvFilter.setImageResource(R.drawable.filter_icon_normal);
                mTvFilter.setTextColor(Color.parseColor("#cccccc"));
                mIvPrettify.setImageResource(R.drawable.prettify_icon_selected);
                mTvPrettify.setTextColor(ContextCompat.getColor(getContext(), R.color.home2_c06));
                mLvEffect.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) mLvEffect, View.GONE);
                mRgPrettify.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) mRgPrettify, View.VISIBLE);

                // This model carries only an action and no type, so subscribers can tell a tab
                // switch apart from the button posts below.
                PhotoPrettifyTypeModel lPhotoPrettifyTypeModel = new PhotoPrettifyTypeModel();
                lPhotoPrettifyTypeModel.setAction(19);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", lPhotoPrettifyTypeModel);
                break;
        }
    }

    /**
     * Looks up the tab headers and adjustment buttons and attaches click handlers. Each adjustment
     * button posts a fresh model on the same RxBus topic: brightness, contrast, saturation and
     * white balance share action 16 and differ only by type 1, 2, 3 and 5, while crop sends action
     * 0 with no type set.
     */
    private void initPrettifyView(View view){
        mRlFilter = (RelativeLayout) view.findViewById(R.id.rl_fiter);
        mRlFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                changeFun(FUNCTION_INDEX_FILTER);
            }
        });

        mRlPrettify = (RelativeLayout) view.findViewById(R.id.rl_prettify);
        mRlPrettify.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                changeFun(FUNCTION_INDEX_PRETTIFY);
            }
        });

        mIvFilter = (ImageView)view.findViewById(R.id.iv_filter);
        mIvPrettify = (ImageView)view.findViewById(R.id.iv_prettify);
        mTvFilter = (TextView)view.findViewById(R.id.tv_filter);
        mTvPrettify = (TextView)view.findViewById(R.id.tv_prettify);

        // Radio group shown only on the adjustment tab; changeFun toggles it opposite the effect
        // list.
        mRgPrettify = (RadioGroup)view.findViewById(R.id.layout_tab);
        mBtnBrightness = (RadioButton)view.findViewById(R.id.button_brightness);
        mBtnBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel lPhotoPrettifyTypeModel = new PhotoPrettifyTypeModel();
                lPhotoPrettifyTypeModel.setAction(16);
                lPhotoPrettifyTypeModel.setType(1);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", lPhotoPrettifyTypeModel);
            }
        });
        mBtnContrast = (RadioButton)view.findViewById(R.id.button_contrast);
        mBtnContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel lPhotoPrettifyTypeModel = new PhotoPrettifyTypeModel();
                lPhotoPrettifyTypeModel.setAction(16);
                lPhotoPrettifyTypeModel.setType(2);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", lPhotoPrettifyTypeModel);
            }
        });
        mBtnSaturation = (RadioButton)view.findViewById(R.id.button_saturation);
        mBtnSaturation.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel lPhotoPrettifyTypeModel = new PhotoPrettifyTypeModel();
                lPhotoPrettifyTypeModel.setAction(16);
                lPhotoPrettifyTypeModel.setType(3);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", lPhotoPrettifyTypeModel);
            }
        });
        mBtnCrop = (RadioButton)view.findViewById(R.id.button_crop);
        mBtnCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel lPhotoPrettifyTypeModel = new PhotoPrettifyTypeModel();
                lPhotoPrettifyTypeModel.setAction(0);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", lPhotoPrettifyTypeModel);
            }
        });
        mBtnWhiteBalance = (RadioButton)view.findViewById(R.id.button_white_balance);
        mBtnWhiteBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel lPhotoPrettifyTypeModel = new PhotoPrettifyTypeModel();
                lPhotoPrettifyTypeModel.setAction(16);
                lPhotoPrettifyTypeModel.setType(5);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", lPhotoPrettifyTypeModel);
            }
        });
    }

    /**
     * Each lifecycle override calls super first and then reports the same event to VdsAgent.
     */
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
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * A concrete class rather than an interface, so a caller subclasses it and overrides
     * onFilterChange; the base method does nothing.
     */
    public static class OnFilterSeclectListener{
        public void onFilterChange(int position){}
    }
}
