/*
 * Drop-down price filter that combines a grid of preset ranges with a two-thumb slider. Both
 * controls write selectMinPrice and selectMaxPrice. The confirm button dismisses the popup and
 * then passes that pair to the SelectedListener. Picking a grid entry highlights it, parses its
 * tag into the two prices and moves the slider; dragging the slider clears the highlight and takes
 * the prices from the thumbs' marks. The range starts at 0 to 30000, and nothing resets it between
 * shows of the same instance.
 */
package com.ralnedor.pms.ralnedor_module.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.PopPriceItemBen;
import com.ralnedor.pms.ralnedor_module.helper.PriceHelper;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.widget.CustomeTwoSlidingBar;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

/**
 * 价格筛选的PopUpWindow
 */

public class PriceFilterPopup extends BasePopupWindow {

    private GridView priceListGv;
    private View closePopView;
    /** 价格区间列表**/
    private List<PopPriceItemBen> priceList;
    /**确定按钮**/
    private TextView sureTv;
    /** 价格列表的适配器**/
    private PriceItemAdapter mAdapter;
    /** 选择的最小价格**/
    private int selectMinPrice;
    /** 选择的最大价格**/
    private int selectMaxPrice;
    private CustomeTwoSlidingBar priceSb;
    private TextView priceRangeTv;
    /**
     * Optional; when it is unset, confirming only dismisses the popup.
     */
    private SelectedListener selectedListener;

    public PriceFilterPopup(Context context, int height) {
        super(context);
        setLayoutHeight(height);
        setContentView(R.layout.popup_pricefilter);
        setAnimationStyle(R.style.popmenu_animation);
        // initView must run first, because addListeners attaches listeners to the views it looks
        // up.
        initView();
        addListeners();
    }

    private void addListeners() {
        sureTv.setOnClickListener(sureListener);

        closePopView.setOnClickListener(closePopListener);
        priceListGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //在GridView中点击选择具体价格区间，同步设置滑动条
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                PopPriceItemBen priceItem = priceList.get(position);
                mAdapter.setSelectPrice(priceItem);
                mAdapter.notifyDataSetChanged();
                // The tag is parsed only if it contains "-". For example, "1000-2000元" loses the
                // 元, splits into "1000" and "2000", and the first part passes through
                // StringUtils.takeInteger. Tags without "-" still move the highlight but leave the
                // prices and slider unchanged.
                if(!TextUtils.isEmpty(priceItem.tag) && priceItem.tag.contains("-")){
                    String[] temp = priceItem.tag.replaceAll("元","").split("-");
                    try {
                        selectMinPrice = Integer.valueOf(StringUtils.takeInteger(temp[0]));
                        selectMaxPrice = Integer.valueOf(temp[1]);
                        priceRangeTv.setText("¥"+selectMinPrice+"- ¥"+selectMaxPrice);
                        // Slider positions are in hundreds with integer division, so 1000 and 2000
                        // become 10 and 20, and 1550 would become 15.
                        priceSb.setPos(selectMinPrice / 100, selectMaxPrice / 100);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        priceSb.setListener(priceScrollListener);
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //    价格区间列表
        priceListGv = (GridView) findViewById(R.id.price_list_gv);
        //    点击空白区域关闭视图
        closePopView = findViewById(R.id.close_pop_view);
        //    确定按钮
        sureTv = (TextView) findViewById(R.id.sure_tv);
        //   拥有价格信息的集合
        priceList = PriceHelper.priceList;
        //   滑动视图
        priceSb = (CustomeTwoSlidingBar) findViewById(R.id.price_sb);
        //    价格区间TextView
        priceRangeTv = (TextView) findViewById(R.id.price_range_tv);

        mAdapter = new PriceItemAdapter(mContext, priceList);
        priceListGv.setAdapter(mAdapter);

        // These are the values reported if the user confirms without touching the grid or the
        // slider.
        selectMinPrice = 0;
        selectMaxPrice = 30000;
    }

    /**
     * 价格区间列表的适配器
     */
    private class PriceItemAdapter extends BaseAdapter {

        private Context mContext;
        private List<PopPriceItemBen> list;
        /**
         * A null value means no grid entry is highlighted. Matching is done by priceSection text,
         * not by object identity.
         */
        private PopPriceItemBen selectPrice;


       public PriceItemAdapter( Context mContext, List<PopPriceItemBen> list){
            this.mContext=mContext;
            this.list=list;
        }
        public PopPriceItemBen getSelectPrice() {
            return selectPrice;
        }

        public void setSelectPrice(PopPriceItemBen selectPrice) {
            this.selectPrice = selectPrice;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are reused, so getView resets both background and text colour on
            // every call.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.price_list_item, null);
            }

            Button priceBt = (Button) convertView.findViewById(R.id.price_bt);
            PopPriceItemBen item = list.get(position);
            if (!TextUtils.isEmpty(item.priceSection)) {
                  priceBt.setText(item.priceSection);
            }

            // Any entry whose priceSection equals the selected one's is highlighted, so two
            // entries with the same text would light up together.
            if (null != selectPrice && item.priceSection.equals(selectPrice.priceSection)) {
                priceBt.setBackgroundResource(R.drawable.shape_c8_four_radius);
                priceBt.setTextColor(mContext.getResources().getColor(R.color.color_c89c3c));
            } else {
                priceBt.setBackgroundResource(R.drawable.shape_f9_four_radius);
                priceBt.setTextColor(mContext.getResources().getColor(R.color.color_464646));

            }
            return convertView;
        }
    }

    /**
     * 滑动条两个端点的滑动监听
     * 每个点处于一个位置时 的价格
     */
    private CustomeTwoSlidingBar.OnSeekFinishListener priceScrollListener = new CustomeTwoSlidingBar.OnSeekFinishListener() {
        @Override
        public void seekPos(CustomeTwoSlidingBar.CircleIndicator posOne, CustomeTwoSlidingBar.CircleIndicator posTwo) {
           // The label and both prices come straight from each thumb's mark, replacing any values
           // set from the grid.
           priceRangeTv.setText("¥" + posOne.getPoint().getMark() + "- ¥" +  posTwo.getPoint().getMark());
            selectMinPrice = posOne.getPoint().getMark();
            selectMaxPrice = posTwo.getPoint().getMark();

           return;
        }

        @Override
        public void onScroll() {
            // Once the slider moves, no preset is highlighted, so the grid never shows a range
            // different from the slider's.
            mAdapter.setSelectPrice(null);
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 点击空白区域关闭弹窗
     */
    private View.OnClickListener closePopListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
           // Closes without notifying the listener; the chosen prices stay in the fields and are
           // reused if the popup is shown again.
           dismiss();
        }
    };

    @Override
    public void show(View v) {
        showAsDropDown(v);
        VdsAgent.showAsDropDown((PopupWindow) this, v);
    }




    private View.OnClickListener sureListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The popup dismisses first and then reports, so the listener receives the current
            // pair, the 0–30000 defaults included if nothing was changed.
            dismiss();
            if(null != selectedListener){
                selectedListener.onSelectedListener(selectMinPrice,selectMaxPrice);
            }
        }
    };

    public interface SelectedListener{
        public void onSelectedListener(int minPrice,int maxPrice);
    }
    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }
}
