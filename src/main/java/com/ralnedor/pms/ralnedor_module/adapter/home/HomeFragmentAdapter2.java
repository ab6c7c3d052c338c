/*
 * A ListView adapter for hot-community entries on the home screen. Each row shows the first
 * picture, name, address, formatted lowest price and, for some brands, a brand logo. Only the
 * first row reveals a header band (home_top_rl_hotcomm). Tapping a row opens the community detail
 * screen with that community's id and lowest price. It also carries the same rounded-image loader
 * as HomeFragmentAdapter.
 */
package com.ralnedor.pms.ralnedor_module.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.helper.BrandHelper;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.RoundCornersTransformation;

import java.util.List;

public class HomeFragmentAdapter2 extends BaseAdapter {
    private Context context;
    private List<HotCommunityBean> items;

    public HomeFragmentAdapter2(Context context, List<HotCommunityBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // A new row is inflated on every call and the passed-in convertView is replaced. Each bind
        // therefore starts from the layout's default visibility, and the tag set below is not read
        // back anywhere in this class.
        ViewHolder holder = new ViewHolder();
        convertView = LayoutInflater.from(context).inflate(R.layout.home_list_item_new, null);

        holder.rl_hotcomm = (RelativeLayout) convertView.findViewById(R.id.home_top_rl_hotcomm);
        holder.tv_content = (TextView) convertView.findViewById(R.id.tv_list_home_content);
        holder.tv_address = (TextView) convertView.findViewById(R.id.tv_list_home_address);
        holder.tv_price = (TextView) convertView.findViewById(R.id.tv_list_home_pic);
        holder.iv_homeIcon = (ImageView) convertView.findViewById(R.id.img_list_home_icon);
        holder.iv_brandtype = convertView.findViewById(R.id.iv_brand_icon);


        convertView.setTag(holder);

        // The header band belongs to position 0 alone. Every other row must hide it explicitly
        // because the layout may show it.
        if (position == 0) {
            holder.rl_hotcomm.setVisibility(View.VISIBLE);
        } else {
            holder.rl_hotcomm.setVisibility(View.GONE);
        }

        // Declared final so the click listener below can capture this exact item.
        final HotCommunityBean item = items.get(position);
        List<String> pics = item.getPics();
        String url = null;
        if (pics != null && pics.size() > 0) {
            url = pics.get(0);
        }
        // Uses the first picture or "" when there are none. This uses plain load, unlike the
        // rounded loaders elsewhere.
        GlideUtil.getInstance().load(url == null ? "" : url, holder.iv_homeIcon);
        holder.tv_content.setText(item.getHiItemName());
        holder.tv_address.setText(item.getHiDetailedAddress());
        // StringUtils.priceStrFromat2 formats the raw minimum-price string.
        holder.tv_price.setText(StringUtils.priceStrFromat2(item.getRoomTypeMinimumPrice()));
        // The brand icon is hidden first, then shown with the brand's logo only when BrandHelper
        // reports that this brand id needs one.
        holder.iv_brandtype.setVisibility(View.GONE);
        if (BrandHelper.getInstance().isNeedAddIcon(item.getBrandId())) {
            GlideUtil.getInstance().load(item.getLogoPic(), holder.iv_brandtype);
            holder.iv_brandtype.setVisibility(View.VISIBLE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The captured item supplies the community id and minimum price to
                // CommunityInfoActivity.launch.
                CommunityInfoActivity.launch(context, item.getId(), item.getRoomTypeMinimumPrice());
            }
        });

        return convertView;
    }

    class ViewHolder {
        RelativeLayout rl_hotcomm;
        TextView tv_content, tv_address, tv_price;
        ImageView iv_homeIcon;
        ImageView iv_brandtype;
    }


    /**
     * This is the same helper as in HomeFragmentAdapter: 5dp rounding on all corners, high
     * priority, and one mipmap for both placeholder and error.
     */
    public void loadRound(Object url,ImageView imageView) {
        RoundCornersTransformation roundTrans = new RoundCornersTransformation(BaseUtil.getContext(),
                UiUtil.dp2px(5),
                RoundCornersTransformation.CornerType.ALL);
        RequestOptions options = new RequestOptions().priority(Priority.HIGH)
                .placeholder(R.mipmap.beijing)
                .error(R.mipmap.beijing)
                .transform(roundTrans);
        Glide.with(BaseUtil.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
