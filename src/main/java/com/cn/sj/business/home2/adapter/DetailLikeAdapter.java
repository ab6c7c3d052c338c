/*
 * Shows, in a RecyclerView, the avatars of users who gave likes, one image per user. setData
 * copies the given users into the adapter's own list, and binding loads each avatar cropped with a
 * default blog icon. Tapping an avatar first informs an optional listener and then opens that
 * user's blog page.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.sj.business.home2.activity.CommonBlogActivity;
import com.cn.sj.business.home2.model.LikeUserModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.lib.base.ui.util.ViewUtils;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailLikeAdapter extends RecyclerView.Adapter<DetailLikeAdapter.TopicViewHolder> {

    /**
     * Owned by the adapter; setData refills it instead of keeping the caller's list.
     */
    protected List<LikeUserModel.User> mList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.newInstance(parent, R.layout.home2_detail_like);
        return new TopicViewHolder(view);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TopicViewHolder(View view) {
            super(view);
            // The holder keeps only the avatar image from the inflated layout.
            imageView = (ImageView) view.findViewById(R.id.img_user);
        }
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        if (!CollectionUtils.isEmpty(mList)) {
            // A null entry is skipped, leaving the holder as its previous bind set it.
            if (mList.get(position) == null) {
                return;
            }
            final LikeUserModel.User bean = mList.get(position);
            GlideUtils.loadImageViewCrop(holder.imageView.getContext(), bean.avatar, R.drawable.home2_blog_default_icon, holder.imageView);
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The listener runs before the launch; the page opens whether or not a
                    // listener is set.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(bean);
                    }
                    CommonBlogActivity.launch(v.getContext(), bean.uid);
                }
            });
        }


    }


    @Override
    public int getItemCount() {
        if (CollectionUtils.isEmpty(mList)) return 0;
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(LikeUserModel.User user);
    }

    public void setData(List<LikeUserModel.User> data) {
        // Null swaps in a new empty list; otherwise the existing list is cleared and refilled with
        // the given elements, so the caller's list is never held.
        if (data == null) {
            mList = new ArrayList<>();
            notifyDataSetChanged();
        } else {
            mList.clear();
            mList.addAll(data);
            notifyDataSetChanged();
        }
    }
}
