/*
 * Shows a bottom sheet that lists monthly salary ranges and reports the one the user picks. The
 * constructor stores the list and the callback, and onCreate builds the window, finds the views,
 * binds the list to the adapter and attaches the listeners. A row tap records the entry in
 * selectedMonthlySalaryRange and tells the adapter about it. The sure button passes that entry to
 * the callback and closes the dialog. The cancel button closes it without reporting anything.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.room.SelectMontlySalaryRangeItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.room.MonthlySalaryRangeEntity;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class SelectMonthlySalaryRangeDialog extends Dialog
{
    private List<MonthlySalaryRangeEntity> mList;
    private ListView monthlySalaryRangeLv;
    private SelectMontlySalaryRangeItemAdapter selectMontlySalaryRangeItemAdapter;
    private SelectMonthlySalaryRangeCallback mSelectMonthlySalaryRangeCallback;
    TextView  sureTv;
    TextView  cancelTv;
    private Context mContext;
    /**
     * Stays null until the first row tap and then holds the most recently tapped entry; while it
     * is null the sure button only shows a prompt and keeps the dialog open.
     */
    private MonthlySalaryRangeEntity selectedMonthlySalaryRange;

    private View.OnClickListener cancelListener = new View.OnClickListener()
    {
        @Override
        @Instrumented
        public void onClick(View view)
        {
            VdsAgent.onClick(this, view);
            dismiss();
        }
    };

    private AdapterView.OnItemClickListener selectMonthlySalaryRangeListener = new AdapterView.OnItemClickListener()
    {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
        {
            VdsAgent.onItemClick(this, adapterView, view, i, l);
            // The position i indexes mList directly, and the adapter was built from this same list
            // in initData, so the row position and the list index match.
            selectedMonthlySalaryRange = mList.get(i);
            // The adapter receives each new choice so it can mark the chosen row; a second tap
            // simply replaces the earlier choice.
            selectMontlySalaryRangeItemAdapter.setSelectedMonthlySalaryRange(selectedMonthlySalaryRange);
        }
    };

    private View.OnClickListener sureListener = new View.OnClickListener()
    {
        @Override
        @Instrumented
        public void onClick(View view)
        {
            VdsAgent.onClick(this, view);
            // With a null callback a sure tap does nothing at all, not even dismiss, so cancel is
            // then the only way out.
            if (mSelectMonthlySalaryRangeCallback != null)
            {
                if (selectedMonthlySalaryRange != null)
                {
                    mSelectMonthlySalaryRangeCallback.selectMonthlySalaryRange(selectedMonthlySalaryRange);
                    dismiss();
                }else
                {
                    // No range has been picked yet, so a centred toast asks for one and the dialog
                    // stays open.
                    ToastUtil.getInstance().toastCentent("请选择月收入范围",mContext);
                }
            }
        }
    };

    public SelectMonthlySalaryRangeDialog(@NonNull Context context, List<MonthlySalaryRangeEntity> list, SelectMonthlySalaryRangeCallback mSelectMonthlySalaryRangeCallback)
    {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.mList = list;
        this.mSelectMonthlySalaryRangeCallback = mSelectMonthlySalaryRangeCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Back presses and outside touches are both disabled, so the dialog closes only through
        // cancel, or through sure once a range is chosen.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        /*以下代码设置底部弹出，宽度铺满*/
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        WindowManager.LayoutParams coord = getWindow().getAttributes();
        coord.width = WindowManager.LayoutParams.MATCH_PARENT;
        coord.dimAmount = 0.5f;
        getWindow().setAttributes(coord);
        // initViews must run first, because initData and addListeners both use the views it finds
        // and would hit null fields otherwise.
        initViews();
        initData();
        addListeners();
    }

    private void addListeners()
    {
        //对确定和取消按钮添加监听
        sureTv.setOnClickListener(sureListener);
        cancelTv.setOnClickListener(cancelListener);
        //列表选择监听
        monthlySalaryRangeLv.setOnItemClickListener(selectMonthlySalaryRangeListener);
    }

    public int getLayoutId()
    {
        //获取选择月收入范围布局id
        return R.layout.select_monthly_salary_range_dialog;
    }

    private void initViews()
    {
        sureTv = (TextView) findViewById(R.id.sure_tv);
        cancelTv = (TextView) findViewById(R.id.cancel_tv);
        monthlySalaryRangeLv = (ListView) findViewById(R.id.monthly_salary_range_lv);
    }

    private void initData()
    {
        selectMontlySalaryRangeItemAdapter = new SelectMontlySalaryRangeItemAdapter(mContext,mList);
        monthlySalaryRangeLv.setAdapter(selectMontlySalaryRangeItemAdapter);
    }


    public interface SelectMonthlySalaryRangeCallback
    {
         void selectMonthlySalaryRange(MonthlySalaryRangeEntity selectedMonthlySalaryRange);
    }
}
