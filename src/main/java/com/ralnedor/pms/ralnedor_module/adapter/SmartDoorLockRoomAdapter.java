/*
 * Shows a RecyclerView list of rooms by their house info text, colouring rooms dark blue or grey
 * from each RoomBean's isSelected flag. A tap does not change selection here; it posts an
 * EventItem carrying the row position on the default EventBus under the tag "smartlock_item". The
 * subscriber for that tag is what updates the beans and refreshes the adapter.
 */
package com.ralnedor.pms.ralnedor_module.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.sj.business.home2.util.EventItem;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.RoomBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SmartDoorLockRoomAdapter extends
        RecyclerView.Adapter<SmartDoorLockRoomAdapter.MyViewHolder> {

    private Context context;

    private List<RoomBean> items;

    public SmartDoorLockRoomAdapter(Context context, List<RoomBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the RecyclerView's layout
        // params without attaching it twice.
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_smartdoorlock_top_recyitem, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_msg.setText(items.get(position).getHouseInfo());
        if (items.get(position).isSelected()) {
            holder.tv_msg.setTextColor(Color.parseColor("#005085"));
        } else {
            holder.tv_msg.setTextColor(Color.parseColor("#464646"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                EventItem event = new EventItem();
                // Subscribers read this index back into their own room list, so it only makes
                // sense while that list has the same order as items.
                event.setPos(position);
                EventBus.getDefault().post(event,"smartlock_item");
            }


        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_msg;

        public MyViewHolder(View view) {
            super(view);
            tv_msg = (TextView) view
                    .findViewById(R.id.activity_smartdoorlock_recy_tv_msg);
        }
    }
}
