/*
 * Shows rooms grouped by floor. Each outer row stands for one floor entity: it prints that floor's
 * house count as "N间/可租" and hosts a grid whose own RentableRoomItemAdapter lists the floor's
 * houses. When a house is tapped, the adapter reads the stored phone from MySharedPreferences at
 * that moment. If a phone is stored, the house's H5 detail page opens for its id; if not,
 * LoginActivity is started instead. The SectionIndexer part maps a floor number to the first row
 * on that floor.
 */
package com.ralnedor.pms.ralnedor_module.adapter.room;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.widget.MyFFanCardGridView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.RentableRoomItemAdapter;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class RentingRoomItemAdapter extends BaseAdapter implements SectionIndexer {
    private Context mContext;
    private List<FangXingBean.ResultBean.ListBean.FloorEntity> mList;

    private String mCommunityName;
    private String mPhone;

    public RentingRoomItemAdapter(Context context, String communityName, String phone, List<FangXingBean.ResultBean.ListBean.FloorEntity> list) {
        this.mContext = context;
        this.mList = list;
        this.mCommunityName = communityName;
        this.mPhone = phone;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public FangXingBean.ResultBean.ListBean.FloorEntity getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Holder pattern: the two child views are looked up once, when the row is inflated, and
        // are kept in the view's tag, so recycled rows read them back from there.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.renting_room_item, null);

            viewHolder = new ViewHolder();
            viewHolder.rentableRoomCountTv = (TextView) convertView.findViewById(R.id.rentable_room_count_tv);
            viewHolder.roomListGv = (MyFFanCardGridView) convertView.findViewById(R.id.room_list_gv);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        FangXingBean.ResultBean.ListBean.FloorEntity entity = mList.get(position);
        final List<FangXingBean.ResultBean.ListBean.FloorHouseEntity> rentingRoomList;
        // A null or empty house list is swapped for a new empty list, so the grid adapter and the
        // click lookup below never receive null.
        if (entity.getHouseInfos() != null && entity.getHouseInfos().size() > 0) {
            rentingRoomList = entity.getHouseInfos();
        } else {
            rentingRoomList = new ArrayList<>();
        }
        // The count comes from getHouseCount rather than from the list size; for example, a count
        // of 3 prints "3间/可租" however many houses the list holds.
        viewHolder.rentableRoomCountTv.setText(entity.getHouseCount() + "间/可租");
        // A fresh inner adapter is built on every bind, so a recycled grid always shows the houses
        // of the floor it is now bound to.
        RentableRoomItemAdapter roomItemAdapter = new RentableRoomItemAdapter(mContext, rentingRoomList);
        viewHolder.roomListGv.setAdapter(roomItemAdapter);
        viewHolder.roomListGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                String phone = MySharedPreferences.getInstance().getPhone();
                // The position is the grid position, so it indexes the captured rentingRoomList of
                // this floor, not the outer mList.
                FangXingBean.ResultBean.ListBean.FloorHouseEntity houseEntity = rentingRoomList.get(position);
                if (!TextUtils.isEmpty(phone)) {
                    // A house with an empty id does nothing on tap, even for a logged-in user.
                    if (!TextUtils.isEmpty(houseEntity.getHouseId())) {
                        CommonUtil.openRoomDetailH5(mContext, houseEntity.getHouseId());
                    }
                } else {
                    LoginActivity.launch(mContext);
                }
            }
        });
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A linear scan that returns the first row whose floor equals sectionIndex. For example,
        // with floors [2, 3, 5], section 3 gives 1 and section 4 gives -1.
        for (int i = 0; i < getCount(); i++) {
            if (mList.get(i).getFloor() == sectionIndex) {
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
     * Holds the count label and the nested grid, cached in the row's tag.
     */
    public class ViewHolder {
        public TextView rentableRoomCountTv;
        public MyFFanCardGridView roomListGv;
    }
}
