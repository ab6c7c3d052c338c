/*
 * Fills a list of hotline contacts. Each row shows a title, an employee string and a round head
 * image, and tapping the row's call icon dials that row's phone through BaseUtil.callPhone. The
 * adapter keeps the list reference passed to the constructor, so the owner must call
 * notifyDataSetChanged after changing that list.
 */
package com.ralnedor.pms.ralnedor_module.adapter.room;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.room.ConsumerHotlineEntity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ConsumerHotlineItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<ConsumerHotlineEntity> mList;

    public ConsumerHotlineItemAdapter(Context context, List<ConsumerHotlineEntity> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor throws here, on the first layout pass.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row order rather than the contact.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.consumer_hotline_item, null);
        }
        final ConsumerHotlineEntity bean = mList.get(position);
        // No holder is cached, so the four child views are looked up again on every call,
        // including for recycled rows.
        ImageView consumerHeadIv = (ImageView) convertView.findViewById(R.id.consumer_head_iv);
        TextView consumerNameTv = (TextView) convertView.findViewById(R.id.consumer_name_tv);
        TextView consumerPosterTv = (TextView) convertView.findViewById(R.id.consumer_poster_tv);
        ImageView callConsumerTelIv = (ImageView) convertView.findViewById(R.id.call_consumer_tel_iv);
        if (!TextUtils.isEmpty(bean.title)) {
            consumerNameTv.setText(bean.title);
        }
        if (!TextUtils.isEmpty(bean.employee)) {
            consumerPosterTv.setText(bean.employee);
        }
        // A row with an empty phone has its click listener cleared here.
        if (!TextUtils.isEmpty(bean.phone)) {
            // The listener is rebuilt on each bind and captures the final bean, so a recycled view
            // always dials the contact it currently shows.
            callConsumerTelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The cast requires the adapter to be built with an Activity context; any
                    // other Context fails with ClassCastException only when the icon is tapped.
                    BaseUtil.callPhone((Activity) mContext, bean.phone);
                }
            });
        } else {
            callConsumerTelIv.setOnClickListener(null);
        }
        if (!TextUtils.isEmpty(bean.headImgUrl)) {
            // GlideUtil loads the URL as a circle, with the default header as its fallback image;
            // an empty URL skips loading and shows that same header at once.
            GlideUtil.getInstance().loadCircular(bean.headImgUrl, consumerHeadIv, R.drawable.consumer_hotline_default_header);
        } else {
            consumerHeadIv.setImageResource(R.drawable.consumer_hotline_default_header);
        }
        return convertView;
    }
}
