/*
 * Lists community names in a RecyclerView. Tapping a row hides the soft keyboard, opens
 * CommunityInfoActivity with the row's id and minimum room-type price, and then finishes the
 * hosting Activity. The adapter needs an Activity rather than a plain Context for two reasons: it
 * reads the window to find the focused view, and it finishes the screen.
 */
package com.ralnedor.pms.ralnedor_module.adapter.room;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.HotCommunityBean;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class HotCommunityItemAdapter extends RecyclerView.Adapter<HotCommunityItemAdapter.ViewHolder> {
    private Activity mContext;
    private List<HotCommunityBean> mList;

    public HotCommunityItemAdapter(Activity context, List<HotCommunityBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public HotCommunityItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed with attachToRoot false, so the row's layout params resolve against
        // the RecyclerView while the RecyclerView still does the attaching.
        View view = LayoutInflater.from(mContext).inflate(R.layout.hot_community_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HotCommunityBean bean = mList.get(position);
        // An empty name leaves the TextView's current text in place.
        if (!TextUtils.isEmpty(bean.getHiItemName())) {
            holder.hotCommunityNameTv.setText(bean.getHiItemName());
        }
        // A new listener is set on each bind so that it captures the bean for the position now
        // bound, not one from an earlier use of this holder.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // peekDecorView returns null when the window has no decor yet; the check skips
                // hiding the keyboard in that case instead of failing.
                View view = mContext.getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                CommunityInfoActivity.launch(mContext, bean.getId(),bean.getRoomTypeMinimumPrice());
                // Finishing right after the launch removes this screen from the back stack, so
                // Back from the community page does not return here.
                mContext.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The holder keeps the row's root view so that onBindViewHolder can attach the click listener
     * to the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView hotCommunityNameTv;
        private View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            hotCommunityNameTv = (TextView) itemView.findViewById(R.id.hot_community_name_tv);

        }
    }
}
