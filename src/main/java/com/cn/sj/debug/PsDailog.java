/*
 * Dialog fragment that lists server endpoints the user can pick, add or delete, and stores the
 * whole list as Gson JSON in SPUtils under the IpModel key. init wires the views and the adapter,
 * then initData fills the shared datas list either from storage or with three built-in modes.
 * Selecting, adding and deleting each change datas, push it to the adapter and rewrite the stored
 * JSON, so the list on screen matches the saved one. A pick is forwarded to the
 * OnItemClickListener set from outside.
 */
package com.cn.sj.debug;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cn.o2ocommon.R;
import com.cn.sj.common.model.IpModel;
import com.cn.sj.common.view.BaseListAdapter;
import com.cn.sj.common.view.ViewCreator;
import com.cn.sj.lib.base.view.dialog.base.AbsDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.SPUtils;
import com.mirero.base.utils.ToastUtils;

import java.util.ArrayList;

public class PsDailog  extends AbsDialogFragment implements ViewCreator<IpModel, PsDailog.ViewHolder>, AdapterView.OnItemClickListener, View.OnClickListener {

    private ListView lv;
    private BaseListAdapter<IpModel, ViewHolder> mAdapter;
    private Button btn;
    private EditText etAddress;
    private EditText etName;
    private String ipModel;
    public final String IP_MODEL = "IpModel";
    /**
     * Single backing list shared by the adapter, the click handlers and persistence; row positions
     * index straight into it.
     */
    private ArrayList<IpModel> datas = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    @Override
    protected int getLayout() {
        return R.layout.dailog_ps;
    }

    @Override
    protected void init(Bundle savedInstanceState, View dialogView) {
        lv = (ListView) dialogView.findViewById(R.id.lv);
        btn = (Button) dialogView.findViewById(R.id.btn);
        etAddress = (EditText) dialogView.findViewById(R.id.et_address);
        etName = (EditText) dialogView.findViewById(R.id.et_name);
        btn.setOnClickListener(this);
        // The dialog is its own ViewCreator, so the adapter calls back into createHolder and
        // bindData below.
        mAdapter = new BaseListAdapter<IpModel, ViewHolder>(this);
        lv.setOnItemClickListener(this);
        lv.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        String ipModel = SPUtils.getString(IP_MODEL, "");
        ArrayList<IpModel> ipMolels = new Gson().fromJson(ipModel, new TypeToken<ArrayList<IpModel>>() {
        }.getType());
        // A missing or empty saved list gives the three built-in entries, with Pro Mode selected.
        if (ipMolels == null || ipMolels.isEmpty()) {
            datas.add(new IpModel("Pro Mode", "", true));
            datas.add(new IpModel("Uat Mode", "", false));
            datas.add(new IpModel("Sit Mode", "", false));
        } else {
            datas.addAll(ipMolels);
        }
        mAdapter.update(datas);
    }

    @Override
    protected String getDialogTag() {
        return this.getClass().getName();
    }

    @Override
    public PsDailog.ViewHolder createHolder(int position, ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_ps_dialog, parent, false));
    }

    @Override
    public void bindData(final int position, ViewHolder holder, final IpModel data) {
        // the three built-in environments cannot be deleted
        int visibility = position > 2 ? View.VISIBLE : View.GONE;
        holder.tvDel.setVisibility(visibility);
        // Reports the visibility change to the VdsAgent instrumentation alongside the real call.
        VdsAgent.onSetViewVisibility((View) holder.tvDel, visibility);
        holder.tvName.setText(data.ipName);
        holder.tvAdderss.setText(data.ipAdderss);
        holder.checkBox.setChecked(data.isSelect);

        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Deleting the selected row moves the selection to row 0, Pro Mode, so one entry
                // stays checked.
                if (data.isSelect) {
                    datas.get(0).isSelect = true;
                }
                // position is the value captured when this row was bound; the update below rebinds
                // every row with its new position.
                datas.remove(position);
                mAdapter.update(datas);
                SPUtils.putString(IP_MODEL, new Gson().toJson(datas));
            }
        });
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Exactly one entry ends up selected: a tap on position 3 clears rows 0 to 2 and sets row
        // 3.
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).isSelect = position == i;
        }
        mAdapter.update(datas);
        IpModel ipModel = datas.get(position);
        SPUtils.putString(IP_MODEL, new Gson().toJson(datas));
        // The listener is optional; without one the selection is only saved.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(ipModel.ipName, ipModel.ipAdderss);
        }
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        String name = etName.getText().toString();
        String adddress = etAddress.getText().toString();
        // Name and address must both be non-empty, or a toast is shown and nothing is added.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("ip名字不能为空");
            return;
        }
        if (TextUtils.isEmpty(adddress)) {
            ToastUtils.showToast("ip地址不能为空");
            return;
        }
        if (!adddress.startsWith("http://") && !adddress.startsWith("https://")) {
            adddress = "http://"+adddress;
        }
        // a trailing "KKK" is shorthand for port 52001
        if(adddress.endsWith("KKK")||adddress.endsWith("kkk")){
            adddress = adddress.replace("KKK",":52001");
            adddress = adddress.replace("kkk",":52001");
        }
        // New entries are appended unselected and become active only when tapped.
        datas.add(new IpModel(name, adddress, false));
        mAdapter.update(datas);
        SPUtils.putString(IP_MODEL, new Gson().toJson(datas));
    }


    /**
     * Caches the four row views so bindData can fill them without further lookups.
     */
    static class ViewHolder extends BaseListAdapter.ViewHolder {
        public TextView tvName, tvAdderss;
        public CheckBox checkBox;
        private TextView tvDel;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAdderss = (TextView) itemView.findViewById(R.id.tv_adderss);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            tvDel = (TextView) itemView.findViewById(R.id.tv_del);
        }
    }

    /**
     * Receives the picked entry's name and address; callers tell the built-in modes apart by name.
     */
    public interface OnItemClickListener {
        void onItemClick(String name, String address);
    }

    @Override
    protected boolean getCanCancelOutSide() {
        return true;
    }

    @Override
    protected boolean onKeyBack() {
        return false;
    }

    /**
     * Must be set before the user taps an entry for the pick to reach the caller.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
