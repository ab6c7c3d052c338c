/*
 * Builds a bar and a row of wheels in code when the view is created. onCreateView settles the
 * bounds, by default ten years either side of now. It starts mCalendar at now clamped into those
 * bounds and adds only the wheels the Type needs, each set to the start value.
 * getCurrentMillSeconds copies mCalendar and overwrites the fields that have wheels. Sure clamps
 * that time into the bounds before the callback, so Builder settings must be in place before the
 * view is created.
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
import com.ralnedor.pms.ralnedor_module.widget.pickerview.data.Type;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnDateSetListener;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date/time picker shown at the bottom: one wheel per field of the Type (year, month, day,
 * hour, minute). Sure hands the picked time, kept between the min and max times, to the
 * OnDateSetListener. Build it with TimePickerDialog.Builder.
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * Ten 365-day years in milliseconds, which is 315,360,000,000. The 10L makes the product a
     * long, which it needs because the value exceeds the int range.
     */
    private static final long DEFAULT_MAX_SPAN = 10L * 365 * 24 * 3600 * 1000;

    private Type mType = Type.ALL;
    private String mTitle = "";
    private int mSureTextColor = Color.WHITE;
    private int mTextSizeSp = 16;
    private boolean mCyclic;
    /**
     * A negative bound means unset and is replaced by a default in onCreateView.
     */
    private long mMin = -1;
    private long mMax = -1;
    private OnDateSetListener mCallBack;

    private final Calendar mCalendar = Calendar.getInstance();
    private WheelView yearWv, monthWv, dayWv, hourWv, minuteWv;
    /**
     * The first year on the year wheel, so a picked year is minYear plus the wheel index.
     */
    private int minYear;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        long min = mMin >= 0 ? mMin : System.currentTimeMillis() - DEFAULT_MAX_SPAN;
        // With no max, the span runs from the later of min and now. For example, a min one year
        // ahead with no max gives a max eleven years ahead.
        long max = mMax >= 0 ? mMax : Math.max(min, System.currentTimeMillis()) + DEFAULT_MAX_SPAN;
        // Now is moved into the bounds, so if both bounds are in the past the wheels start at max.
        mCalendar.setTimeInMillis(Math.min(Math.max(System.currentTimeMillis(), min), max));
        Calendar minCal = Calendar.getInstance();
        minCal.setTimeInMillis(min);
        Calendar maxCal = Calendar.getInstance();
        maxCal.setTimeInMillis(max);
        minYear = minCal.get(Calendar.YEAR);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barButton("取消", Color.GRAY);
        TextView title = barButton(mTitle, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView sure = barButton("确定", mSureTextColor);
        sure.setBackgroundColor(Color.parseColor("#2489B5"));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(getContext());
        // Wheels per type: ALL gets year, month, day, hour and minute; YEAR_MONTH_DAY gets year,
        // month and day; HOURS_MINS gets hour and minute; MONTH_DAY_HOUR_MIN gets month, day, hour
        // and minute; YEAR_MONTH gets year and month.
        boolean date = mType != Type.HOURS_MINS;
        boolean time = mType == Type.ALL || mType == Type.HOURS_MINS || mType == Type.MONTH_DAY_HOUR_MIN;
        if (date && mType != Type.MONTH_DAY_HOUR_MIN) {
            yearWv = wheel(wheels, numbers(minYear, maxCal.get(Calendar.YEAR), "年"), mCalendar.get(Calendar.YEAR) - minYear);
        }
        if (date) {
            // Calendar.MONTH counts from 0, so it is directly the index of the matching entry in
            // the 1 to 12 list.
            monthWv = wheel(wheels, numbers(1, 12, "月"), mCalendar.get(Calendar.MONTH));
        }
        if (date && mType != Type.YEAR_MONTH) {
            // The day wheel always lists 31 days; days past the end of the month are clamped when
            // the time is read.
            dayWv = wheel(wheels, numbers(1, 31, "日"), mCalendar.get(Calendar.DAY_OF_MONTH) - 1);
        }
        if (time) {
            hourWv = wheel(wheels, numbers(0, 23, "时"), mCalendar.get(Calendar.HOUR_OF_DAY));
            minuteWv = wheel(wheels, numbers(0, 59, "分"), mCalendar.get(Calendar.MINUTE));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics())));

        // Copied to final locals so the sure listener can capture them.
        final long minTime = min;
        final long maxTime = max;
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picked time outside the bounds is moved to the nearest bound; for example, a
                // time before min is replaced by min.
                long picked = Math.min(Math.max(getCurrentMillSeconds(), minTime), maxTime);
                if (mCallBack != null) {
                    mCallBack.onDateSet(TimePickerDialog.this, picked);
                }
                dismiss();
            }
        });
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * The time the wheels show now (fields without a wheel keep their start values).
     */
    public long getCurrentMillSeconds() {
        // Works on a copy so mCalendar keeps the start time. Fields without a wheel, such as the
        // date under HOURS_MINS, come from it.
        Calendar c = (Calendar) mCalendar.clone();
        if (yearWv != null) c.set(Calendar.YEAR, minYear + yearWv.getCurrentItem());
        if (monthWv != null) {
            // The day goes to 1 before the month changes, so a start day such as 31 cannot roll a
            // shorter month over into the next one.
            c.set(Calendar.DAY_OF_MONTH, 1);
            c.set(Calendar.MONTH, monthWv.getCurrentItem());
        }
        if (dayWv != null) {
            // Year and month are set first because the month length depends on them. Picking 31
            // gives 28 for February 2023 and 29 for February 2024.
            c.set(Calendar.DAY_OF_MONTH, Math.min(dayWv.getCurrentItem() + 1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        if (hourWv != null) c.set(Calendar.HOUR_OF_DAY, hourWv.getCurrentItem());
        if (minuteWv != null) c.set(Calendar.MINUTE, minuteWv.getCurrentItem());
        // Seconds and milliseconds are zeroed, so the result is always a whole minute.
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private TextView barButton(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Pads single digits; for example, 5 with the unit 月 gives 05月.
            list.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return list;
    }

    /**
     * Each wheel gets an equal share of the row width and takes the Builder's cyclic and text-size
     * settings.
     */
    private WheelView wheel(LinearLayout parent, List<String> items, int current) {
        WheelView wv = new WheelView(getContext());
        wv.setViewAdapter(new ArrayWheelAdapter<>(getContext(), items));
        wv.setCyclic(mCyclic);
        wv.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp, getResources().getDisplayMetrics()));
        wv.setCurrentItem(current);
        parent.addView(wv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return wv;
    }

    /**
     * As in the string picker, each setter writes into the one held dialog, and build returns that
     * same instance.
     */
    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setType(Type type) {
            dialog.mType = type;
            return this;
        }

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

        public Builder setMinMillseconds(long millseconds) {
            dialog.mMin = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.mMax = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.mCallBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
