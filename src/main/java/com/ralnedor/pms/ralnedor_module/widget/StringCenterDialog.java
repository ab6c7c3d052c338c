/*
 * Shows a list of strings in a centered, titleless dialog that the user can cancel, and reports
 * the tapped row to an OnStringSetListener. newInstance stores the list in the arguments, and
 * onCreate reads it back. onCreateDialog builds the content through initView, which creates the
 * adapter with this class as its ViewCreator. onResume sizes and centers the window. setData can
 * replace the rows later. A tap dismisses the dialog and passes the string and its index to the
 * listener set through setItemClickLinster.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseListAdapter;
import com.ralnedor.pms.ralnedor_module.base.ViewCreator;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.pickerview.listener.OnStringSetListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * 列表样式的居中对话框
 */

public class StringCenterDialog extends DialogFragment implements View.OnClickListener, ViewCreator<String, StringCenterDialog.ViewHolder>, AdapterView.OnItemClickListener {

    /**
     * Supplied with this dialog as ViewCreator, so row views come from createHolder and bindData.
     */
    private BaseListAdapter<String, ViewHolder> mAdapter;
    private OnStringSetListener listener;
    /**
     * Used by onItemClick to look up the tapped string, so it must hold the same items, in the
     * same order, as the adapter.
     */
    private ArrayList<String> list;

    public static StringCenterDialog newInstance(ArrayList<String> list) {
        Bundle bundle = new Bundle();
        StringCenterDialog fragment = new StringCenterDialog();
        // This key must match the one read in onCreate; arguments are kept when the fragment is
        // recreated.
        bundle.putStringArrayList("list", list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; otherwise getArguments returns null and this
        // throws.
        list = getArguments().getStringArrayList("list");
        // Keeps the soft keyboard hidden on the host activity's window while the dialog is used.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onResume() {
        super.onResume();
        //高度取picker_height尺寸
        int height = getResources().getDimensionPixelSize(R.dimen.picker_height);
        //宽度为屏幕宽度减去100dp
        Window window = getDialog().getWindow();
        // Done here because the dialog window exists by now. On a 1080-px-wide screen where 100dp
        // is 300px, the dialog becomes 780px wide and picker_height tall.
        window.setLayout(UIUtil.getScreenWidth(getContext()) - UiUtil.dp2px(100), height);
        window.setGravity(Gravity.CENTER);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.Dialog_NoTitle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // initView runs at this point, creating a fresh adapter loaded from the current list
        // field.
        dialog.setContentView(initView());

        return dialog;
    }

    private View initView() {
        // Inflated with a null parent because the result becomes the dialog's content view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_listview_dialog, null);
        ((ImageView) view.findViewById(R.id.mIvcancel)).setOnClickListener(this);
        ListView lv = (ListView) view.findViewById(R.id.mListView);
        lv.setOnItemClickListener(this);
        mAdapter = new BaseListAdapter<>(this);

        lv.setAdapter(mAdapter);

        mAdapter.update(list);

        return view;
    }


    /**
     * 刷新适配器
     */
    public void setData(List<String> list) {
        // When called before the dialog is built, the adapter created here is later replaced in
        // initView. The data still shows because initView loads this.list.
        if (mAdapter == null)
            mAdapter = new BaseListAdapter<>(this);
        // Copying means later edits to the caller's list do not change the lookup in onItemClick.
        this.list = list == null ? null : new ArrayList<>(list);
        mAdapter.update(list);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the cancel icon closes the dialog this way; tapping outside also cancels it, as set
        // in onCreateDialog.
        if (v.getId() == R.id.mIvcancel) {
            dismiss();
        }
    }

    @Override
    public ViewHolder createHolder(int viewType, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_textview, null));
    }

    @Override
    public void bindData(int position, ViewHolder holder, String item) {
        // Each row shows the string exactly as given.
        holder.title.setText(item);
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Without a listener, a tap does nothing and the dialog stays open.
        if (listener != null) {
            // The dialog is dismissed before the callback runs, and the callback gets null as its
            // first argument.
            dismiss();
            // position indexes the list currently shown, including one passed to setData.
            listener.onStringSet(null, list.get(position), position);
        }
    }

    public static class ViewHolder extends BaseListAdapter.ViewHolder {

        private TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.mTvTitle);
        }
    }

    /**
     * Returns this dialog so the call can be chained after newInstance.
     */
    public StringCenterDialog setItemClickLinster(OnStringSetListener listener) {
        this.listener = listener;
        return StringCenterDialog.this;
    }
}
