/*
 * Provides the control panel of a photo editor: a tab group switches between crop-ratio buttons
 * and brightness, contrast and saturation sliders. Every user action is forwarded to an
 * OnRatioSeclectListener supplied by the host through setOnRatioSeclectListener, and each call is
 * skipped while that listener is null. The fragment itself only routes events and toggles panel
 * visibility. Its lifecycle overrides forward to the GrowingIO VdsAgent for analytics.
 */
package com.cn.sj.business.home2.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.cn.sj.business.home2.view.CropImageView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.muzhi.camerasdk.library.utils.PhotoEnhance;

@Instrumented
public class EditFragment extends Fragment implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    private Bitmap sourceBitmap;
    private RadioGroup layout_crop;
    private RadioGroup layout_tab;
    private RelativeLayout layout_enhance;
    private SeekBar seekbar_brightness;
    private SeekBar seekbar_contrast;
    private SeekBar seekbar_saturation;

    private RadioButton button_brightness;
    private RadioButton button_contrast;
    private RadioButton button_saturation;

    private PhotoEnhance mPhotoEnhance = null;
    /**
     * Null until the host calls the setter, so events before that are dropped.
     */
    private OnRatioSeclectListener mListener;

    public void setOnRatioSeclectListener(OnRatioSeclectListener listener) {
        this.mListener = listener;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_fragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(view);
    }

    /**
     * Views must be found before initEvent attaches listeners to them.
     */
    private void findView(View view) {
        layout_crop = (RadioGroup) view.findViewById(R.id.layout_crop);
        layout_tab = (RadioGroup) view.findViewById(R.id.layout_tab);

        layout_enhance = (RelativeLayout) view.findViewById(R.id.layout_enhance);

        seekbar_brightness = (SeekBar) view.findViewById(R.id.seekBar_brightness);
        seekbar_contrast = (SeekBar) view.findViewById(R.id.seekBar_contrast);
        seekbar_saturation = (SeekBar) view.findViewById(R.id.seekBar_saturation);

        button_brightness = (RadioButton) view.findViewById(R.id.button_brightness);
        button_contrast = (RadioButton) view.findViewById(R.id.button_contrast);
        button_saturation = (RadioButton) view.findViewById(R.id.button_saturation);

        initEvent(view);
    }

    private void initEvent(View view) {
        layout_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                // The crop tab reports crop mode and swaps panels; any other tab counts as enhance
                // mode. GONE removes the hidden panel from the layout.
                if (checkedId == R.id.button_crop) {
                    if (null != mListener) {
                        mListener.onModeChange(true);
                    }
                    layout_crop.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(layout_crop, View.VISIBLE);
                    layout_enhance.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(layout_enhance, View.GONE);
                } else {
                    if (null != mListener) {
                        mListener.onModeChange(false);
                    }
                    layout_crop.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(layout_crop, View.GONE);
                    layout_enhance.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(layout_enhance, View.VISIBLE);

                }
            }
        });

        seekbar_brightness.setOnSeekBarChangeListener(this);
        seekbar_contrast.setOnSeekBarChangeListener(this);
        seekbar_saturation.setOnSeekBarChangeListener(this);


        view.findViewById(R.id.button_1x1).setOnClickListener(this);
        view.findViewById(R.id.button_4x3).setOnClickListener(this);
        view.findViewById(R.id.button_9x16).setOnClickListener(this);


    }



    /**
     * Maps the slider to an index for the listener: brightness 1, contrast 2, saturation 0, and
     * any other id also 0. It fires for programmatic changes too, since fromUser is ignored, and
     * passes the raw progress value.
     */
    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int which = 0;
        int id = seekBar.getId();
        if(id == R.id.seekBar_brightness){
            which = 1;
        }
        else if(id == R.id.seekBar_contrast){
            which = 2;
        }
        else if(id == R.id.seekBar_saturation){
            which = 0;
        }

        if (null != mListener) {
            mListener.onRatioChange(which, progress);
        }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @Instrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // 4:3 is the fallback if the clicked view's id matches none of the three buttons.
        CropImageView.CropMode type = CropImageView.CropMode.RATIO_4_3;

        int id = v.getId();
        if(id == R.id.button_1x1){
            type = CropImageView.CropMode.RATIO_1_1;
        }
        else if(id == R.id.button_4x3){
            type = CropImageView.CropMode.RATIO_4_3;
        }
        else if(id == R.id.button_9x16){
            type = CropImageView.CropMode.RATIO_9_16;
        }

        if (null != mListener) {
            mListener.onCropChange(type);
        }
    }

    /**
     * This override and the three below only notify the analytics agent after the normal lifecycle
     * call.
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
     * A class with empty default methods, so a host overrides only the callbacks it needs.
     */
    public static class OnRatioSeclectListener {

        public void onModeChange(boolean isCropMode) {}

        public void onCropChange(CropImageView.CropMode type) {}

        public void onRatioChange(int which, int val) {}
    }

}
