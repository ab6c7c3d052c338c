/*
 * Shows a full-width, bottom-anchored dialog with two wheels for booking: one lists reservable
 * dates and the other lists the times for the chosen date. show() copies the caller's entries,
 * fills both wheels from the first entry and opens the dialog. Turning the date wheel rebuilds the
 * time list from that date's time codes. Submitting dismisses the dialog and passes the chosen
 * week, date and optional time as one comma-joined string to the registered listener. The
 * constructor's order matters: the dialog content must exist before views are looked up, and the
 * lists must exist before any listener reads them.
 */
package com.ralnedor.pms.ralnedor_module.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.taidi.ReserveDateTimeEntity;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.adapters.ArrayWheelAdapter;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel.OnWheelChangedListener;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel.WheelView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class ReserveWashMachineDateDialog {

    private Dialog datePickerDialog;
    private WheelView dateWv;
    private WheelView timeWv;
    private TextView cancelTv;
    private TextView submitTv;
    private boolean canAccess = false;
    private Context context;

    private ArrayWheelAdapter dateWheelAdapter;
    private ArrayWheelAdapter timeWheelAdapter;

    /**
     * Entries behind the date wheel; a wheel position is used directly as an index into this list.
     */
    private List<ReserveDateTimeEntity> reserveDateList;
    /**
     * Display strings behind the time wheel, rebuilt whenever the selected date changes; the time
     * wheel's positions index this list.
     */
    private List<String> reserveTimeList;

    private SelectReserveWashMachineDateListener mSelectReserveWashMachineDateListener;

    /**
     * Current selection. show() and the wheel listeners update it, and the submit click reads it.
     */
    private String selectDate;
    private String selectWeek;
    private String selectTime;

    public ReserveWashMachineDateDialog(Context context) {
        this.context = context;
        initDialog();
        initView();
        initData();
        addListeners();
    }

    public void setSelectReserveWashMachineDateListener(SelectReserveWashMachineDateListener selectReserveWashMachineDateListener) {
        this.mSelectReserveWashMachineDateListener = selectReserveWashMachineDateListener;
    }

    private void initData() {
        reserveDateList = new ArrayList<>();
        reserveTimeList = new ArrayList<>();
    }

    public void addListeners() {

        dateWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The list is cleared first because getReserveTimeList only appends; without this,
                // times from the previous date would remain. selectTime is reset so a date without
                // times submits no time.
                reserveTimeList.clear();
                selectTime = null;
                // For example, moving to position 2 converts entry 2's time codes, selects the
                // first converted time and puts the time wheel back at its first row.
                if(reserveDateList.get(newValue).getTimes()!=null) {
                    getReserveTimeList(reserveDateList.get(newValue).getTimes());
                    selectTime = reserveTimeList.get(0);
                }
                // A new adapter is built on the refreshed list so the time wheel shows the new
                // date's times.
                timeWheelAdapter = new ArrayWheelAdapter(context,reserveTimeList);
                timeWv.setViewAdapter(timeWheelAdapter);
                timeWv.setCurrentItem(0);
                selectWeek = reserveDateList.get(newValue).getWeek();
                selectDate = reserveDateList.get(newValue).getDate();
            }
        });

        timeWv.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The position indexes reserveTimeList, the same list the current time adapter was
                // built from.
                selectTime = reserveTimeList.get(newValue);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                datePickerDialog.dismiss();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                datePickerDialog.dismiss();
                if(mSelectReserveWashMachineDateListener!=null){
                    // Result format is "week,date,time", in that order; a date without times
                    // gives "week,date", so no time is submitted.
                    mSelectReserveWashMachineDateListener.selectReserveWashMachineDate(selectWeek+","+selectDate+(selectTime!=null?","+selectTime:""));
                }
            }
        });
    }

    /**
     * Converts each time code with DateUtil and appends the result to reserveTimeList without
     * clearing it, so callers clear the list first.
     */
    private void getReserveTimeList(String[] times) {
        for (String time:times){
            reserveTimeList.add(DateUtil.getReserveTimeStrByTimeCode(time));
        }
    }

    /**
     * The list must hold at least one entry, because the first entry is read without a size check.
     * Its items are copied into the field list, so the wheels do not depend on the caller's list.
     */
    public void show(List<ReserveDateTimeEntity> reserveDateList) {
        this.reserveDateList.clear();
        this.reserveTimeList.clear();
        this.reserveDateList.addAll(reserveDateList);
        dateWheelAdapter = new ArrayWheelAdapter(context,this.reserveDateList);
        // The first entry's date and week become the selection, matching the wheels being set to
        // position 0 below.
        selectDate = this.reserveDateList.get(0).getDate();
        selectWeek = this.reserveDateList.get(0).getWeek();
        if(this.reserveDateList.get(0).getTimes()!=null) {
            getReserveTimeList(this.reserveDateList.get(0).getTimes());
            selectTime = this.reserveTimeList.get(0);
        }
        timeWheelAdapter = new ArrayWheelAdapter(context,reserveTimeList);
        timeWv.setViewAdapter(timeWheelAdapter);
        dateWv.setViewAdapter(dateWheelAdapter);
        timeWv.setCurrentItem(0);
        dateWv.setCurrentItem(0);
        datePickerDialog.show();
        VdsAgent.showDialog(datePickerDialog);
    }

    /**
     * The dialog cannot be cancelled with the back key, so only the cancel and submit texts close
     * it. Its window is pinned to the bottom and given the display's full pixel width.
     */
    private void initDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new Dialog(context, R.style.time_dialog);
            datePickerDialog.setCancelable(false);
            datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            datePickerDialog.setContentView(R.layout.custom_date_picker);
            Window window = datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = displayMetrics.widthPixels;
            window.setAttributes(lp);
        }
    }

    /**
     * Runs after initDialog, because the views are looked up in the content set there.
     */
    private void initView() {
        timeWv = (WheelView) datePickerDialog.findViewById(R.id.time_wv);
        dateWv = (WheelView) datePickerDialog.findViewById(R.id.date_wv);
        cancelTv = (TextView) datePickerDialog.findViewById(R.id.cancel_tv);
        submitTv = (TextView) datePickerDialog.findViewById(R.id.sure_tv);
    }

    /**
     * Receives "week,date,time", or "week,date" when the chosen date has no times.
     */
    public interface SelectReserveWashMachineDateListener{
        void selectReserveWashMachineDate(String selectWeekDateTimeStr);
    }
}
