/*
 * Shows a drop-down list of brands where the user toggles any number of entries and then confirms
 * or resets the choice. The constructor inflates the layout, finds the views, stores both lists
 * with the adapter, and wires the buttons, in that order. show attaches the adapter and drops the
 * window below an anchor view. The selection lives in the list passed in by the caller, and row
 * clicks and reset edit that list in place, so the caller sees each toggle even before confirming.
 * Confirm dismisses the popup and hands that same list to the registered listener.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.home.BranceInfoEntity;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * function  品牌筛选popup
 */
public class SelectBrancePopup extends BasePopupWindow {

    /**
     * Views are found once in initViews and must be set before addListeners attaches handlers to
     * them.
     */
    private TextView resetTv;
    private TextView sureTv;
    private RecyclerView branceListRv;
    private View closePopView;

    private SelectBranceAdapter selectBranceAdapter;

    private SelectBranceCallbackListener selectBranceCallbackListener;

    /**
     * All brands shown, held by reference and read by the adapter for every row.
     */
    private List<BranceInfoEntity> branceList;
    /**
     * The caller's list of chosen brands, kept by reference rather than copied; clicks and reset
     * mutate it directly.
     */
    private List<BranceInfoEntity> selectBranceList;

    /**
     * The height goes to setLayoutHeight before the content view is set; the list arguments must
     * be non-null, because the adapter and the handlers call methods on them.
     */
    public SelectBrancePopup(Context context, int height, List<BranceInfoEntity> branceList, List<BranceInfoEntity> selectBranceList) {
        super(context);
        setLayoutHeight(height);
        setContentView(R.layout.select_brance_pop);
        setAnimationStyle(R.style.popmenu_animation);
        initViews();
        initData(branceList, selectBranceList);
        addListeners();
    }

    /**
     * May stay null; confirm and reset check for null before calling it, so without it the popup
     * still edits the selection list.
     */
    public void setSelectBranceCallbackListener(SelectBranceCallbackListener selectBranceCallbackListener) {
        this.selectBranceCallbackListener = selectBranceCallbackListener;
    }

    private void addListeners() {
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing in place also empties the caller's list; the popup stays open so the
                // user can pick again.
                selectBranceList.clear();
                if (selectBranceCallbackListener != null) {
                    selectBranceCallbackListener.reset();
                }
                // Redraws every row so none keeps the selected background after the list is
                // emptied.
                selectBranceAdapter.notifyDataSetChanged();
            }
        });

        closePopView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SelectBrancePopup.this.dismiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The popup is dismissed first, then the listener receives the live selection
                // list, not a snapshot.
                SelectBrancePopup.this.dismiss();
                if (selectBranceCallbackListener != null) {
                    selectBranceCallbackListener.sure(selectBranceList);
                }
            }
        });
    }

    @Override
    public void show(View view) {
        // The adapter is set again on each show, so the rows rebind against the current contents
        // of the selection list.
        branceListRv.setAdapter(selectBranceAdapter);
        showAsDropDown(view);
        VdsAgent.showAsDropDown((PopupWindow) this, view);
    }

    private void initViews() {
        resetTv = (TextView) findViewById(R.id.reset_tv);
        sureTv = (TextView) findViewById(R.id.sure_tv);
        closePopView = findViewById(R.id.close_pop_view);
        branceListRv = (RecyclerView) findViewById(R.id.brance_list_rv);

        // The manager is attached before its orientation is set; vertical is also the
        // LinearLayoutManager default.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        branceListRv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void initData(List<BranceInfoEntity> branceList, List<BranceInfoEntity> selectBranceList) {
        this.branceList = branceList;
        this.selectBranceList = selectBranceList;
        selectBranceAdapter = new SelectBranceAdapter(mContext, this.branceList);
    }

    /**
     * Binds one row per brand; whether a row is selected is decided from the outer selection list
     * rather than any stored flag.
     */
    private class SelectBranceAdapter extends RecyclerView.Adapter<SelectBranceAdapter.ViewHolder> {

        private Context mContext;
        private List<BranceInfoEntity> branceList;

        public SelectBranceAdapter(Context mContext, List<BranceInfoEntity> branceList) {
            this.mContext = mContext;
            this.branceList = branceList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectBranceAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.select_brance_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final BranceInfoEntity bean = branceList.get(position);
            // Name and logo are set only when present, so a row with no key or no large logo
            // leaves those views as they are.
            if (!TextUtils.isEmpty(bean.getKey()))
                holder.branceNameTv.setText(bean.getKey());

            if (bean.getLogoPic() != null && !TextUtils.isEmpty(bean.getLogoPic().getBig())) {
                GlideUtil.getInstance().load(bean.getLogoPic().getBig(), holder.brancePicIv);
            }

            // Membership is tested with contains, so it depends on BranceInfoEntity's equals; both
            // branches set the background and icon, so a recycled row never keeps its old state.
            if (selectBranceList.contains(bean)) {
                holder.branceItemRl.setBackgroundResource(R.drawable.select_brance_shape);
                holder.selectBranceIv.setImageResource(R.drawable.new_select_brance_icon);
            } else {
                holder.selectBranceIv.setImageResource(R.drawable.no_select_brance);
                holder.branceItemRl.setBackgroundResource(R.drawable.gray_f9_shape);
            }

            holder.branceItemRl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Toggles the brand: with a selection of [A], tapping B gives [A, B] and
                    // tapping A again gives [B].
                    if (!selectBranceList.contains(bean)) {
                        selectBranceList.add(bean);
                    } else {
                        selectBranceList.remove(bean);
                    }
                    // Refreshes the whole list rather than one position, which is enough to
                    // repaint the tapped row.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return branceList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout branceItemRl;

            public TextView branceNameTv;

            public ImageView brancePicIv, selectBranceIv;

            public ViewHolder(View itemView) {
                super(itemView);
                branceItemRl = (RelativeLayout) itemView.findViewById(R.id.brance_item_rl);
                branceNameTv = (TextView) itemView.findViewById(R.id.brance_name_tv);
                brancePicIv = (ImageView) itemView.findViewById(R.id.brance_pic_iv);
                selectBranceIv = (ImageView) itemView.findViewById(R.id.select_brance_iv);
            }
        }
    }

    /**
     * The host implements this to receive the confirmed selection or learn of a reset.
     */
    public interface SelectBranceCallbackListener {

        /**
         * 回调
         *
         * @param branceList 点击确定后，返回的选中品牌列表
         */
        public void sure(List<BranceInfoEntity> branceList);

        /**
         * 重置
         */
        public void reset();
    }
}
