/*
 * Shows a cancelable, centred dialog listing the given strings and reports the tapped one through
 * an OnStringSetListener. The dialog is its own ViewCreator, so BaseListAdapter asks it to create
 * row holders and bind each string, and it also handles the list's item clicks. The strings come
 * from the constructor and are handed to the adapter once in initViews. The listener is set
 * separately through setItemClickLinster and is read on each tap.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class SelectCertificateTypeDialog extends Dialog
        implements View.OnClickListener,
        ViewCreator<String, SelectCertificateTypeDialog.ViewHolder>, AdapterView.OnItemClickListener {
    private OnStringSetListener listener;
    private List<String> list;
    private BaseListAdapter<String, ViewHolder> mAdapter;

    /**
     * Uses the Custom_Progress theme by default; the other constructor takes any theme.
     */
    public SelectCertificateTypeDialog(@NonNull Context context, List<String> strings) {
        super(context, R.style.Custom_Progress);
        list = strings;
    }

    public SelectCertificateTypeDialog(@NonNull Context context, int themeResId, List<String> strings) {
        super(context, themeResId);
        list = strings;
    }


    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        boolean isCancelable = true;
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the screen width minus 100dp, e.g. 1080px minus 300px at density 3 gives 780px;
        // height comes from the picker_height dimension.
        lp.width = UIUtil.getScreenWidth(getContext()) - UiUtil.dp2px(100);
        lp.height = getContext().getResources().getDimensionPixelSize(R.dimen.picker_height);
        getWindow().setAttributes(lp);
        initViews();

    }


    private int getLayoutId() {
        return R.layout.layout_listview_dialog;
    }

    private void initViews() {
        ((ImageView) findViewById(R.id.mIvcancel)).setOnClickListener(this);
        ListView mListView = (ListView) findViewById(R.id.mListView);
        mListView.setOnItemClickListener(this);
        mAdapter = new BaseListAdapter<>(this);
        mListView.setAdapter(mAdapter);
        mAdapter.update(list);


    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.mIvcancel) {
            dismiss();
        }
    }

    @Override
    public ViewHolder createHolder(int itemType, ViewGroup parent) {
        // Inflates each row with no parent, so the row layout's root layout parameters are not
        // applied against the list.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_textview, null);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(int position, ViewHolder holder, String itemData) {
        holder.title.setText(itemData);
    }


    @Override
    @Instrumented
    public void onItemClick(
            AdapterView<?> parent,
            View view, int position,
            long id
    ) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Without a listener a tap does nothing and the dialog stays open; with one, the dialog
        // closes first and the listener gets null as its first argument plus the tapped string and
        // its position.
        if (listener != null) {
            dismiss();
            listener.onStringSet(null, list.get(position), position);

        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public SelectCertificateTypeDialog setItemClickLinster(OnStringSetListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Holds the single title view of a row, looked up once per inflated row.
     */
    public static class ViewHolder extends BaseListAdapter.ViewHolder {

        private TextView title;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.mTvTitle);

        }


    }
}
