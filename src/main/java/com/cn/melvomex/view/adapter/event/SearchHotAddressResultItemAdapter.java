/*
 * RecyclerView adapter for address suggestions from the map SDK's suggestion search. Each row
 * shows the suggestion key and a description joined from city and district. Tapping a row passes
 * that row's SuggestionInfo to SearchHotAddressResultListener. The constructor stores the caller's
 * list as given, and no method here changes it.
 */
package com.cn.melvomex.view.adapter.event;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class SearchHotAddressResultItemAdapter extends RecyclerView.Adapter<SearchHotAddressResultItemAdapter.ViewHolder> {

    private List<SuggestionResult.SuggestionInfo> mList;
    private Context mContext;
    private SearchHotAddressResultListener searchHotAddressResultListener;

    public SearchHotAddressResultItemAdapter(Context mContext, List<SuggestionResult.SuggestionInfo> mList, SearchHotAddressResultListener searchHotAddressResultListener) {
        this.mContext = mContext;
        this.searchHotAddressResultListener = searchHotAddressResultListener;
        this.mList = mList;
    }

    @Override
    public SearchHotAddressResultItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.search_hot_address_result_list_item, parent, false);
        return new SearchHotAddressResultItemAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchHotAddressResultItemAdapter.ViewHolder holder, int position) {
        // The bean is final so the click listener created below can capture it.
        final SuggestionResult.SuggestionInfo bean = mList.get(position);
        if(!TextUtils.isEmpty(bean.key)) {
            holder.searchHotAddressResultKeyTv.setText(bean.key);
        }
        // City and district are joined with no separator, so "Beijing" and "Haidian" give
        // "BeijingHaidian". When both are empty, an empty string is still set, which clears text
        // left from a previous bind.
        String desc="";
        if(!TextUtils.isEmpty(bean.city)) {
            desc=bean.city;
        }
        if(!TextUtils.isEmpty(bean.district)) {
            desc=desc+bean.district;
        }
        holder.searchHotAddressResultDistrictTv.setText(desc);
        // A new listener replaces the previous one on every bind, so a recycled holder reports the
        // bean it now shows.
        holder.searchHotAddressResultLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With a null listener, taps are ignored.
                if(searchHotAddressResultListener !=null) {
                    searchHotAddressResultListener.selectHotAddressResult(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView searchHotAddressResultKeyTv;
        private TextView searchHotAddressResultDistrictTv;
        private LinearLayout searchHotAddressResultLl;

        public ViewHolder(View itemView) {
            super(itemView);
            searchHotAddressResultKeyTv = (TextView) itemView.findViewById(R.id.search_hot_address_result_key_tv);
            searchHotAddressResultDistrictTv = (TextView) itemView.findViewById(R.id.search_hot_address_result_district_tv);
            searchHotAddressResultLl = (LinearLayout) itemView.findViewById(R.id.search_hot_address_result_ll);
        }

    }

    /**
     * The owner implements this to receive the suggestion the user tapped.
     */
    public interface SearchHotAddressResultListener {
        void selectHotAddressResult(SuggestionResult.SuggestionInfo bean);
    }

}
