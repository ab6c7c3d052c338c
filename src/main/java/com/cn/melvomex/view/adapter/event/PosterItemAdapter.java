/*
 * Backs a list of poster images and marks the one the caller has chosen. getView reuses row views
 * through a ViewHolder stored as the view tag, loads each BannerEntity's advImg with rounded
 * corners, and shows the selection mark on rows whose advName equals that of selectPoster.
 * setSelectPoster only stores the choice; the caller must refresh the adapter for the mark to
 * move.
 */
package com.cn.melvomex.view.adapter.event;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.melvomex.entity.BannerEntity;
import com.cn.sj.common.utils.GlideUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class PosterItemAdapter extends BaseAdapter {

    private List<BannerEntity> mList;
    private Context mContext;
    /**
     * Null means no row shows the selection mark.
     */
    private BannerEntity selectPoster;

    public PosterItemAdapter(Context mContext, List<BannerEntity> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setSelectPoster(BannerEntity selectPoster) {
        this.selectPoster = selectPoster;
    }

    public BannerEntity getSelectPoster() {
        return selectPoster;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids follow list order rather than the entity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.poster_pic_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BannerEntity bannerEntity = mList.get(position);
        if (!TextUtils.isEmpty(bannerEntity.getAdvImg())) {
            // The last argument, 6, is the corner radius passed to loadRound.
            GlideUtil.getInstance().loadRound(mContext, bannerEntity.getAdvImg(), holder.posterPicIv, 6);
        }
        // Matching is by advName rather than object identity, so two entries with the same name
        // would both be marked. Both branches set visibility because a recycled row still carries
        // the previous row's mark state.
        if (selectPoster != null && selectPoster.getAdvName().equals(bannerEntity.getAdvName())) {
            holder.selectPosterMarkRl.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.selectPosterMarkRl, View.VISIBLE);
        } else {
            holder.selectPosterMarkRl.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.selectPosterMarkRl, View.INVISIBLE);
        }
        return convertView;
    }

    public static class ViewHolder {

        public ImageView posterPicIv;
        public RelativeLayout selectPosterMarkRl;

        public ViewHolder(View itemView) {
            posterPicIv = (ImageView) itemView.findViewById(R.id.poster_pic_iv);
            selectPosterMarkRl = (RelativeLayout) itemView.findViewById(R.id.select_poster_mark_rl);
        }

    }

}
