/*
 * Shows a list in a bottom sheet, highlights one selected row, and can show a cancel/title/confirm
 * bar. The dialog is its own RecyclerViewCreator: the adapter takes the row layout from
 * bindListViewLayout and fills each row through bindData. bindData asks the DataListener for each
 * row's text, so setData must be called before the list binds. Tapping a row moves the highlight
 * and reports the position to ItemClickListener. Tapping a bar button reports false or true to
 * TitleClickListener.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * 底部提示筛选dialog
 */
public class TipBottomSelectDialog<T> extends BaseDailog implements RecyclerViewCreator {
    /**
     * The three listeners are all optional except dataListener, which bindData calls with no null
     * check.
     */
    DataListener dataListener;
    TitleClickListener titleClickListener;
    ItemClickListener itemListener;


    RecyclerView mRecyclerView;
    private XRecyclerViewAdapter mAdapter;
    TextView left, center, right;
    private View itemTitle;
    /**
     * Only the six-argument constructor sets this to true. The three-argument form keeps the bar
     * hidden, and the default labels are never shown.
     */
    private boolean isShowTitle = false;
    private String lfteTitle = "取消";
    private String rightTitle = "确定";
    private String centerTitle;

    public TipBottomSelectDialog(@NonNull Context context, ArrayList<T> infos, int pos) {
        super(context);
        this.selectPosition = pos;
        this.infos = infos;
    }

    public TipBottomSelectDialog(@NonNull Context context, ArrayList<T> infos, int pos, String left, String center, String right) {
        super(context);
        this.selectPosition = pos;
        this.infos = infos;
        isShowTitle = true;
        lfteTitle = left;
        centerTitle = center;
        rightTitle = right;

    }


    /**
     * The rows to list. Their count drives the adapter and the height cap, while the text for each
     * row comes from dataListener.
     */
    ArrayList<T> infos;

    @Override
    public int setLayoutId() {
        return R.layout.dialog_tip_bottom_select;
    }


    @Override
    protected void initData() {
        // setTitle and setMaxHight must follow the findViewById calls above, because they use
        // those views and the root layout.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        itemTitle = findViewById(R.id.item_title);
        left = findViewById(R.id.left);
        right = findViewById(R.id.right);
        center = findViewById(R.id.center);
        setTitle();
        setMaxHight();
        mRecyclerView = findViewById(R.id.recyclerView);
        // Only left and right get the click handler. The centre label is text only.
        left.setOnClickListener(mPerfectClickListener);
        right.setOnClickListener(mPerfectClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new XRecyclerViewAdapter(this);
        mAdapter.setNewData(infos);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                selectPosition = position;
                mAdapter.notifyDataSetChanged();
                if (itemListener != null) {
                    itemListener.onItemClick(position);

                }


            }
        });
    }

    private void setTitle() {
        itemTitle.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        if (isShowTitle) {
            left.setText(lfteTitle);
            center.setText(centerTitle);
            right.setText(rightTitle);
        }


    }

    private void setMaxHight() {
        // More than six rows caps the root height at three fifths of the screen minus 100dp. For
        // example, a 1920 px screen at 3x density gives 1152 - 300 = 852 px. With six or fewer
        // rows the layout keeps its own height.
        if (infos.size() > 6) {
            int maxHigth = UiUtil.getScreenHeight() * 3 / 5 - UiUtil.dp2px(100);
            LinearLayout mLayout = findViewById(R.id.rootView);

            ViewGroup.LayoutParams mParams = mLayout.getLayoutParams();
            mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mParams.height = maxHigth;
            mLayout.setLayoutParams(mParams);

        }
    }


    public TipBottomSelectDialog<T> setData(DataListener data) {

        this.dataListener = data;
        return this;

    }

    @Override
    public int bindListViewLayout() {
        return R.layout.item_text;
    }


    @Override
    public void bindData(int pos, BaseViewHolder mHolder, Object item) {
        // An empty text from the listener shows as an empty row.
        String txt = dataListener.setData(pos);
        mHolder.setText(R.id.tv, EmptyUtils.isEmpty(txt) ? "" : txt);
        // The row matching selectPosition is light blue and every other row uses text14. A
        // starting position outside the list highlights nothing.
        mHolder.setTextColor(R.id.tv, UiUtil.getColor(pos == selectPosition ? R.color.light_blue : R.color.text14));
    }

    public interface DataListener {
        String setData(int p);
    }


    public void setTitleClick(TitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public interface TitleClickListener {
        void titleClick(boolean isOk);
    }


    public TipBottomSelectDialog<T> setItemClick(ItemClickListener listener) {
        this.itemListener = listener;
        return this;
    }

    /**
     * Starts at the constructor's pos and changes on each row tap.
     */
    private int selectPosition;

    public interface ItemClickListener {
        void onItemClick(int p);

    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int vid = v.getId();
            // The left button reports false and the right button reports true. Neither closes the
            // dialog here.
            if (vid == R.id.left) {
                if (titleClickListener != null) {
                    titleClickListener.titleClick(false);
                }

            } else if (vid == R.id.right) {
                if (titleClickListener != null) {
                    titleClickListener.titleClick(true);
                }


            }


        }
    };


}
