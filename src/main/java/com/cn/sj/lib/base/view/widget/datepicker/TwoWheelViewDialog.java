/*
 * Dialog with two wheels over caller-supplied arrays that hands the pair of selected elements to a
 * listener on confirm. The constructor stores both arrays before setting the content view.
 * initView binds the wheels and buttons, initData wraps each array in an ArrayWheelAdapter, and
 * setListener wires the buttons. initData and setListener both use the views, so initView must run
 * before them.
 */
package com.cn.sj.lib.base.view.widget.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.cn.sj.framework.view.pickerview.adapter.ArrayWheelAdapter;
import com.cn.sj.lib.base.view.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A wheel position maps directly onto an array position, so left position i selects
 * mLeftBeanArray[i].
 */
public class TwoWheelViewDialog<T> extends AbsDialog {
    private WheelView wheelView_view1;
    private WheelView wheelView_view2;
    private Button button_cancel;
    private Button button_ok;
    private OnConfirmListener mOnConfirmListener;

    /**
     * The selection lookups read elements from these arrays, not from the adapters.
     */
    private T[] mLeftBeanArray;
    private T[] mRightBeanArray;

    private ArrayWheelAdapter<T> adapter;
    private ArrayWheelAdapter<T> adapter2;
    private View.OnClickListener mListener;

    //须自己在外界定义实体类
    public TwoWheelViewDialog(Context context, T[] leftBeanArray, T[] rightBeanArray) {
        super(context, R.style.dialog_menu);
        this.mLeftBeanArray = leftBeanArray;
        this.mRightBeanArray = rightBeanArray;
        setContentView(R.layout.datepicker_two_wheel_dialog2);
        setProperty(1, 1);
    }

    @Override
    protected void initView() {
        wheelView_view1 = (WheelView) findViewById(R.id.wheelView_view1);
        wheelView_view2 = (WheelView) findViewById(R.id.wheelView_view2);
        wheelView_view1.setTextSize(50);
        wheelView_view2.setTextSize(50);
        // The labels are fixed as year and month whatever T holds.
        wheelView_view1.setLabel("年");
        wheelView_view2.setLabel("月");
        button_cancel = (Button) findViewById(R.id.btn_cancel);
        button_ok = (Button) findViewById(R.id.btn_ok);
    }

    @Override
    protected void initData() {

        // A null array throws here. An empty one gives a wheel with no items.
        adapter = new ArrayWheelAdapter<>(new ArrayList<>(Arrays.asList(mLeftBeanArray)), mLeftBeanArray.length);
        wheelView_view1.setAdapter(adapter);
        adapter2 = new ArrayWheelAdapter<>(new ArrayList<>(Arrays.asList(mRightBeanArray)), mRightBeanArray.length);
        wheelView_view2.setAdapter(adapter2);
    }

    @Override
    protected void setListener() {

        wheelView_view1.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        });
        button_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Indices are read only when a listener is set.
                if (mOnConfirmListener != null) {
                    // The indices stay at -1 if initData never built the adapters, and that
                    // suppresses the callback.
                    int index1 = -1;
                    int index2 = -1;
                    if (adapter != null) {
                        index1 = wheelView_view1.getCurrentItem();
                    }
                    if (adapter2 != null) {
                        index2 = wheelView_view2.getCurrentItem();
                    }
                    if (index1 >= 0 && index2 >= 0) {
                        mOnConfirmListener.doAction(mLeftBeanArray[index1], mRightBeanArray[index2]);
                    }
                }
                // The dialog closes whether or not the callback fired.
                dismiss();

            }
        });
        button_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();

            }
        });
    }


    /**
     * 显示视图
     */
    public void show(OnConfirmListener listener) {
        // The listener is stored before showing, so a confirm made after show() reaches it.
        setOnConfirmListener(listener);
        show();
        // This reports the shown dialog to the analytics agent, as the VdsAgent.onClick calls do
        // for clicks.
        VdsAgent.showDialog((Dialog) this);
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.mOnConfirmListener = onConfirmListener;
    }

    /**
     * An out-of-range index is ignored and the current position stays. For example, 5 on a
     * three-element array does nothing.
     */
    public void setLeftSelectedIndex(int index) {
        if (index >= 0 && index < mLeftBeanArray.length) {
            wheelView_view1.setCurrentItem(index);
        }
    }

    public void setRightSelectedIndex(int index) {
        if (index >= 0 && index < mRightBeanArray.length) {
            wheelView_view2.setCurrentItem(index);
        }
    }


    /**
     * This returns the raw wheel position with no bounds check, unlike getLeftSelectedItem.
     */
    public int getLeftSelectedIndex() {
        return wheelView_view1.getCurrentItem();
    }

    public int getRightSelectedIndex() {
        return wheelView_view2.getCurrentItem();
    }

    /**
     * Returns null when the position falls outside the array, for example when the array is empty.
     */
    public T getLeftSelectedItem() {
        int index = wheelView_view1.getCurrentItem();
        if (index >= 0 && index < mLeftBeanArray.length) {
            return mLeftBeanArray[index];
        }
        return null;
    }

    public T getRightSelectedItem() {
        int index = wheelView_view2.getCurrentItem();
        if (index >= 0 && index < mRightBeanArray.length) {
            return mRightBeanArray[index];
        }
        return null;
    }


    /**
     * The field holding this listener is declared raw, so doAction receives its arguments without
     * a generic type check.
     */
    public interface OnConfirmListener<T> {
        void doAction(T left, T right);
    }
}
