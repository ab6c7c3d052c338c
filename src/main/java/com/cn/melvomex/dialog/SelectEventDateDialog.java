/*
 * Shows a dialog with five wheels for year, month, day, hour and minute, preset to the current
 * moment, and passes the chosen moment to a listener as a "yyyy/MM/dd HH:mm" string. The dialog
 * sits at the bottom of the screen and spans its full width. The constructor builds the dialog,
 * looks up its views and fills the wheel lists, and only then attaches the listeners, so the
 * initial positioning does not run the change handlers. The listeners read the lists and the
 * shared calendar field again: the month wheel rebuilds the day list, and the confirm button
 * writes the selection back into the calendar before formatting it.
 */
package com.cn.melvomex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cn.melvomex.util.DateTimeUtil;
import com.cn.sj.business.home2.util.DateUtil;
import com.cn.sj.lib.base.view.R;
import com.cn.sj.widget.pickerview.adapters.ArrayWheelAdapter;
import com.cn.sj.widget.pickerview.wheel.OnWheelChangedListener;
import com.cn.sj.widget.pickerview.wheel.WheelView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 选择事件日期弹窗
 *
 */

public class SelectEventDateDialog {
    /**
     * Created once in initDialog; every view lookup, show and dismiss goes through this same
     * instance.
     */
    private Dialog datePickerDialog;
    private Context context;
    private TextView titleTv;
    private TextView submitTv;
    private TextView cancelTv;
    /**
     * May stay null; confirm then only closes the dialog and reports nothing.
     */
    private EventDateCallListener eventDateCallListener;
    /**
     * Wheel items are strings, and each wheel reports its current item as an index into its list,
     * so each list and its adapter must stay in step.
     */
    private ArrayList<String> hourList;
    private ArrayList<String> minuteList;
    private ArrayList<String> monthList;
    private ArrayList<String> yearList;
    private ArrayList<String> dayList;
    private WheelView yearWv;
    private WheelView monthWv;
    private WheelView hourWv;
    private WheelView minuteWv;
    private WheelView dayWv;

    /**
     * Order matters: views can only be found after the content view is set, and the lists must
     * exist before the listeners read them.
     */
    public SelectEventDateDialog(Context context, String title) {
        this.context = context;
        initDialog();
        initView(title);
        initData();
        addListeners();
    }
    /**
     * Holds the time at which the dialog was built; confirm overwrites its fields with the
     * selection and reuses it to produce the result.
     */
    private Calendar calendar;

    /**
     * Fills all five lists and presets each wheel to the current date and time; only the current
     * year and the next one are offered.
     */
    private void initEventDate() {
        calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        for (int year = nowYear; year < nowYear + 2; year++) {
            yearList.add(year + "");
        }


        // Index into monthList. Calendar.MONTH is zero-based, so the match at month == MONTH lands
        // on the current month: in March MONTH is 2, selectedPosition becomes 2, and
        // monthList.get(2) is "3". In January nothing matches, and the default 0 already points at
        // "1".
        int selectedPosition = 0;

        for (int month = 1; month <= 12; month++) {
            monthList.add(month + "");
            if (calendar.get(Calendar.MONTH) == month) {
                selectedPosition = month;
            }
        }

        // Hours run from 1 to 23 with midnight last, so an hour's index is the hour minus one; at
        // 0 o'clock nothing matches and selectHour stays 0.
        int selectHour = 0;
        for (int day = 1; day <= 23; day++) {
            hourList.add(day + "");
            if (calendar.get(calendar.HOUR_OF_DAY) == day) {
                selectHour = day;
            }
        }
        // 最后一项 "00" 表示零点
        hourList.add("00");

        int selectMinutes = 0;
        // Minute values start at 0, so a minute's index equals its value.
        for (int minute = 0; minute <= 59; minute++) {
            minuteList.add(minute + "");
            if (calendar.get(calendar.MINUTE) == minute) {
                selectMinutes = minute;
            }
        }

        int selectDay = 0;
        // The starting day list is sized from the first entry of yearList and the selected month.
        // The month listener rebuilds it when the month wheel changes.
        int dayOfMonth = DateUtil.getDayOfMonth(Integer.valueOf(yearList.get(0)), Integer.valueOf(monthList.get(selectedPosition)));
        // The current day always falls within the current month's length, so selectDay ends at 1
        // or more and selectDay - 1 is a valid index.
        for (int day = 1; day <= dayOfMonth; day++) {
            dayList.add(day + "");
            if (calendar.get(calendar.DAY_OF_MONTH) == day) {
                selectDay = day;
            }
        }

        yearWv.setViewAdapter(new ArrayWheelAdapter<>(context, yearList, "年"));
        monthWv.setViewAdapter(new ArrayWheelAdapter<>(context, monthList, "月"));
        dayWv.setViewAdapter(new ArrayWheelAdapter<>(context, dayList, "日"));
        hourWv.setViewAdapter(new ArrayWheelAdapter<>(context, hourList, "时"));
        minuteWv.setViewAdapter(new ArrayWheelAdapter<>(context, minuteList, "分"));

        yearWv.setCurrentItem(0);
        monthWv.setCurrentItem(selectedPosition);
        dayWv.setCurrentItem(selectDay - 1);
        // Example: at 14:xx selectHour is 14 and the wheel goes to index 13, which shows "14"; at
        // 00:xx it goes to the last index, 23, which shows "00".
        hourWv.setCurrentItem(selectHour == 0 ? hourList.size() - 1 : selectHour - 1);
        minuteWv.setCurrentItem(selectMinutes);
    }

