/*
 * Lists room-type entities. Each row shows how many houses it holds and a grid of those houses,
 * drawn by RentableRoomItemAdapter. A single house id, selectHouseId, is shared by all rows.
 * Tapping a house reports it through LookRoomCallback, stores its id and refreshes the list, and
 * every getView hands the stored id to that row's inner adapter. The owner can also set the id
 * through setSelectFoorHouse. The SectionIndexer part maps a floor number to the first row whose
 * floor string matches it.
 */
package com.ralnedor.pms.ralnedor_module.adapter.room;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cn.sj.business.home2.widget.MyFFanCardGridView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.RentableRoomItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.CommunityRoomTypeListEntity;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SelectSignRoomItemAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    private List<CommunityRoomTypeListEntity> mList;
    /**
     * May be null; a tap then only updates the selection.
     */
    private LookRoomCallback lookRoomCallback;
    /**
     * Null until a house is picked or set. There is one value for the whole list, so picking a
     * house in one row replaces the selection for every row.
     */
    private String selectHouseId;

    public SelectSignRoomItemAdapter(Context context, List<CommunityRoomTypeListEntity> list, LookRoomCallback lookRoomCallback) {
        this.mContext = context;
        this.mList = list;
        this.lookRoomCallback = lookRoomCallback;
    }

    public void setSelectFoorHouse(String houseId) {
        this.selectHouseId = houseId;
        // Refreshing the list makes each visible row's getView pass the new id to its inner
        // adapter.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public CommunityRoomTypeListEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.renting_room_item, null);

            viewHolder = new ViewHolder();
            viewHolder.rentableRoomCountTv = (TextView) convertView.findViewById(R.id.rentable_room_count_tv);
            viewHolder.roomListGv = (MyFFanCardGridView) convertView.findViewById(R.id.room_list_gv);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CommunityRoomTypeListEntity entity = mList.get(position);
        final List<FangXingBean.ResultBean.ListBean.FloorHouseEntity> rentingRoomList;
        if (entity.getHouseList() != null && entity.getHouseList().size() > 0) {
            rentingRoomList = entity.getHouseList();
        } else {
            rentingRoomList = new ArrayList<>();
        }
        // Unlike the floor count used elsewhere, this count is the list size, so a null or empty
        // house list prints "0间/可租".
        viewHolder.rentableRoomCountTv.setText(rentingRoomList.size() + "间/可租");
        // Final so that the click listener below can push the selection straight into this row's
        // grid adapter.
        final RentableRoomItemAdapter roomItemAdapter = new RentableRoomItemAdapter(mContext, rentingRoomList);
        viewHolder.roomListGv.setAdapter(roomItemAdapter);
        viewHolder.roomListGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                FangXingBean.ResultBean.ListBean.FloorHouseEntity houseEntity = rentingRoomList.get(position);

                //回调查看房间信息
                if (lookRoomCallback != null) {
                    // The callback receives the tapped house before the selection fields change.
                    lookRoomCallback.lookRoom(houseEntity);
                }

                //刷新adapter
                selectHouseId = houseEntity.getHouseId();
                // The tapped row's grid receives the id at once. notifyDataSetChanged then rebinds
                // the other visible rows, so they receive the new id too.
                roomItemAdapter.setSelectHouseId(selectHouseId);
                notifyDataSetChanged();
            }
        });

        // Each bind builds a new inner adapter, so the shared id must be handed over again here,
        // or the row would lose the selection after recycling.
        roomItemAdapter.setSelectHouseId(selectHouseId);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            // Compares the floor string with the decimal text of sectionIndex. For example,
            // section 3 matches "3" but not "03" or "3F". A row with a null floor throws here.
            if (mList.get(i).getFloor().equals(sectionIndex + "")) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    /**
     * Implemented by the owner to react when a house in any row is tapped.
     */
    public interface LookRoomCallback {
        void lookRoom(FangXingBean.ResultBean.ListBean.FloorHouseEntity houseEntity);
    }

    public class ViewHolder {
        public TextView rentableRoomCountTv;
        public MyFFanCardGridView roomListGv;
    }
}
