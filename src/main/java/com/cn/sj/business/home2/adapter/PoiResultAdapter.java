/*
 * Lists place search results as name and address rows, using a cached ViewHolder per row view.
 * When a row is tapped, its name and getsLocation() value are passed to OnAddressChangeListener.
 * The list is set from outside with setPoiInfoModels, which refreshes the view.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.sj.business.home2.model.PoiInfoModel;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class PoiResultAdapter extends android.widget.BaseAdapter {
    private OnAddressChangeListener mOnAddressChangeListener;
    private List<PoiInfoModel> mPoiInfoModels;
    private Context mContext;

    public PoiResultAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    public int getCount() {
        // An unset list counts as empty, so the list can be shown before any results arrive.
        return mPoiInfoModels == null ? 0 : mPoiInfoModels.size();
    }

    @Override
    public Object getItem(int i) {
        // Reads the list directly, so only indexes below getCount are valid.
        return mPoiInfoModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A fresh view gets its holder stored as a tag; a recycled view reuses that holder and
        // skips the findViewById lookups.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.location_list_item, null);

            holder.name = (TextView) view.findViewById(R.id.location_name);
            holder.address = (TextView) view.findViewById(R.id.location_address);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final PoiInfoModel poiInfoModel = mPoiInfoModels.get(i);
        holder.name.setText(poiInfoModel.name);
        holder.address.setText(poiInfoModel.address);
        // Replaced on every bind so the click reports the row's current model. The model is
        // captured as final for the anonymous class.
        view.setOnClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnAddressChangeListener != null) {
                    // The second argument is getsLocation(), delivered through the parameter named
                    // address.
                    mOnAddressChangeListener.onAddressChanged(poiInfoModel.name, poiInfoModel.getsLocation());
                }
            }
        });
        return view;
    }

    public void setPoiInfoModels(List<PoiInfoModel> poiInfoModels) {
        // Keeps the caller's list reference rather than copying it, then refreshes.
        this.mPoiInfoModels = poiInfoModels;
        notifyDataSetChanged();
    }

    public void setOnAddressChangeListener(OnAddressChangeListener onAddressChangeListener) {
        this.mOnAddressChangeListener = onAddressChangeListener;
    }

    public interface OnAddressChangeListener {
        void onAddressChanged(String name, String address);
    }

    class ViewHolder {
        TextView name;
        TextView address;
    }

}