    public void setEventDateCallListener(EventDateCallListener eventDateCallListener) {
        this.eventDateCallListener = eventDateCallListener;
    }

    private void initData() {
        hourList = new ArrayList<>();
        minuteList = new ArrayList<>();
        monthList = new ArrayList<>();
        yearList = new ArrayList<>();
        dayList = new ArrayList<>();

        initEventDate();
    }

    /**
     * Must run after initData. The wheels are positioned before these listeners exist, so the
     * initial setCurrentItem calls neither reset the month nor rebuild the days.
     */
    public void addListeners() {

        //选择不同年份
        yearWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                //年份变化时重置月份
                monthWv.setCurrentItem(0);
            }
        });

        monthWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                // The day count comes from the year currently on the year wheel and the newly
                // chosen month.
                int days = DateUtil.getDayOfMonth(Integer.valueOf(yearList.get(yearWv.getCurrentItem())), Integer.valueOf(monthList.get(newValue)));

                // The list is cleared and refilled in place, and a new adapter is set so the wheel
                // shows the new length. The day then resets to index 0, which keeps the selection
                // in range when the month gets shorter.
                dayList.clear();
                for (int i = 1; i <= days; i++) {
                    dayList.add(i + "");
                }

                dayWv.setViewAdapter(new ArrayWheelAdapter<>(context, dayList, "日"));
                // 刷新日期滚轮
                dayWv.invalidate();
                dayWv.setCurrentItem(0);
            }
        });


        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Closes the dialog without calling the listener.
                datePickerDialog.dismiss();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Closes first and reports afterwards; with no listener set, the selection is
                // dropped.
                datePickerDialog.dismiss();
                if (null != eventDateCallListener) {
                    // Each value is parsed back from the string at the wheel's index; the "00"
                    // hour item parses to 0.
                    int selectYear = Integer.valueOf(yearList.get(yearWv.getCurrentItem()));
                    int selectMonth = Integer.valueOf(monthList.get(monthWv.getCurrentItem()));
                    int selectDay = Integer.valueOf(dayList.get(dayWv.getCurrentItem()));
                    int selectHour = Integer.valueOf(hourList.get(hourWv.getCurrentItem()));
                    int selectMinute = Integer.valueOf(minuteList.get(minuteWv.getCurrentItem()));
                    calendar.set(calendar.YEAR, selectYear);
                    // Calendar months are zero-based, so the shown month is reduced by one.
                    calendar.set(calendar.MONTH, selectMonth - 1);
                    calendar.set(calendar.DAY_OF_MONTH, selectDay);

                    // Midnight is stored as hour 24. The default lenient Calendar rolls this over
                    // to 00:00 of the next day, so picking day 5 with "00" yields day 6 at 00:00.
                    if (selectHour == 0) {
                        calendar.set(calendar.HOUR_OF_DAY, 24);
                    } else {
                        calendar.set(calendar.HOUR_OF_DAY, selectHour);
                    }

                    calendar.set(calendar.MINUTE, selectMinute);
                    // Seconds and milliseconds still hold the creation time, but the pattern
                    // leaves them out.
                    String selectedTime = DateTimeUtil.timeStamp2Date(calendar.getTime(), "yyyy/MM/dd HH:mm");
                    eventDateCallListener.selectEventDate(selectedTime);
                }
            }
        });
    }

    /**
     * The same dialog instance is kept, so it can be shown again after dismiss with the wheels
     * where they were left.
     */
    public void show() {
        datePickerDialog.show();
        VdsAgent.showDialog(datePickerDialog);
    }

    public void dismiss() {
        datePickerDialog.dismiss();
    }

    /**
     * The dialog is not cancelable, so the back key does not close it and only the two buttons
     * dismiss it. The window is anchored to the bottom and widened to the full screen width read
     * from the default display.
     */
    private void initDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(context, R.style.dialog_menu);
            datePickerDialog.setCancelable(false);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(com.galvalio.sj.business.home2.R.layout.select_event_date_dialog);
            Window win = datePickerDialog.getWindow();
            win.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = displayMetrics.widthPixels;//宽度使用屏幕宽度
            win.setAttributes(lp);
        }
    }

    /**
     * A null or empty title leaves the layout's own title text in place.
     */
    private void initView(String title) {
        titleTv = (TextView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.title_tv);
        yearWv = (WheelView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.year_wv);
        monthWv = (WheelView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.month_wv);
        dayWv = (WheelView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.day_wv);
        hourWv = (WheelView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.hour_wv);
        minuteWv = (WheelView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.minute_wv);
        cancelTv = (TextView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.cancel_tv);
        submitTv = (TextView) datePickerDialog.findViewById(com.galvalio.sj.business.home2.R.id.sure_tv);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
    }


    /**
     * Receives the selection as a "yyyy/MM/dd HH:mm" string, once per confirm and after the dialog
     * has closed.
     */
    public interface EventDateCallListener {
        void selectEventDate(String eventDate);
    }

}
