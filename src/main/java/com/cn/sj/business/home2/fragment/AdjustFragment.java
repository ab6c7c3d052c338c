/*
 * Shows a panel of five photo-adjustment radio buttons and turns each tap into a
 * PhotoPrettifyTypeModel posted on RxBus under the tag "photo_prettify_pick_rxbus", so whichever
 * component subscribes to that tag receives the choice. onCreateView inflates the layout, then
 * onViewCreated calls findView to bind each button and attach its listener, so no listener exists
 * before the view is created. The remaining lifecycle overrides call the framework first and then
 * pass the same event on to VdsAgent.
 */
package com.cn.sj.business.home2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.cn.sj.business.home2.model.PhotoPrettifyTypeModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

@Instrumented
public class AdjustFragment extends Fragment {

    /**
     * These references are assigned in findView and not read anywhere else in this class; the
     * anonymous listeners do all the work.
     */
    private RadioButton mBtnBrightness;
    private RadioButton mBtnContrast;
    private RadioButton mBtnSaturation;
    private RadioButton mBtnCrop;
    private RadioButton mBtnWhiteBalance;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.adjust_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.findView(view);
    }

    /**
     * Looks up each button by id in the inflated root and attaches its listener right away; if the
     * layout lacked one of these ids, findViewById would return null and the following
     * setOnClickListener would throw.
     */
    private void findView(View rootView){
        mBtnBrightness = rootView.findViewById(R.id.button_brightness);
        mBtnBrightness.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Every listener calls VdsAgent.onClick first, so the click is reported before the
                // model is built and posted.
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel model = new PhotoPrettifyTypeModel();
                // Brightness, contrast, saturation and white balance all post action 16 and differ
                // only in type, which is 1, 2, 3 and 5 in that order.
                model.setAction(16);
                model.setType(1);
                // All five listeners post on this exact tag string, so a subscriber must register
                // on the same string to receive any of them.
                RxBus.getInstance().post("photo_prettify_pick_rxbus", model);
            }
        });
        mBtnContrast = rootView.findViewById(R.id.button_contrast);
        mBtnContrast.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel model = new PhotoPrettifyTypeModel();
                model.setAction(16);
                model.setType(2);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", model);
            }
        });
        mBtnSaturation = rootView.findViewById(R.id.button_saturation);
        mBtnSaturation.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel model = new PhotoPrettifyTypeModel();
                model.setAction(16);
                model.setType(3);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", model);
            }
        });
        mBtnCrop = rootView.findViewById(R.id.button_crop);
        mBtnCrop.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel model = new PhotoPrettifyTypeModel();
                // Crop alone posts action 0 and never calls setType, so its model carries whatever
                // type PhotoPrettifyTypeModel holds by default.
                model.setAction(0);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", model);
            }
        });
        mBtnWhiteBalance = rootView.findViewById(R.id.button_white_balance);
        mBtnWhiteBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PhotoPrettifyTypeModel model = new PhotoPrettifyTypeModel();
                model.setAction(16);
                model.setType(5);
                RxBus.getInstance().post("photo_prettify_pick_rxbus", model);
            }
        });
    }

    /**
     * Each lifecycle override below calls super first, then hands the new state to VdsAgent.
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

}
