/*
 * Bottom navigation bar of eight fixed slots, each a clickable layout with a selection marker, an
 * icon and a label. One shared click listener turns the tapped layout into a 1-based slot number
 * and repaints every slot so that only that one looks selected. It then passes the number to the
 * registered ItemClickListener. updataUi can also be called directly to set the selection without
 * notifying anyone.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

public class BottomBar extends RelativeLayout {

    /**
     * All bound views are null until onFinishInflate binds them, so updataUi must not be called
     * before the bar is inflated.
     */
    @BindView(R2.id.ll_root)
    LinearLayout llRoot;

    @BindView(R2.id.ll_btn_layout1)
    LinearLayout llBtnLayout1;
    @BindView(R2.id.ll_btn_layout2)
    LinearLayout llBtnLayout2;
    @BindView(R2.id.ll_btn_layout3)
    LinearLayout llBtnLayout3;
    @BindView(R2.id.ll_btn_layout4)
    LinearLayout llBtnLayout4;
    @BindView(R2.id.ll_btn_layout5)
    LinearLayout llBtnLayout5;
    @BindView(R2.id.ll_btn_layout6)
    LinearLayout llBtnLayout6;
    @BindView(R2.id.ll_btn_layout7)
    LinearLayout llBtnLayout7;
    @BindView(R2.id.ll_btn_layout8)
    LinearLayout llBtnLayout8;


    /**
     * Selection markers are switched between VISIBLE and INVISIBLE, never GONE, so the slots do
     * not shift when the selection changes.
     */
    @BindView(R2.id.iv_flag1)
    ImageView ivFlag1;
    @BindView(R2.id.iv_flag2)
    ImageView ivFlag2;
    @BindView(R2.id.iv_flag3)
    ImageView ivFlag3;
    @BindView(R2.id.iv_flag4)
    ImageView ivFlag4;
    @BindView(R2.id.iv_flag5)
    ImageView ivFlag5;
    @BindView(R2.id.iv_flag6)
    ImageView ivFlag6;
    @BindView(R2.id.iv_flag7)
    ImageView ivFlag7;
    @BindView(R2.id.iv_flag8)
    ImageView ivFlag8;

    /**
     * Each icon switches between resource mapN and its selected variant mapNed.
     */
    @BindView(R2.id.iv_icon1)
    ImageView ivIcon1;
    @BindView(R2.id.iv_icon2)
    ImageView ivIcon2;
    @BindView(R2.id.iv_icon3)
    ImageView ivIcon3;
    @BindView(R2.id.iv_icon4)
    ImageView ivIcon4;
    @BindView(R2.id.iv_icon5)
    ImageView ivIcon5;
    @BindView(R2.id.iv_icon6)
    ImageView ivIcon6;
    @BindView(R2.id.iv_icon7)
    ImageView ivIcon7;
    @BindView(R2.id.iv_icon8)
    ImageView ivIcon8;


    /**
     * Labels use map_text_blue when selected and text otherwise.
     */
    @BindView(R2.id.tv_name1)
    TextView tvName1;
    @BindView(R2.id.tv_name2)
    TextView tvName2;
    @BindView(R2.id.tv_name3)
    TextView tvName3;
    @BindView(R2.id.tv_name4)
    TextView tvName4;
    @BindView(R2.id.tv_name5)
    TextView tvName5;
    @BindView(R2.id.tv_name6)
    TextView tvName6;
    @BindView(R2.id.tv_name7)
    TextView tvName7;
    @BindView(R2.id.tv_name8)
    TextView tvName8;
    Context mContext;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflates the bar's own layout into this view before ButterKnife binds the ids from it.
        inflate(mContext, R.layout.widget_bottom_bar, this);
        ButterKnife.bind(this);
        // One listener instance serves all eight slots and tells them apart by view id. It is a
        // field set at construction, so it already exists when the inflater calls onFinishInflate.
        llBtnLayout1.setOnClickListener(mPerfectClickListener);
        llBtnLayout2.setOnClickListener(mPerfectClickListener);
        llBtnLayout3.setOnClickListener(mPerfectClickListener);
        llBtnLayout4.setOnClickListener(mPerfectClickListener);
        llBtnLayout5.setOnClickListener(mPerfectClickListener);
        llBtnLayout6.setOnClickListener(mPerfectClickListener);
        llBtnLayout7.setOnClickListener(mPerfectClickListener);
        llBtnLayout8.setOnClickListener(mPerfectClickListener);
    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Stays 0 if the view id matches none of the eight layouts. updataUi then clears every
            // slot and the listener receives 0.
            int location = 0;
            if (v.getId() == R.id.ll_btn_layout1) {
                location = 1;
            } else if (v.getId() == R.id.ll_btn_layout2) {
                location = 2;
            } else if (v.getId() == R.id.ll_btn_layout3) {
                location = 3;
            } else if (v.getId() == R.id.ll_btn_layout4) {
                location = 4;
            } else if (v.getId() == R.id.ll_btn_layout5) {
                location = 5;
            } else if (v.getId() == R.id.ll_btn_layout6) {
                location = 6;
            } else if (v.getId() == R.id.ll_btn_layout7) {
                location = 7;
            } else if (v.getId() == R.id.ll_btn_layout8) {
                location = 8;
            }
            //选中状态
            updataUi(location);
            // The bar is repainted before the listener runs, so the new selection is already on
            // screen when the listener sees it.
            if (itemClickListener != null) {
                itemClickListener.onItemClickListener(location);
            }
        }
    };

    /**
     * Repaints all eight slots in one pass instead of only the old and new ones, so no previous
     * selection needs tracking. Any value outside 1 to 8 leaves every slot unselected. Example:
     * updataUi(3) shows ivFlag3, sets ivIcon3 to map3ed and tvName3 to map_text_blue, and resets
     * the other seven.
     */
    public void updataUi(int location) {

        //0未选中
        ivFlag1.setVisibility(location == 1 ? VISIBLE : INVISIBLE);
        ivIcon1.setImageResource(location == 1 ? R.mipmap.map1ed : R.mipmap.map1);
        tvName1.setTextColor(UiUtil.getColor(location == 1 ? R.color.map_text_blue : R.color.text));

        ivFlag2.setVisibility(location == 2 ? View.VISIBLE : View.INVISIBLE);
        ivIcon2.setImageResource(location == 2 ? R.mipmap.map2ed : R.mipmap.map2);
        tvName2.setTextColor(UiUtil.getColor(location == 2 ? R.color.map_text_blue : R.color.text));

        ivFlag3.setVisibility(location == 3 ? View.VISIBLE : View.INVISIBLE);
        ivIcon3.setImageResource(location == 3 ? R.mipmap.map3ed : R.mipmap.map3);
        tvName3.setTextColor(UiUtil.getColor(location == 3 ? R.color.map_text_blue : R.color.text));

        ivFlag4.setVisibility(location == 4 ? View.VISIBLE : View.INVISIBLE);
        ivIcon4.setImageResource(location == 4 ? R.mipmap.map4ed : R.mipmap.map4);
        tvName4.setTextColor(UiUtil.getColor(location == 4 ? R.color.map_text_blue : R.color.text));

        ivFlag5.setVisibility(location == 5 ? View.VISIBLE : View.INVISIBLE);
        ivIcon5.setImageResource(location == 5 ? R.mipmap.map5ed : R.mipmap.map5);
        tvName5.setTextColor(UiUtil.getColor(location == 5 ? R.color.map_text_blue : R.color.text));

        ivFlag6.setVisibility(location == 6 ? View.VISIBLE : View.INVISIBLE);
        ivIcon6.setImageResource(location == 6 ? R.mipmap.map6ed : R.mipmap.map6);
        tvName6.setTextColor(UiUtil.getColor(location == 6 ? R.color.map_text_blue : R.color.text));

        ivFlag7.setVisibility(location == 7 ? View.VISIBLE : View.INVISIBLE);
        ivIcon7.setImageResource(location == 7 ? R.mipmap.map7ed : R.mipmap.map7);
        tvName7.setTextColor(UiUtil.getColor(location == 7 ? R.color.map_text_blue : R.color.text));

        ivFlag8.setVisibility(location == 8 ? View.VISIBLE : View.INVISIBLE);
        ivIcon8.setImageResource(location == 8 ? R.mipmap.map8ed : R.mipmap.map8);
        tvName8.setTextColor(UiUtil.getColor(location == 8 ? R.color.map_text_blue : R.color.text));

    }

    /**
     * Optional; while null, clicks only update the bar.
     */
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * position is the 1-based slot number, or 0 when the tapped view matched no slot.
     */
    public interface ItemClickListener {
        void onItemClickListener(int position);
    }

}
