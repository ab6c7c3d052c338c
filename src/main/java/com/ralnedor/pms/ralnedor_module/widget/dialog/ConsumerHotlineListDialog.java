/*
 * Shows a centered, full-width list of consumer hotline entries, taken from the list passed to the
 * three-argument constructor. onCreate sets the layout and window size, then runs initViews,
 * initData and addListeners in that order, because the adapter and click listener need the views
 * found first. Tapping the close icon dismisses the dialog and then notifies an optional
 * CallbackListener. Tapping outside or pressing back also dismisses it, but without notifying the
 * listener.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.room.ConsumerHotlineItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.room.ConsumerHotlineEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 功能：消费者热线列表弹窗
 */
public class ConsumerHotlineListDialog extends Dialog {
    private Context mContext;
    private ImageView closeDialogIv;
    private ListView consumerHotlineListLv;
    /**
     * Entries shown in the list view. Only the list-taking constructor sets this, so with the
     * other constructors the adapter is handed null.
     */
    private List<ConsumerHotlineEntity> mList;

    /**
     * Optional. When null, the close icon still dismisses the dialog, but no one is told.
     */
    private CallbackListener callbackListener;
    public ConsumerHotlineListDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    public ConsumerHotlineListDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
    }

    /**
     * Stores the data that initData later gives to the adapter, so the list must be supplied
     * before the dialog is first shown.
     */
    public ConsumerHotlineListDialog(List<ConsumerHotlineEntity> list, Context context) {
        super(context, R.style.Custom_Progress);
        this.mContext = context;
        this.mList = list;
    }
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());  //设置弹窗布局
        setCanceledOnTouchOutside(true); //点击外部消失
        setCancelable(true);
        getWindow().getAttributes().gravity = Gravity.CENTER;  //设置居中显示
        // The attributes object changed above is fetched again and written back through
        // setAttributes, so the gravity, width and dim changes all take effect together.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度设置为屏幕的1.0
        lp.dimAmount = 0.5f;  //背景不透明度
        getWindow().setAttributes(lp);
        initViews();  //初始化视图
        initData();  //初始化列表数据
        addListeners();  //监听事件

    }
    //回调实例
    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * 监听事件
     */
    public void addListeners() {
        closeDialogIv.setOnClickListener(new View.OnClickListener() {  //关闭弹窗
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The dialog is dismissed before the callback runs, so the listener sees a dialog
                // that is already closing.
                ConsumerHotlineListDialog.this.dismiss();
                if (callbackListener != null) {
                    callbackListener.closeDialog();
                }
            }
        });
    }

    /**
     * 初始化列表数据
     */
    public void initData() {
        // Builds a new adapter on each call, binding the stored entity list to the list view rows.
        ConsumerHotlineItemAdapter itemAdapter = new ConsumerHotlineItemAdapter(mContext, mList);
        consumerHotlineListLv.setAdapter(itemAdapter);
    }

    /**
     * 功能：初始化视图
     */
    public void initViews() {
        closeDialogIv = (ImageView) findViewById(R.id.close_dialog_iv);
        consumerHotlineListLv = (ListView) findViewById(R.id.consumer_hotline_list_lv);
    }

    /**
     * 功能：设置布局
     */
    public int getLayoutId() {
        return R.layout.consumer_hotline_list_dialog;
    }
    //回调接口
    public interface CallbackListener {
        void closeDialog();
    }
}
