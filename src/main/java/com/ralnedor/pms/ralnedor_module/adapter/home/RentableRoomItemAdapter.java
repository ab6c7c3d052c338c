/*
 * Binds rentable room entries into rows, building each label from whichever of two alternative
 * fields is filled. It highlights the one row whose house id matches the current selection.
 * Callers change the selection through setSelectHouseId, which stores the id and redraws, so every
 * visible row is rebound and only the match turns yellow. Row views are recycled through a
 * ViewHolder kept as the view's tag, so child lookups happen once per inflated view.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;

import java.util.List;

public class RentableRoomItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<FangXingBean.ResultBean.ListBean.FloorHouseEntity> mList;
    /**
     * House id of the highlighted entry; while it is null or empty, no row is highlighted.
     */
    private String selectHouseId;

    public RentableRoomItemAdapter(Context mContext, List<FangXingBean.ResultBean.ListBean.FloorHouseEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * Any visible row may change colour, so the whole data set is redrawn rather than a single
     * row.
     */
    public void setSelectHouseId(String selectHouseId) {
        this.selectHouseId = selectHouseId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id only stays tied to an entry while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;

        // A new view is inflated and its child lookups are cached in a holder stored as the view's
        // tag; a recycled view gets that holder back through getTag.
        if (null == convertView) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.rentable_room_item, null);
            holder = new ViewHolder();
            holder.rentableRoomTopLl = convertView.findViewById(R.id.rentable_room_top_ll);
            holder.rentableRoomBottomRl = convertView.findViewById(R.id.rentable_room_bottom_rl);
            holder.roomOrientedTv = convertView.findViewById(R.id.room_oriented_tv);
            holder.roomAreaTv = convertView.findViewById(R.id.room_area_tv);
            holder.buildingTv = convertView.findViewById(R.id.building_tv);
            holder.selectRoomIv = convertView.findViewById(R.id.select_room_iv);
            holder.roomNumberTv = convertView.findViewById(R.id.room_number_tv);
            holder.roomRentTv = convertView.findViewById(R.id.room_rent_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FangXingBean.ResultBean.ListBean.FloorHouseEntity mEntity = mList.get(i);
        // Pieces are appended only when present: for fang number "301", shi "2" and ting "1" the
        // text becomes "301室.2室1厅".
        String roomNumberSrt = "";
        if (!TextUtils.isEmpty(mEntity.getFangNo())) {
            roomNumberSrt = mEntity.getFangNo() + "室";
        }
        if (!TextUtils.isEmpty(mEntity.getShi())) {
            roomNumberSrt = roomNumberSrt + "." + mEntity.getShi() + "室";
        }
        if (!TextUtils.isEmpty(mEntity.getTing())) {
            roomNumberSrt = roomNumberSrt  + mEntity.getTing() + "厅";
        }

        holder.roomNumberTv.setText(roomNumberSrt);
        // The first non-empty of two alternative fields wins; the same choice is made for area and
        // rent below.
        if (!TextUtils.isEmpty(mEntity.getChaoXiang())) {
            holder.roomOrientedTv.setText("朝" + mEntity.getChaoXiang());
        } else if (!TextUtils.isEmpty(mEntity.getOrientation())) {
            holder.roomOrientedTv.setText("朝" + mEntity.getOrientation());
        }

        if (!TextUtils.isEmpty(mEntity.getMianJi())) {
            // The area value passes through StringUtils.takeInteger before the unit suffix is
            // appended, so the label shows whatever that helper returns.
            holder.roomAreaTv.setText(StringUtils.takeInteger(mEntity.getMianJi()) + "m²");
        } else if (!TextUtils.isEmpty(mEntity.getArea())) {
            holder.roomAreaTv.setText(StringUtils.takeInteger(mEntity.getArea()) + "m²");
        }

        if (!TextUtils.isEmpty(mEntity.getLouNo())) {
            holder.buildingTv.setText(mEntity.getLouNo() + "栋");
        }

        if (!TextUtils.isEmpty(mEntity.getZuJin())) {
            holder.roomRentTv.setText(StringUtils.roomPriceStrFromat2(mEntity.getZuJin()));
        }else if (!TextUtils.isEmpty(mEntity.getRentMoney())){
            holder.roomRentTv.setText(StringUtils.roomPriceStrFromat2(mEntity.getRentMoney()));
        } else {
            holder.roomRentTv.setText("");
        }

        // Both branches set the check icon and both backgrounds, so a recycled row always ends in
        // one of the two states. The empty check keeps every row unselected before an id is set.
        if (!TextUtils.isEmpty(selectHouseId) && selectHouseId.equals(mEntity.getHouseId())) {
            holder.selectRoomIv.setVisibility(View.VISIBLE);
            holder.rentableRoomTopLl.setBackgroundResource(R.drawable.yellow_rentable_room_shape_top_bg);
            holder.rentableRoomBottomRl.setBackgroundResource(R.drawable.yellow_rentable_room_shape_bottom_bg);
        } else {
            holder.selectRoomIv.setVisibility(View.GONE);
            holder.rentableRoomTopLl.setBackgroundResource(R.drawable.blue_rentable_room_shape_top_bg);
            holder.rentableRoomBottomRl.setBackgroundResource(R.drawable.blue_rentable_room_shape_bottom_bg);
        }

        return convertView;
    }

    /**
     * Holds a row's child views once they are looked up, attached to the row as its tag.
     */
    public class ViewHolder {
        public LinearLayout rentableRoomTopLl;
        public RelativeLayout rentableRoomBottomRl;
        public TextView roomOrientedTv;
        public TextView roomAreaTv;
        public TextView buildingTv;
        public ImageView selectRoomIv;
        public TextView roomNumberTv;
        public TextView roomRentTv;


    }
}
