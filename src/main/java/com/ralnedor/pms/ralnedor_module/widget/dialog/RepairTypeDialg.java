/*
 * Presents a bottom-anchored repair category picker of up to three levels, built from two
 * side-by-side lists, and reports the chosen path through SutmitClickListener. In mode 1 the left
 * list shows the top-level RepairTypeInfo entries and the right list the children of the chosen
 * one. Picking a child that has its own children switches to mode 2, where the left list shows
 * that second level and the right list the third. The choice is kept twice, as the three position
 * indices and as isSelected flags on the item objects that the row binders read to draw
 * highlights, so each click handler updates both together.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.RepairTypeInfo;
import com.ralnedor.pms.ralnedor_module.bean.SecondLevelInfo;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.GlideUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.RecyclerViewCreator;
import com.ralnedor.pms.ralnedor_module.widget.recyclerview.XRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修类型选择Dialog
 */

public class RepairTypeDialg extends BaseDailog {
    TextView left, right;
    RecyclerView mLeftRecyclerView, mRightRecyclerView;
    /**
     * Optional receiver of the confirmed selection; when it is null the confirm button still
     * validates the choice but reports nothing.
     */
    SutmitClickListener submitClickListener;

    public void setSutmitClickListener(SutmitClickListener l) {
        submitClickListener = l;
    }

