/*
 * Lets the user pick a repair appointment as a day and a time slot on two linked wheels in a
 * bottom dialog, then passes the pair as one string to a TitleClickListener. initData calls
 * calculation to build seven days of TimeBean entries from the current time. It feeds their labels
 * to the left wheel and the first day's slots to the right wheel. Picking a day replaces the right
 * wheel's list. itemLeftStr, itemRightStr and currentRightInfos hold the selection until the right
 * button submits it.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.MyArrayWheelAdapter;
import com.ralnedor.pms.ralnedor_module.bean.TimeBean;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepairTimePicker extends BaseDailog {
    private TitleClickListener titleClickListener;
    private TextView left, right;
    private String itemLeftStr;
    private String itemRightStr;
    private WheelView mWheelView1, mWheelView2;
    /**
     * Slot list now shown on the right wheel. The right wheel's listener indexes into it, so it
     * must be replaced together with that wheel's adapter.
     */
    private List<String> currentRightInfos;

    public RepairTimePicker(@NonNull Context context) {
        super(context);
    }

    @Override
    public int setLayoutId() {
        return R.layout.dialog_repair_timepicker;
    }

    @Override
    protected void initData() {
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);
        mWheelView1 = (WheelView) findViewById(R.id.wheelVie1);
        mWheelView2 = (WheelView) findViewById(R.id.wheelVie2);
        left.setOnClickListener(mPerfectClickListener);
        right.setOnClickListener(mPerfectClickListener);
        long currentTime = System.currentTimeMillis();
        List<TimeBean>list = calculation(currentTime);
        List<String> leftInfos = formatTime(list);
        // The starting selection matches each wheel's first item, so submitting without scrolling
        // yields the first day and its first slot.
        currentRightInfos = list.get(0).getInfos();
        mWheelView1.setCyclic(false);
        mWheelView2.setCyclic(false);
        itemLeftStr = leftInfos.get(0);
        itemRightStr = currentRightInfos.get(0);
        mWheelView1.setAdapter(new MyArrayWheelAdapter(leftInfos));
        mWheelView2.setAdapter(new MyArrayWheelAdapter(currentRightInfos));
        mWheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index 代表下标索引
                itemRightStr = currentRightInfos.get(index);
            }
        });
        // Changing the day resets the right wheel to its first slot and resets both strings, so a
        // slot index from the previous day is never kept.
        mWheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index 代表下标索引
                TimeBean bean = list.get(index);
                currentRightInfos = bean.getInfos();
                mWheelView2.setAdapter(new MyArrayWheelAdapter(currentRightInfos));
                mWheelView2.setCurrentItem(0);
                itemLeftStr = bean.getLab();
                itemRightStr = currentRightInfos.get(0);
                Log.i("test", "item==>" + index);
            }
        });
    }

    /**
     * Left only dismisses. Right dismisses first, then reports the day label and slot joined by
     * two spaces, e.g. "今天  13:00-18:00".
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.left) {
                dismiss(false);
            } else if (id == R.id.right) {
                dismiss(true);
                if (titleClickListener != null) {
                    titleClickListener.submit(itemLeftStr + "  " + itemRightStr);
                }
            }
        }
    };

    /**
     * Without a listener, a submit still dismisses the dialog but the choice is not delivered
     * anywhere.
     */
    public void setTitleClick(TitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }


    public interface TitleClickListener {
        void submit(String str);
    }

    public List<String> formatTime(List<TimeBean> list) {
        List<String> leftInfos = new ArrayList<>();
        for (TimeBean bean : list) {
            leftInfos.add(bean.getLab());
        }
        return leftInfos;
    }

    /**
     * Always yields seven days. Before hour 18 the first entry is today: at hour 10 it gets all
     * three slots, and at hour 15 "09:00-13:00" is left out. commonGetTime with count 7 then adds
     * days 1 to 6. From hour 18 on, today is skipped and count 8 adds days 1 to 7.
     */
    public List<TimeBean> calculation(long nowTime) {
        List<TimeBean> list = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(nowTime);
        int time = cal.get(Calendar.HOUR_OF_DAY);
        if (time < 18) {
            List<String> mInfos = new ArrayList<>();
            if (time < 13) {
                mInfos.add("09:00-13:00");
            }
            if (time < 18) {
                mInfos.add("13:00-18:00");
            }
            if (time < 21) {
                mInfos.add("18:00-21:00");
            }
            list.add(new TimeBean("今天", mInfos));
            commonGetTime(nowTime, 7, list);
        } else {
            commonGetTime(nowTime, 8, list);
        }
        return list;
    }

    /**
     * Appends one entry for each day offset from 1 to count - 1, so count is one more than the
     * number of days added.
     */
    public void commonGetTime(long nowTime, int count, List<TimeBean> list) {
        for (int i = 1; i < count; i++) {
            list.add(commonGetTime(getCountTime(nowTime, i)));
        }
    }

    /**
     * Calendar months are zero-based, hence the + 1. For example, MONTH 2, day 5 on a Wednesday
     * gives the title "3月5日  周三". Every day built here offers all three slots.
     */
    public TimeBean commonGetTime(long nowTime) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(nowTime);
        String week = getWeek(cal.get(Calendar.DAY_OF_WEEK));
        String mTitle = (((cal.get(Calendar.MONTH)) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日  " + week);
        List<String> mInfos = new ArrayList<>();
        mInfos.add("09:00-13:00");
        mInfos.add("13:00-18:00");
        mInfos.add("18:00-21:00");
        return new TimeBean(mTitle, mInfos);
    }

    /**
     * Steps forward in whole 24-hour blocks of milliseconds. The product is computed in int, and
     * the offsets used here (at most 7, or 604800000 ms) stay within its range.
     */
    public long getCountTime(long nowTime, int count) {
        nowTime = nowTime + count * 24 * 60 * 60 * 1000;
        return nowTime;
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to a weekday label. Any
     * other value returns an empty string.
     */
    public String getWeek(int num) {
        String str = "";
        switch (num) {
            case 1:
                str = "周日";
                break;
            case 2:
                str = "周一";
                break;
            case 3:
                str = "周二";
                break;
            case 4:
                str = "周三";
                break;
            case 5:
                str = "周四";
                break;
            case 6:
                str = "周五";
                break;
            case 7:
                str = "周六";
                break;
        }
        return str;
    }

}
