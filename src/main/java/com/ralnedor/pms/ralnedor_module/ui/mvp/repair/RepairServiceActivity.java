/*
 * Collects a repair appointment. The user picks one of the rooms passed in the intent, a visit
 * time, a repair region and a repair type, edits the contact name and phone, describes the
 * problem, attaches images, then submits. The activity is the view half of a presenter: region and
 * type lists come back through openReairRegionDialog and openReairTypeDialog, and image list
 * changes come back through setNewData. Selections live in the text views themselves, with their
 * ids stored as view tags. roomPosition and regionPosition remember the chosen indexes. submit
 * checks every field in screen order before handing them to the presenter.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.ImageSelectAdapter;
import com.ralnedor.pms.ralnedor_module.base.TitleActivity;
import com.ralnedor.pms.ralnedor_module.bean.ReairUserInfo;
import com.ralnedor.pms.ralnedor_module.bean.RepairRegionInfo;
import com.ralnedor.pms.ralnedor_module.bean.RepairTypeInfo;
import com.ralnedor.pms.ralnedor_module.common.FullyGridLayoutManager;
import com.ralnedor.pms.ralnedor_module.common.GridRecyclerItemDecoration;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.util.DateUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.KeyboardUtils;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.RepairTimePicker;
import com.ralnedor.pms.ralnedor_module.widget.dialog.RepairTypeDialg;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipBottomSelectDialog;
import com.ralnedor.pms.ralnedor_module.widget.et.MyEditTextCount;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.oneway.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修预约
 */