    //1：一级分类模式，2：二级分类模式
    int MODE_TYEP = 1;
    /**
     * mAdapter1 holds the top level and mAdapter2 the second level shown on the left in mode 2.
     * mAdapter3 is always on the right list, holding the second level in mode 1 and the third
     * level in mode 2.
     */
    private XRecyclerViewAdapter<RepairTypeInfo> mAdapter1;
    private XRecyclerViewAdapter<SecondLevelInfo> mAdapter2;
    private XRecyclerViewAdapter<SecondLevelInfo> mAdapter3;
    private ArrayList<RepairTypeInfo> infos;
    /**
     * Index of the chosen item at each level within its parent's child list, or -1 when that level
     * has no choice. setDefData sets the first index to 0, so a top-level entry is chosen from the
     * start.
     */
    private int lastFristPosition = -1;
    private int lastSecondPosition = -1;
    private int lastThreePosition = -1;

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            int id = view.getId();
            // The left button's action depends on its current text: the mode-1 label set by
            // switchMode closes the dialog, the mode-2 label steps back to mode 1, and any other
            // text does nothing.
            if (id == R.id.left) {
                String text = left.getText().toString();
                if ("\u53d6\u6d88".equals(text)) {
                    dismiss(false);
                } else if ("\u4e0a\u4e00\u6b65".equals(text)) {//回退
                    lastStep();
                }
            } else if (id == R.id.right) {
                // Confirm validates level by level; each missing required choice shows a centered
                // toast and returns without notifying the listener.
                if (lastFristPosition == -1) {
                    ToastUtil.getInstance().toastCentent("\u8bf7\u9009\u62e9\u7ef4\u4fee\u7c7b\u578b");
                    return;
                }
                RepairTypeInfo info = infos.get(lastFristPosition);
                List<SecondLevelInfo> childItemList = info.getChildItemList();
                // A top-level entry without children is itself the result, e.g. an entry with id 3
                // named A gives name "A" and id "3#A".
                if (EmptyUtils.isEmpty(childItemList)) { //没有二级分类
                    String selectName = info.getServiceName();
                    if (submitClickListener != null) {
                        submitClickListener.onSutmitClick(selectName, info.getId() + "#" + selectName);
                    }
                } else {//有二级分类
                    if (lastSecondPosition == -1) {
                        ToastUtil.getInstance().toastCentent("\u8bf7\u9009\u62e9\u4e8c\u7ea7\u5206\u7c7b");
                        return;
                    }
                    // The second index is read against the current top-level entry's children,
                    // which stays consistent because the top-level click handler resets it
                    // whenever the top-level choice changes.
                    SecondLevelInfo secondLevelInfo = childItemList.get(lastSecondPosition);
                    List<SecondLevelInfo> threeList = secondLevelInfo.getChildItemList();
                    // Example: top level A, then second level B with id 7 and no children, submits
                    // name "A/B" and id "7#A-B"; the leaf's id is used, and the names are joined
                    // with '/' for display and with '-' after the '#'.
                    if (EmptyUtils.isEmpty(threeList)) {
                        String selectType = info.getServiceName();
                        String serviceName = secondLevelInfo.getServiceName();
                        if (submitClickListener != null) {
                            submitClickListener.onSutmitClick(selectType + "/" + serviceName, secondLevelInfo.getId() + "#" + selectType + '-' + serviceName);
                        }
                    } else {
                        if (lastThreePosition == -1) {
                            ToastUtil.getInstance().toastCentent("\u8bf7\u9009\u62e9\u4e09\u7ea7\u5206\u7c7b");
                            return;
                        }
                        //第三级
                        SecondLevelInfo secondLevelInfo3 = threeList.get(lastThreePosition);
                        String selectType = info.getServiceName();
                        String serviceName = secondLevelInfo.getServiceName();
                        String serviceName3 = secondLevelInfo3.getServiceName();
                        if (submitClickListener != null) {
                            submitClickListener.onSutmitClick(selectType + "/" + serviceName + "/" + serviceName3, secondLevelInfo3.getId() + "#" + selectType + '-' + serviceName + '-' + serviceName3);
                        }
                    }

                }
            }
        }
    };

    /**
     * Keeps the given list itself, whose entries and children get their isSelected flags changed
     * by this dialog; setDefData later requires the list to hold at least one entry.
     */
    public RepairTypeDialg(@NonNull Context context, ArrayList<RepairTypeInfo> infos) {
        super(context);
        this.infos = infos;
    }


    @Override
    public int setLayoutId() {
        return R.layout.dialog_repair_type;
    }

    /**
     * Top-level row: a selected entry shows the indicator on a white background, others show the
     * divider colour, and the icon is loaded from the entry's picture with repair_def_bg passed as
     * the default image.
     */
    RecyclerViewCreator<RepairTypeInfo> mLeftRecyclerViewCreator1 = new RecyclerViewCreator<RepairTypeInfo>() {

        @Override
        public int bindListViewLayout() {
            return R.layout.item_dialog_repair_type_left1;
        }

        @Override
        public void bindData(int position, BaseViewHolder helper, RepairTypeInfo item) {
            helper.setVisible(R.id.indicator, item.isSelected());
            helper.setBackgroundColor(R.id.rootView, UiUtil.getColor(item.isSelected() ? R.color.white : R.color.divider_line));
            helper.setText(R.id.tv_name, item.getServiceName());
            String pic = item.getPic();
            ImageView imageView = (ImageView) helper.getView(R.id.iv_icon);
            GlideUtil.getInstance().load(pic, imageView, R.mipmap.repair_def_bg);//加载图片
        }
    };
    /**
     * Second-level row for the left list in mode 2, highlighted the same way as a top-level row
     * but without an icon.
     */
    RecyclerViewCreator<SecondLevelInfo> mLeftRecyclerViewCreator2 = new RecyclerViewCreator<SecondLevelInfo>() {

        @Override
        public int bindListViewLayout() {
            return R.layout.item_dialog_repair_type_left2;
        }

        @Override
        public void bindData(int position, BaseViewHolder helper, SecondLevelInfo item) {
            helper.setVisible(R.id.indicator, item.isSelected());
            helper.setBackgroundColor(R.id.rootView, UiUtil.getColor(item.isSelected() ? R.color.white : R.color.divider_line));
            helper.setText(R.id.tv_name, item.getServiceName());

        }
    };
    /**
     * Row for the right list at either level; selection is shown only by switching the text colour
     * to light blue.
     */
    RecyclerViewCreator<SecondLevelInfo> mRightRecyclerViewCreator = new RecyclerViewCreator<SecondLevelInfo>() {

        @Override
        public int bindListViewLayout() {
            return R.layout.item_dialog_repair_type_right;
        }

        @Override
        public void bindData(int position, BaseViewHolder helper, SecondLevelInfo item) {
            helper.setText(R.id.tv_name, item.getServiceName());
            helper.setTextColor(R.id.tv_name, UiUtil.getColor(item.isSelected() ? R.color.light_blue : R.color.text14));
        }
    };

    /**
     * Only with more than six top-level entries is the root height fixed to the screen height
     * minus 150dp, e.g. 1920px minus 450px at density 3 gives 1470px; with six or fewer the
     * layout's own height is kept.
     */
    private void setMaxHight() {
        if (infos.size() > 6) {//设置rootView
            int height = (UiUtil.getScreenHeight() - UiUtil.dp2px(150));
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rootView);
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = height;
            linearLayout.setLayoutParams(layoutParams);

        }
    }

    /**
     * Runs on every dismissal and clears the isSelected flags along the chosen path, walking down
     * the same first, second and third indices that the click handlers maintain.
     */
    public void clearData() {
        if (lastFristPosition != -1) {
            RepairTypeInfo info = infos.get(lastFristPosition);
            info.setSelected(false);
            if (lastSecondPosition != -1) {
                SecondLevelInfo infoChild = info.getChildItemList().get(lastSecondPosition);
                infoChild.setSelected(false);
                if (lastThreePosition != -1) {
                    SecondLevelInfo infothree = infoChild.getChildItemList().get(lastThreePosition);
                    infothree.setSelected(false);
                }
            }
        }
    }

    //上一步
    private void lastStep() {
        // Returns to mode 1 and keeps the chosen top-level and second-level indices and flags. The
        // right list therefore shows the top-level entry's children again, still highlighted, and
        // switchMode scrolls it to the chosen second-level item.
        MODE_TYEP = 1;
        mAdapter1.setNewData(infos);
        mAdapter3.setNewData(infos.get(lastFristPosition).getChildItemList());
        switchMode();
    }

    @Override
    protected void initData() {

        // Anchors the window at the bottom and applies the BottomDialog animation before
        // setMaxHight sizes the root view.
        mWindow.setGravity(Gravity.BOTTOM);
        mWindow.setWindowAnimations(R.style.BottomDialog);
        setMaxHight();
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                clearData();
            }
        });

        left = (TextView) findViewById(R.id.left);
        right = (TextView) findViewById(R.id.right);

        left.setOnClickListener(mPerfectClickListener);
        right.setOnClickListener(mPerfectClickListener);

        mLeftRecyclerView = (RecyclerView) findViewById(R.id.left_RecyclerView);
        mRightRecyclerView = (RecyclerView) findViewById(R.id.right_RecyclerView);

        mLeftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));


        mAdapter1 = new XRecyclerViewAdapter<>(mLeftRecyclerViewCreator1);
        mAdapter2 = new XRecyclerViewAdapter<>(mLeftRecyclerViewCreator2);
        mAdapter3 = new XRecyclerViewAdapter<>(mRightRecyclerViewCreator);
        // setDefData must run after the buttons and lists are found, because it calls switchMode,
        // which sets the adapters and button texts.
        setDefData();
        mLeftRecyclerView.setAdapter(mAdapter1); //默认加载第一个
        mRightRecyclerView.setAdapter(mAdapter3); //默认加载第一个

        // Top-level clicks count only in mode 1. Tapping a different entry clears the old entry's
        // flag and the flags of its chosen second and third levels, resets those indices, selects
        // the new entry and loads its children on the right. Tapping the current entry does
        // nothing.
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MODE_TYEP == 1) {
                    ArrayList<RepairTypeInfo> list = (ArrayList<RepairTypeInfo>) adapter.getData();
                    if (lastFristPosition != position) {
                        if (lastFristPosition != -1) {
                            RepairTypeInfo info = list.get(lastFristPosition);
                            if (info != null)
                                info.setSelected(false);
                            if (lastSecondPosition != -1) {// 二级分类
                                List<SecondLevelInfo> childItemList = info.getChildItemList();
                                SecondLevelInfo infoChild = childItemList.get(lastSecondPosition);
                                if (infoChild != null)
                                    infoChild.setSelected(false);
                                lastSecondPosition = -1;
                                if (lastThreePosition != -1) {// 三级分类
                                    SecondLevelInfo infoThreeChild = infoChild.getChildItemList().get(lastThreePosition);
                                    if (infoThreeChild != null)
                                        infoThreeChild.setSelected(false);
                                    lastThreePosition = -1;
                                }
                            }

                        }

                        RepairTypeInfo info = list.get(position);
                        info.setSelected(true);
                        lastFristPosition = position;
                        mAdapter1.notifyDataSetChanged();
                        mAdapter3.setNewData(info.getChildItemList()); //二级分类
                    }

                }

            }
        });

        // Second-level clicks count only in mode 2, when this adapter is on the left. Switching
        // item clears the old item and its chosen third level, then loads the new item's children
        // as the third level on the right.
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MODE_TYEP == 2) {
                    if (lastSecondPosition != position) {
                        if (lastSecondPosition != -1) {
                            SecondLevelInfo info = (SecondLevelInfo) adapter.getData().get(lastSecondPosition);
                            if (info != null) {
                                info.setSelected(false);
                                lastSecondPosition = -1;
                                List<SecondLevelInfo> childItemList = info.getChildItemList();
                                if (childItemList != null) {
                                    if (lastThreePosition != -1) {//修改三分类
                                        SecondLevelInfo threeSecond = childItemList.get(lastThreePosition);
                                        if (threeSecond != null)
                                            threeSecond.setSelected(false);
                                        lastThreePosition = -1;
                                    }
                                }
                            }
                        }
                        lastSecondPosition = position;
                        SecondLevelInfo info = ((ArrayList<SecondLevelInfo>) adapter.getData()).get(position);
                        if (info != null) {
                            info.setSelected(true);
                            mAdapter2.notifyDataSetChanged();
                            mAdapter3.setNewData(info.getChildItemList()); //三级分类
                        }
                    }

                }
            }
        });
        mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MODE_TYEP == 1) {
                    // In mode 1 the right list is the second level, so the previous second- and
                    // third-level flags are cleared by walking down from the chosen top-level
                    // entry.
                    if (lastFristPosition != -1) {
                        RepairTypeInfo info = infos.get(lastFristPosition);
                        if (lastSecondPosition != -1) {
                            List<SecondLevelInfo> childItemList = info.getChildItemList();
                            if (EmptyUtils.isNotEmpty(childItemList)) {
                                SecondLevelInfo second = childItemList.get(lastSecondPosition);
                                second.setSelected(false);
                                if (lastThreePosition != -1) {
                                    List<SecondLevelInfo> three = second.getChildItemList();
                                    if (EmptyUtils.isNotEmpty(three)) {
                                        SecondLevelInfo infoThree = three.get(lastThreePosition);
                                        infoThree.setSelected(false);
                                    }
                                }
                            }
                        }
                    }
                    ArrayList<SecondLevelInfo> list = (ArrayList<SecondLevelInfo>) adapter.getData();
                    SecondLevelInfo info = list.get(position);
                    info.setSelected(true);
                    lastSecondPosition = position;
                    lastThreePosition = -1;
                    List<SecondLevelInfo> childItemList = info.getChildItemList();
                    // A second-level item with children moves the picker to mode 2, with the same
                    // second-level list on the left and the item's children on the right. Without
                    // children the picker stays in mode 1 and only the highlight is redrawn.
                    if (EmptyUtils.isNotEmpty(childItemList)) {
                        mAdapter2.setNewData(list);
                        mAdapter3.setNewData(info.getChildItemList());
                        MODE_TYEP = 2;
                        switchMode();
                    } else {//没有子级分类更新数据主动刷新
                        mAdapter3.notifyDataSetChanged();
                    }

                } else {
                    // In mode 2 the right list is the third level; only a different item changes
                    // the choice, unflagging the old one and flagging and redrawing the new one.
                    if (lastThreePosition != position) {
                        if (lastThreePosition != -1) {
                            SecondLevelInfo info = (SecondLevelInfo) adapter.getData().get(lastThreePosition);
                            if (info != null)
                                info.setSelected(false);
                            lastThreePosition = -1;
                        }
                        ((SecondLevelInfo) adapter.getData().get(position)).setSelected(true);
                        lastThreePosition = position;
                        mAdapter3.notifyDataSetChanged();
                    }

                }
            }
        });
    }

    /**
     * Selects the first top-level entry by default and shows its children on the right, so infos
     * must not be empty or get(0) throws.
     */
    private void setDefData() {
        MODE_TYEP = 1;
        lastFristPosition = 0;
        infos.get(lastFristPosition).setSelected(true);
        mAdapter1.setNewData(infos);
        mAdapter3.setNewData(infos.get(lastFristPosition).getChildItemList());
        switchMode();
    }

    /**
     * Binds the adapters for the current mode and relabels the buttons. Only mode 1 scrolls both
     * lists to the chosen items. The right label is the same in both modes, so only the left
     * button's text and colour tell them apart.
     */
    public void switchMode() {
        if (MODE_TYEP == 1) {
            mLeftRecyclerView.setAdapter(mAdapter1);
            mRightRecyclerView.setAdapter(mAdapter3);
            mLeftRecyclerView.scrollToPosition(lastFristPosition);
            mRightRecyclerView.scrollToPosition(lastSecondPosition);
            left.setText("\u53d6\u6d88");
            right.setText("\u786e\u5b9a");
            left.setTextColor(UiUtil.getColor(R.color.zitihei83));
        } else {
            mLeftRecyclerView.setAdapter(mAdapter2);
            mRightRecyclerView.setAdapter(mAdapter3);
            left.setText("\u4e0a\u4e00\u6b65");
            left.setTextColor(UiUtil.getColor(R.color.text_blue));
            right.setText("\u786e\u5b9a");
        }

    }

    /**
     * Receives the confirmed path: name joins the chosen names with '/', and id is the deepest
     * chosen item's id followed by '#' and the names joined with '-'.
     */
    public interface SutmitClickListener {
        void onSutmitClick(String name, String id);
    }
}
