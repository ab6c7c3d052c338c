/*
 * Fills a list with city names from the given CityInfo list and shows a marker icon on the row
 * whose name equals currentCityName. Each getView inflates a new row instead of reusing the
 * recycled view, so the icon starts in its layout state every time and is only switched to visible
 * on a match. The back arrow is hidden on every row.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.CityInfo;

import java.util.ArrayList;

public class CityAdapter extends BaseAdapter {
    ArrayList<CityInfo> cityBeans;
    Context context;
    String currentCityName;

    public CityAdapter(ArrayList<CityInfo> cityBeans, Context context, String currentCityName) {
        this.cityBeans = cityBeans;
        this.context = context;
        this.currentCityName = currentCityName;
    }

    /**
     * Leaves currentCityName null, so no row is marked until setCurrentCityName is called.
     */
    public CityAdapter(ArrayList<CityInfo> cityBeans, Context context) {
        this.cityBeans = cityBeans;
        this.context = context;
    }

    /**
     * Only stores the name; notifyDataSetChanged must follow for the marker to move.
     */
    public void setCurrentCityName(String currentCityName) {
        this.currentCityName = currentCityName;
    }

    @Override
    public int getCount() {
        return cityBeans.size();
    }

    @Override
    public Object getItem(int i) {
        // No item and id 0 are returned for every row, so click handlers look rows up in cityBeans
        // by position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.list_item, null);
        ViewHolder holder =  new ViewHolder(rootView);
        holder.list_item_title.setText(cityBeans.get(i).getCityName());

        holder.list_item_back.setVisibility(View.GONE);
        // A null current name skips matching; otherwise equals is called on the row's city name,
        // so that name must not be null.
        if(currentCityName!=null){
            if(cityBeans.get(i).getCityName().equals(currentCityName)){
                holder.list_item_icon.setVisibility(View.VISIBLE);
            }
        }
        return rootView;
    }
    public static class ViewHolder {

        public View rootView;
        public TextView list_item_title;
        public TextView list_item_message;
        public ImageView list_item_icon;
        public ImageView list_item_back;
        public LinearLayout list_item_lly;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.list_item_title = (TextView) rootView.findViewById(R.id.list_item_title);
            this.list_item_message = (TextView) rootView.findViewById(R.id.list_item_message);
            this.list_item_icon = (ImageView) rootView.findViewById(R.id.list_item_icon);
            this.list_item_back = (ImageView) rootView.findViewById(R.id.list_item_back);
            this.list_item_lly = (LinearLayout) rootView.findViewById(R.id.list_item_lly);
        }
    }
}