public class RepairServiceActivity extends TitleActivity<RepairPresenter> implements RepairContract.IView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.item_room_select)
    RelativeLayout itemRoomSelect;
    @BindView(R.id.item_appointment_time)
    RelativeLayout itemAppointmentTime;
    @BindView(R.id.item_repair_region)
    RelativeLayout itemRepairRegion;
    @BindView(R.id.item_repair_type)
    RelativeLayout itemRepairType;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_room_icon)
    ImageView ivRoomIcon;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_repair_region)
    TextView tvRepairRegion;
    @BindView(R.id.tv_repair_type)
    TextView tvRepairType;
    @BindView(R.id.edit)
    MyEditTextCount edit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R.id.et_contacts)
    EditText etContacts;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.item_contacts)
    RelativeLayout itemContacts;
    @BindView(R.id.item_phone)
    RelativeLayout itemPhone;
    private ImageSelectAdapter mAdapter;
    /**
     * Rooms passed by launch. There must be at least one, because init reads the first entry.
     * roomPosition indexes into this list.
     */
    private ArrayList<ReairUserInfo> infos;
    /**
     * Index of the selected room in infos. It starts at the first room, which init displays.
     */
    private int roomPosition = 0;
    /**
     * Index of the selected entry in the last region list shown. The value -1 means nothing is
     * chosen, and it is reset whenever a different room is picked.
     */
    private int regionPosition = -1;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, because Android refuses to
     * start an activity from a plain context without it. The rooms travel under the
     * "ReairUserInfo" key, which bindBefor reads back.
     */
    public static void launch(Context context, ArrayList<ReairUserInfo> infos) {
        Intent intent = new Intent(context, RepairServiceActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putParcelableArrayListExtra("ReairUserInfo", infos);
        context.startActivity(intent);
    }

    @Override
    protected boolean bindBefor() {
        super.bindBefor();
        // The returned flag is true when the intent carried no rooms or an empty list.
        infos = getIntent().getParcelableArrayListExtra("ReairUserInfo");
        return EmptyUtils.isEmpty(infos);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_repair_service;
    }

    @Override
    public void init() {
        // The presenter must exist before anything else, since the next line and every click
        // handler call it. The selection state for the first room is cleared before that room is
        // shown.
        mPresenter = new RepairPresenter(this, this);
        mPresenter.clearReairTypeInfo(infos.get(0).getHouseItemId());//清除选中的信息
        setUi(infos.get(0));
        // The room row only becomes clickable, and its icon visible, when there is more than one
        // room to choose from.
        if (infos.size() > 1) {
            ivRoomIcon.setVisibility(View.VISIBLE);
            itemRoomSelect.setOnClickListener(mPerfectClickListener);
        }
        itemAppointmentTime.setOnClickListener(mPerfectClickListener);
        itemRepairRegion.setOnClickListener(mPerfectClickListener);
        itemRepairType.setOnClickListener(mPerfectClickListener);
        itemContacts.setOnClickListener(mPerfectClickListener);
        itemPhone.setOnClickListener(mPerfectClickListener);
        btnSubmit.setOnClickListener(mPerfectClickListener);
        // Image thumbnails are laid out in a three-column grid with 5dp spacing. The initial items
        // come from the presenter.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridRecyclerItemDecoration(UiUtil.dp2px(5), 3));
        mAdapter = new ImageSelectAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mPresenter.initAdapterData());
    }

    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            // Dispatches by view id. The contact and phone rows only move focus into their field
            // and open the keyboard.
            switch (v.getId()) {
                case R.id.item_room_select:
                    showRoomSelectDialog();
                    break;
                case R.id.item_appointment_time:
                    showTimeDialog();
                    break;
                case R.id.item_repair_region:
                    mPresenter.openReairRegionDialog();
                    break;
                case R.id.item_repair_type:
                    mPresenter.openReairTypeDialog();
                    break;
                case R.id.item_contacts:
                    KeyboardUtils.showSoftInput(etContacts);
                    break;
                case R.id.item_phone:
                    KeyboardUtils.showSoftInput(etPhone);
                    break;
                case R.id.btn_submit:
                    submit();
                    break;
            }
        }
    };


    /**
     * 显示时间选择
     */
    private void showTimeDialog() {
        // The picker hands back a display string that is written to tvTime unchanged. submit
        // converts it later through timeFormat.
        RepairTimePicker repairTimePicker = new RepairTimePicker(this);
        repairTimePicker.setTitleClick(new RepairTimePicker.TitleClickListener() {
            @Override
            public void submit(String str) {
                tvTime.setText(str);
                LogUtil.i("str=>" + str);
            }
        });
        repairTimePicker.showDialog();

    }

    /**
     * 显示房间选择
     */
    private void showRoomSelectDialog() {
        // Opens with the current room preselected and labels each row with its house name.
        final TipBottomSelectDialog roomSelectDialog = new TipBottomSelectDialog<>(this, infos, roomPosition);
        roomSelectDialog.setData(new TipBottomSelectDialog.DataListener() {
            @Override
            public String setData(int position) {
                return infos.get(position).getHouseName();
            }
        });
        roomSelectDialog.setItemClick(new TipBottomSelectDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Switching rooms resets the region index and the presenter's stored type state,
                // and refills the contact fields from the new room.
                roomPosition = position;
                regionPosition = -1;
                mPresenter.clearReairTypeInfo(infos.get(position).getHouseItemId());//清除选中的信息
                setUi(infos.get(position));
                roomSelectDialog.dismiss();

                //选择了其他房间clear掉选择的信息
                tvRepairRegion.setText("");
                // Text and tags are emptied together. The region text check in submit then fails
                // until a new region is picked, and an empty type tag leaves both type ids null.
                tvRepairRegion.setTag("");
                tvRepairType.setTag("");
                tvRepairType.setText("");
            }
        });
        roomSelectDialog.show();
        VdsAgent.showDialog((Dialog) roomSelectDialog);
    }

    private void showRepairRegionSelectDialog(final ArrayList<RepairRegionInfo> list) {
        // Opens at regionPosition, which is -1 right after a room change.
        final TipBottomSelectDialog regionSelectDialog = new TipBottomSelectDialog<>(this, list, regionPosition);
        regionSelectDialog.setData(new TipBottomSelectDialog.DataListener() {
            @Override
            public String setData(int position) {
                return list.get(position).getSpaceName();
            }
        });
        regionSelectDialog.setItemClick(new TipBottomSelectDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The region name goes into the text for display, and the region id goes into the
                // tag, which submit reads back as the region id.
                regionPosition = position;
                tvRepairRegion.setText(list.get(position).getSpaceName());
                tvRepairRegion.setTag(list.get(position).getId());
                regionSelectDialog.dismiss();
            }
        });
        regionSelectDialog.show();
        VdsAgent.showDialog((Dialog) regionSelectDialog);
    }

    private void showRepairTypeSelectDialog(ArrayList<RepairTypeInfo> list) {

        final RepairTypeDialg repairTypeDialg = new RepairTypeDialg(this, list);
        repairTypeDialg.setSutmitClickListener(new RepairTypeDialg.SutmitClickListener() {
            @Override
            public void onSutmitClick(String showName, String tag) {
                // The dialog reports a display name and a tag. submit expects that tag to hold two
                // ids joined by '#'.
                repairTypeDialg.dismiss();
                tvRepairType.setText(showName);
                tvRepairType.setTag(tag);
            }
        });
        repairTypeDialg.show();
        VdsAgent.showDialog((Dialog) repairTypeDialg);
    }


    @Override
    protected String getTitleText() {
        return "";
    }

    /**
     * Fills the room name and the contact name and phone from the room record, then places each
     * cursor at the end of its text. The name and phone must not be null here, because their
     * lengths are read.
     */
    public void setUi(ReairUserInfo reairUserInfo) {
        tvRoomName.setText(reairUserInfo.getHouseName());
        etContacts.setText(reairUserInfo.getZukeName());
        etContacts.setSelection(reairUserInfo.getZukeName().length());
        etPhone.setText(reairUserInfo.getZukePhone());
        etPhone.setSelection(reairUserInfo.getZukePhone().length());
    }


    @Override
    public void setNewData(List<LocalMedia> data) {
        mAdapter.setNewData(data);
    }

    @Override
    public void openReairRegionDialog(ArrayList<RepairRegionInfo> regionInfos) {
        showRepairRegionSelectDialog(regionInfos);
    }

    @Override
    public void openReairTypeDialog(ArrayList<RepairTypeInfo> typeInfos) {
        showRepairTypeSelectDialog(typeInfos);
    }

    /**
     * Tapping a grid cell asks the presenter to add an image for that position. Tapping its clear
     * child removes the image instead.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPresenter.addImage(position);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.clear) {
            mPresenter.removeImage(position);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with request code 188 are handled. The picked media list is
        // passed to the presenter for upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                mPresenter.uploadImg(selectList);
                LogUtil.i("" + selectList.get(0).getCutPath());
            }
        }
    }

    //提交预约
    private void submit() {
        // Each value is trimmed, so input made only of spaces counts as empty.
        String roomName = tvRoomName.getText().toString().trim();
        String contacts = etContacts.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String time = tvTime.getText().toString().trim();
        String repairRegion = tvRepairRegion.getText().toString().trim();
        String repairType = tvRepairType.getText().toString().trim();
        String desc = edit.getText().toString().trim();


        // Checks run in screen order, and the first failure shows a toast and stops. The phone
        // must pass StringUtils.isMobileNO, not merely be non-empty.
        if (EmptyUtils.isEmpty(roomName)) {
            ToastUtil.getInstance().toastCentent("请选择房间");
            return;
        }
        if (EmptyUtils.isEmpty(contacts)) {
            ToastUtil.getInstance().toastCentent("请输入联系人");
            return;
        }
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtil.getInstance().toastCentent("请输入正确的手机号");
            return;
        }
        if (EmptyUtils.isEmpty(time)) {
            ToastUtil.getInstance().toastCentent("请选择上门时间");
            return;
        }
        if (EmptyUtils.isEmpty(repairRegion)) {
            ToastUtil.getInstance().toastCentent("请选维修区域");
            return;
        }
        if (EmptyUtils.isEmpty(repairType)) {
            ToastUtil.getInstance().toastCentent("请选维修类型");
            return;
        }
        if (EmptyUtils.isEmpty(desc)) {
            ToastUtil.getInstance().toastCentent("请描述您的问题");
            return;
        }
        // Both ids come from the tags set by the region and type dialogs, not from the visible
        // text.
        String repairRegionId = (String) tvRepairRegion.getTag();
        String typeIds = (String) tvRepairType.getTag();
        String typeIdz = null, typeIdc = null;
        if (EmptyUtils.isNotEmpty(typeIds)) {
            // For example, the tag "12#34" gives typeIdz "12" and typeIdc "34".
            String[] split = typeIds.split("#");
            typeIdz = split[0];
            typeIdc = split[1];
        }
        // Submission stops only when both type ids are empty.
        if (EmptyUtils.isEmpty(typeIdz) && EmptyUtils.isEmpty(typeIdc)) {
            ToastUtil.getInstance().toastCentent("未知错误!");
            return;
        }

        // The time is reformatted before it is sent. The presenter receives the full record of the
        // selected room along with the form values.
        time = timeFormat(time);
        mPresenter.requestSubmit(infos.get(roomPosition), contacts, phone, repairRegionId, repairRegion, typeIdz, typeIdc, desc, time);


    }

    //时间处理
    public String timeFormat(String time) {
        // The picker text is split on two spaces. When the first part is "今天", it is replaced by
        // today's month and day followed by the second part. Otherwise the first and third parts
        // are kept: "A  B  C" becomes "A  C".
        String[] split = time.split("  ");
        if ("今天".equals(split[0])) {
            return DateUtil.getMonthAndDay(System.currentTimeMillis()) + "  " + split[1];
        } else {
            return split[0] + "  " + split[2];
        }

    }


}
