/*
 * Lists the short-video SDK's built-in filters as thumbnail icons with localized names and tracks
 * one selected position. Each bind loads the thumbnail from the app assets and wires a click
 * handler. The handler stores the new selection, rebinds the visible rows so their selected state
 * is refreshed, and posts the chosen filter on RxBus under "POST_SELECTED_FILTER". The attached
 * RecyclerView is held between onAttachedToRecyclerView and onDetachedFromRecyclerView so the
 * click handler can reach its layout manager.
 */
package com.cn.sj.business.home2.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.sj.business.home2.holder.FilterItemViewHolder;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.mirero.base.config.GlobalConfig;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class FilterListAdapter extends RecyclerView.Adapter<FilterItemViewHolder> {

    /**
     * Maps SDK filter names to display strings. It is filled when the class loads, so the
     * application context in GlobalConfig must already be available then. Filter names missing
     * from the map get no label.
     */
    private static HashMap<String,String> mCustomNameMap = new HashMap<>() ;
    static {
        mCustomNameMap.put("anno", GlobalConfig.getAppContext().getString(R.string.none));
        mCustomNameMap.put("cold",GlobalConfig.getAppContext().getString(R.string.cold));
        mCustomNameMap.put("dreamy",GlobalConfig.getAppContext().getString(R.string.dreamy));
        mCustomNameMap.put("funky",GlobalConfig.getAppContext().getString(R.string.funky));
        mCustomNameMap.put("habana",GlobalConfig.getAppContext().getString(R.string.habana));
        mCustomNameMap.put("sunny",GlobalConfig.getAppContext().getString(R.string.misty));
        mCustomNameMap.put("lyon",GlobalConfig.getAppContext().getString(R.string.purple));
        mCustomNameMap.put("waltz",GlobalConfig.getAppContext().getString(R.string.waltz));
    };
    private PLBuiltinFilter[] mFilters;
    /**
     * Starts at 0, so the first filter shows as selected before any click.
     */
    private int mSelectedPosition = 0;
    private RecyclerView mRecyclerView;


    public FilterListAdapter(PLBuiltinFilter[] filters) {
        mFilters = filters;
    }

    @Override
    public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new FilterItemViewHolder(root);
    }

    @Override
    public void onBindViewHolder(final FilterItemViewHolder holder, final int position) {
        try {
            final PLBuiltinFilter filter = mFilters[position];
            holder.mName.setText(mCustomNameMap.get(filter.getName()));
            InputStream is = GlobalConfig.getAppContext().getAssets().open(filter.getAssetFilePath());
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                // Closing in finally releases the asset stream even if decoding throws.
                is.close();
            }
            holder.mIcon.setImageBitmap(bitmap);
            holder.mIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    mSelectedPosition = position;
                    v.setSelected(true);
                    if (mRecyclerView != null) {
                        try {
                            LinearLayoutManager manager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
                            int first = manager.findFirstVisibleItemPosition();
                            int last = manager.findLastVisibleItemPosition();
                            // Rebinding only the visible range lets each rebound icon recompute
                            // setSelected from mSelectedPosition and drop the old highlight; for
                            // example, first 2 and last 6 give a count of 5. Any exception here,
                            // such as a layout manager that is not a LinearLayoutManager, is
                            // ignored.
                            mRecyclerView.getAdapter().notifyItemRangeChanged(first, last - first + 1, 1);
                        } catch (Exception e) {
                        }
                    }
                    // The comparison is made on display strings, so "anno", or any filter whose
                    // label equals its label, posts "FILTER_NULL"; every other filter posts its
                    // SDK name.
                    if(mCustomNameMap.get("anno").equals(mCustomNameMap.get(filter.getName()))) {
                        RxBus.getInstance().post("POST_SELECTED_FILTER", "FILTER_NULL");
                    } else {
                        RxBus.getInstance().post("POST_SELECTED_FILTER", filter.getName());
                    }
                }
            });
            // Set on every bind because recycled holders keep the previous item's selected state.
            holder.mIcon.setSelected(mSelectedPosition == position);
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public int getItemCount() {
        return mFilters != null ? mFilters.length : 0;
    }
}
