/*
 * Builds its whole view in code: a bar with cancel, title and sure, above one WheelView over
 * mData. The Builder writes settings straight into one instance before its view exists, and
 * onCreateView reads them once. setData may run before or after the view is built, because mData
 * is the one list the wheel adapter reads. onStart stretches the window and pins it to the bottom,
 * and both buttons close the dialog.
 */
package com.ralnedor.pms.ralnedor_module.widget.pickerview;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.widget.pickerview.adapters.ArrayWheelAdapter;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnStringSetListener;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker of one text out of a list, shown at the bottom. Sure hands the picked text and its
 * position to the OnStringSetListener. Build it with StringPickerDialog.Builder, then setData.
 */
public class StringPickerDialog extends DialogFragment {

    private String mTitle = "";
    private int mSureTextColor = Color.WHITE;
    private int mTextSizeSp = 16;
    private boolean mCyclic;
    private OnStringSetListener mCallBack;
    /**
     * Filled by copying, so later changes to the caller's list do not reach the wheel.
     */
    private final List<String> mData = new ArrayList<>();
    private WheelView mWheel;

    public void setData(List<String> data) {
        // Replaces the items rather than appending; a null list leaves the picker empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // Once the view exists, the adapter is rebuilt so the wheel shows the new items, and the
        // selection returns to the first one. Before that, onCreateView picks mData up.
        if (mWheel != null) {
            mWheel.setViewAdapter(new ArrayWheelAdapter<>(getContext(), mData));
            mWheel.setCurrentItem(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Converts 12 dp of padding to pixels; for example, 24 px at density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText(mTitle);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView sure = new TextView(getContext());
        sure.setText("确定");
        sure.setTextColor(mSureTextColor);
        sure.setBackgroundColor(Color.parseColor("#2489B5"));
        sure.setPadding(pad, pad, pad, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        mWheel = new WheelView(getContext());
        mWheel.setCyclic(mCyclic);
        // The sp size is converted to pixels; for example, 16 sp at a scaled density of 2 gives 32
        // px.
        mWheel.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp, getResources().getDisplayMetrics()));
        mWheel.setViewAdapter(new ArrayWheelAdapter<>(getContext(), mData));
        root.addView(mWheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics())));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mWheel.getCurrentItem();
                // For an empty list or a position outside it, the listener is skipped and the
                // dialog still closes.
                if (mCallBack != null && position >= 0 && position < mData.size()) {
                    mCallBack.onStringSet(StringPickerDialog.this, mData.get(position), position);
                }
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is used without a dialog, so both checks guard the
        // window setup.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Each setter writes into the one dialog it holds, so build returns that same instance every
     * time, and settings need to be made before the dialog is shown.
     */
    public static class Builder {
        private final StringPickerDialog dialog = new StringPickerDialog();

        public Builder setTitleStringId(String title) {
            dialog.mTitle = title;
            return this;
        }

        public Builder setSureTextColor(int color) {
            dialog.mSureTextColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int sp) {
            dialog.mTextSizeSp = sp;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            dialog.mCyclic = cyclic;
            return this;
        }

        public Builder setCallBack(OnStringSetListener listener) {
            dialog.mCallBack = listener;
            return this;
        }

        public StringPickerDialog build() {
            return dialog;
        }
    }
}
