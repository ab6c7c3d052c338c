/*
 * Shows a drop-down list of price sort options with a single option highlighted; tapping one
 * selects it, closes the popup and reports it to a listener. The constructor builds the views,
 * then the adapter over the caller's list, then the close handler. The adapter keeps the selected
 * sort id, starting from the first entry's id. Because the adapter is created once and reattached
 * on each show, the highlight carries over from one showing to the next.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.room.PriceSortEntity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * function  价格排序popup
 */
public class SelectPriceSortPopup extends BasePopupWindow {

    private RecyclerView priceSortListRv;
    private View closePopView;

    private PriceSortAdapter mAdapter;

    private SelectPriceSortCallbackListener selectPriceSortCallbackListener;

    /**
     * The caller's sort options, shared with the adapter; it must hold at least one entry because
     * the adapter reads the first one.
     */
    private List<PriceSortEntity> mList;

    /**
     * Steps run in order because initData and addListeners need the views that initViews finds.
     */
    public SelectPriceSortPopup(Context context, int height, List<PriceSortEntity> list) {
        super(context);
        setLayoutHeight(height);
        setContentView(R.layout.select_price_sort_pop);
        setAnimationStyle(R.style.popmenu_animation);
        initViews();
        initData(list);
        addListeners();
    }

    /**
     * Optional; a tap still updates the highlight and dismisses the popup when no listener is set.
     */
    public void setSelectPriceSortCallbackListener(SelectPriceSortCallbackListener selectPriceSortCallbackListener) {
        this.selectPriceSortCallbackListener = selectPriceSortCallbackListener;
    }

    @Override
    public void show(View view) {
        // Reattaching the same adapter keeps its stored selection and rebinds the rows to it.
        priceSortListRv.setAdapter(mAdapter);
        showAsDropDown(view);
        VdsAgent.showAsDropDown((PopupWindow) this, view);
    }

    private void initViews() {
        priceSortListRv = (RecyclerView) findViewById(R.id.price_sort_list_rv);
        closePopView = findViewById(R.id.close_pop_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        priceSortListRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void addListeners() {
        // Tapping the close view dismisses without changing the selection or calling the listener.
        closePopView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SelectPriceSortPopup.this.dismiss();
            }
        });
    }

    private void initData(List<PriceSortEntity> list) {
        this.mList = list;
        mAdapter = new PriceSortAdapter(mContext, mList);
    }

    private class PriceSortAdapter extends RecyclerView.Adapter<PriceSortAdapter.ViewHolder> {

        private Context mContext;
        private List<PriceSortEntity> mList;
        /**
         * The id of the highlighted option; rows are matched against it by string equality, so
         * options sharing an id are highlighted together.
         */
        private String selectSortId;

        public PriceSortAdapter(Context mContext, List<PriceSortEntity> mList) {
            this.mContext = mContext;
            this.mList = mList;
            // The default selection is the first option: with ids "a", "b", "c", row "a" is
            // highlighted until another is tapped. An empty list throws IndexOutOfBoundsException
            // here.
            selectSortId = mList.get(0).getSortId();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PriceSortAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.price_sort_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final PriceSortEntity bean = mList.get(position);
            if (!TextUtils.isEmpty(bean.getSortName()))
                holder.priceSortNameTv.setText(bean.getSortName());

            // A null or empty selected id highlights no row; otherwise only rows whose id equals
            // it get the accent color and the visible line.
            if (!TextUtils.isEmpty(selectSortId) && selectSortId.equals(bean.getSortId())) {
                holder.priceSortNameTv.setTextColor(mContext.getResources().getColor(R.color.select_filter_color));
                holder.lineView.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.lineView, View.VISIBLE);
            } else {
                holder.priceSortNameTv.setTextColor(mContext.getResources().getColor(R.color.color_464646));
                // INVISIBLE rather than GONE keeps the line's space, so highlighted and plain rows
                // keep the same layout.
                holder.lineView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.lineView, View.INVISIBLE);
            }

            // Only the name text takes the click, not the whole row.
            holder.priceSortNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The selection is stored before dismissing, so the next show highlights this
                    // option, and the listener then receives the tapped entity.
                    selectSortId = bean.getSortId();
                    notifyDataSetChanged();
                    SelectPriceSortPopup.this.dismiss();
                    if (selectPriceSortCallbackListener != null) {
                        selectPriceSortCallbackListener.callback(bean);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView priceSortNameTv;

            public View lineView;

            public ViewHolder(View itemView) {
                super(itemView);
                priceSortNameTv = (TextView) itemView.findViewById(R.id.price_sort_name_tv);
                lineView = itemView.findViewById(R.id.line_view);
            }
        }
    }

    /**
     * The host implements this to learn which sort option was tapped.
     */
    public interface SelectPriceSortCallbackListener {

        /**
         * 回调
         *
         * @param priceSortEntity 点击后，返回选中的价格排序
         */
        public void callback(PriceSortEntity priceSortEntity);
    }
}
