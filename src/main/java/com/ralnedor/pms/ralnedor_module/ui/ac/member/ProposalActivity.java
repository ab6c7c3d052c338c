/*
 * Lets a member submit a written suggestion tied to one of their rooms, with up to six attached
 * images and an optional call to a support line. initData fetches the member's rooms and sets type
 * and selectedInfo, which reqJianyi checks before posting. The shared selectList holds the picked
 * images plus an "add" placeholder item. Images returned from the picker are uploaded one request
 * each, and the shared counters decide when the grid is redrawn. Only images whose upload produced
 * a URL go into the submitted picList.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.member;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.ImageSelectAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.RoomBean;
import com.ralnedor.pms.ralnedor_module.bean.UploadImageBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.FullyGridLayoutManager;
import com.ralnedor.pms.ralnedor_module.common.GridRecyclerItemDecoration;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.helper.AlbumHelper;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ImgPhoneUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.pop.ComplaintPop;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as both the grid adapter's item-click and child-click listener, so the image grid's add and
 * remove taps come back to this activity.
 */
public class ProposalActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private CustomTool customTool;
    private LinearLayout room_selsect_layout;
    private TextView tv_proposal_phone;
    private EditText et_proposal_proposal;
    private Button btn_proposal_submit;
    private PopupWindow popupWindow;
    /**
     * 上传图片
     */
    LinearLayout shangchuan;
    private RecyclerView mRecyclerView;
    private ImageSelectAdapter mAdapter;
    /**
     * 已经选择的图片
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private AlbumHelper mAlbumHelper;
    /**
     * totalUploadCount is the number of uploads started in one batch, and currentUploadCount is
     * how many have finished, whether they succeeded or failed; both are reset by getUploadList.
     */
    private int totalUploadCount = 0;
    private int currentUploadCount = 0;
    private TextView tv_name;
    private ImageView iv_icon;

    //选中的房间信息对象
    private RoomBean selectedInfo;
    private ArrayList<RoomBean> infos;
    /**
     * Stays -1 until the room request has returned with a non-empty result; it is then 1 when the
     * member has no rooms and 2 when at least one room came back.
     */
    private int type = -1;


    @Override
    public int getLayou() {
        return R.layout.activity_proposal;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        room_selsect_layout = (LinearLayout) findViewById(R.id.room_selsect_layout);
        tv_proposal_phone = (TextView) findViewById(R.id.tv_proposal_phone);
        et_proposal_proposal = (EditText) findViewById(R.id.et_proposal_proposal);
        btn_proposal_submit = (Button) findViewById(R.id.btn_proposal_submit);
        shangchuan = (LinearLayout) findViewById(R.id.shangchuan);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_icon = (ImageView) findViewById(R.id.iv_icon);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new GridRecyclerItemDecoration(UiUtil.dp2px(5), 3));//设置图片间隔距离
        mAdapter = new ImageSelectAdapter();
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Seeds the grid with a single placeholder item, the one whose isAdd() is true, so an
        // empty form still shows a tile that opens the picker.
        selectList.add(new LocalMedia(true));
        mAdapter.setNewData(selectList);
    }

    @Override
    public void initData() {


        // Loads the member's rooms and sets the room row from the count: with none, type becomes 1
        // and the row keeps its layout state; with one, that room is preselected; with several,
        // the user must choose one through the popup.
        ApiServer.getRoomInfo(this, new DialogCallback<ResultObj<ListObjBean<ArrayList<RoomBean>>>>() {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<RoomBean>>>> response) {
                ResultObj<ListObjBean<ArrayList<RoomBean>>> obj = response.body();
                if (EmptyUtils.isNotEmpty(obj)) {
                    ListObjBean<ArrayList<RoomBean>> result = obj.getResult();
                    if (EmptyUtils.isNotEmpty(result)) {
                        infos = result.getList();
                        if (EmptyUtils.isEmpty(infos)) {
                            type = 1;
                        } else {
                            room_selsect_layout.setClickable(true);
                            room_selsect_layout.setVisibility(View.VISIBLE);
                            type = 2;//有房间
                            if (EmptyUtils.isNotEmpty(infos)) {
                                // With two or more rooms, selectedInfo stays null until a popup
                                // pick, and that is what makes reqJianyi refuse to submit for type
                                // 2.
                                if (infos.size() > 1) {
                                    tv_name.setText("选择房间");
                                    iv_icon.setImageResource(R.mipmap.more2);
                                    iv_icon.setVisibility(View.VISIBLE);
                                    room_selsect_layout.setClickable(true);
                                    room_selsect_layout.setOnClickListener(mPerfectClickListener);
                                } else {
                                    // A single room needs no popup, so the row is made
                                    // non-clickable, its name is shown directly and the arrow icon
                                    // is hidden.
                                    selectedInfo = infos.get(0);//选择房间为默认为下表为0的房间
                                    room_selsect_layout.setClickable(false);
                                    tv_name.setText(infos.get(0).getHouseInfo());
                                    iv_icon.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        btn_proposal_submit.setOnClickListener(mPerfectClickListener);
        tv_proposal_phone.setOnClickListener(mPerfectClickListener);
    }

    @Override
    public void initToolBar() {
        // Shows only the back button among the toolbar parts; the right title opens the feedback
        // history screen.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setRightTitle("反馈记录");
        customTool.setRightTitleColor(Color.BLACK);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                Intent intent = new Intent(ProposalActivity.this, FeedbackRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed here must match the one in onPause so the analytics library can
        // pair the start and end of the page visit.
        MobclickAgent.onPageStart("APP_MEMBER_SRV_SUGG_SHOW--" + "建议页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MEMBER_SRV_SUGG_SHOW--" + "建议页面");
    }

    //对popuwindow里内容赋值,popuwindow的点击事件
    private void showPhonePopup(View contentView, View parentView, final String phone) {
        // Created at wrap size, then widened to full screen below, so the inflated layout covers
        // the whole window and centres its own content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button button = (Button) contentView.findViewById(R.id.btn_popu_phone);

        TextView tv_vale = (TextView) contentView.findViewById(R.id.apartment_phone);
        tv_vale.setText("确定拨打：" + phone);
        ImageView img_close = (ImageView) contentView.findViewById(R.id.img_popuwinder_close);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims the activity window while the popup is open; the confirm button, the close icon and
        // the dismiss listener each reset alpha to 1.0.
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
                // dismiss also fires the OnDismissListener set below, so alpha is reset twice on
                // this path; the call is still placed after the dimming has been undone.
                popupWindow.dismiss();
                callPhone(phone);
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
                popupWindow.dismiss();
            }
        });
        //需要设置一下此参数，点击外边可消失
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background drawable, together with setFocusable(true), is what lets a touch
        // outside the content or the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getWindow().setAttributes(attributes);
            }
        });

    }

    //打电话的方法
    public void callPhone(String phone) {
        BaseUtil.callPhone(this, phone);
    }

    /**
     * 监听返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful picker result is handled; a cancelled pick leaves selectList and the
        // grid unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Logs the cropped path of the first picked item; it assumes the result list
                    // holds at least one entry.
                    LogUtil.i(selectList.get(0).getCutPath() + "");
                    // The picked list goes through uploadImg, which rebuilds selectList, so the
                    // grid reflects this result rather than adding to the old list.
                    uploadImg(selectList);
                    break;
            }
        }
    }

    /**
     * 提交
     */
    public void reqJianyi() {
        // A room is required only when rooms exist; with type 1 the submission goes ahead with no
        // room.
        if (type == 2) {
            if (EmptyUtils.isEmpty(selectedInfo)) {
                ToastUtil.getInstance().toastCentent("请选择房间");
                return;
            }
        }
        // Whitespace-only input is trimmed to an empty string and rejected, just like empty text.
        String ry_content = et_proposal_proposal.getText().toString().trim();
        if (EmptyUtils.isEmpty(ry_content)) {
            ToastUtil.getInstance().toastCentent("请输入反馈内容");
            return;
        }
        // The loading state is cleared in onSuccess and onError, whatever status code comes back.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("type", "2");
        map.put("repairServiceContent", ry_content);
        try {
            // With type 1 the contract number and house id are sent as empty strings; otherwise
            // both are read from the chosen room.
            map.put("contractNumber", type == 1 ? "" : selectedInfo.getChengzuId());
            map.put("houseId", type == 1 ? "" : selectedInfo.getHouseId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The caller's phone is the number stored in shared preferences, not the text shown in the
        // phone view.
        map.put("customerCalls", MySharedPreferences.getInstance().getPhone());
        Map hashMap = new HashMap<>();
        // The form fields and the list of uploaded image URLs are merged into one JSON string and
        // sent as the single "data" form parameter.
        hashMap.put("data", ZJson.toJSONMap(map, "picList", getYuYueImage()));
        OkGo.<String>post(UrlPath.ADDYIJIANTOUSUURL)
                .params(hashMap)
                .tag(this)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissLoading();
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body());
                            JSONObject status = jsonObject.getJSONObject("status");
                            // Only a status code of "200" counts as success, which shows a toast
                            // and closes the screen; any other code, or a body that fails to
                            // parse, leaves the form open with no message.
                            if ("200".equals(status.getString("code"))) {
                                ToastUtil.getInstance().toastCentent("提交成功");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissLoading();
                    }
                });
    }

    /**
     * Routes every click on the form to a branch chosen by view id. The submit branch posts the
     * form and then logs an analytics event.
     */
    PerfectClickListener mPerfectClickListener = new PerfectClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_proposal_submit) {
                reqJianyi();
                UmEventUtil.onEvent("APP_MEMBER_SRV_SUGG_CONFIRM");
            } else if (id == R.id.tv_proposal_phone) {
                View contentView = LayoutInflater.from(ProposalActivity.this).inflate(R.layout.popuwinder_phone, null);
                // The dialed number is fixed here and is not taken from the text of
                // tv_proposal_phone.
                showPhonePopup(contentView, tv_proposal_phone, "4001234567");
            } else if (id == R.id.ima_shangchuan) {
                openAlbumAndCamera();
            } else if (id == R.id.room_selsect_layout) {
                if (EmptyUtils.isEmpty(infos)) {
                    return;
                }
                // A new popup is built on each tap from the room list that initData loaded.
                ComplaintPop mPopup = new ComplaintPop(ProposalActivity.this, infos);
                mPopup.setOnItemClickListener(new ComplaintPop.ItemClickListener() {
                    @Override
                    public void onItemClick(RoomBean bean) {
                        // A null pick clears the shown name but still overwrites selectedInfo, so
                        // reqJianyi will ask for a room again.
                        tv_name.setText(EmptyUtils.isNotEmpty(bean) ? bean.getHouseInfo() : "");
                        selectedInfo = bean;
                        mPopup.dismiss();
                    }
                });
                mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_icon.setImageResource(R.mipmap.more2);
                    }
                });
                mPopup.show(v);
                // The arrow switches to its open icon while the popup shows, and the dismiss
                // listener switches it back.
                iv_icon.setImageResource(R.mipmap.more3);
            }
        }
    };

    public void openAlbumAndCamera() {
        // The helper is created on first use and reused after that.
        if (mAlbumHelper == null) {
            mAlbumHelper = new AlbumHelper();
        }
        // Passes only the real images, leaving out the placeholder, as the picker's current
        // selection.
        mAlbumHelper.checkPermissionAndOpenAlbumAndCamera(this, getSelectList());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//仅在列表项点击后的调用
        // Only the placeholder tile opens the picker; taps on real images do nothing here.
        if (selectList.get(position).isAdd()) {
            openAlbumAndCamera();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.clear) {
            // Removing an image can leave room for the placeholder again; for example, deleting
            // one of six images leaves five, and setAdapter then appends the add tile.
            selectList.remove(position);
            setAdapter();
        }
    }

    /**
     * @return 返回不是添加图片的list
     */
    public List<LocalMedia> getSelectList() {
        // Builds a new list each time, so changes made by the caller do not touch selectList.
        List<LocalMedia> mLocalMediaList = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            if (!localMedia.isAdd()) {
                mLocalMediaList.add(localMedia);
            }
        }
        return mLocalMediaList;
    }

    /**
     * @return 返回不添加的图片的url路径
     */
    public ArrayList<String> getYuYueImage() {
        ArrayList<String> mLocalMediaList = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            if (!localMedia.isAdd()) {
                // Images that never got a URL, such as failed uploads, are left out of the picList
                // that is submitted.
                if (EmptyUtils.isNotEmpty(localMedia.getUrl())) {
                    mLocalMediaList.add(localMedia.getUrl());
                }
            }
        }
        return mLocalMediaList;
    }

    public void setAdapter() {
        // Caps the grid at six slots. Below six items a placeholder is appended only if none is
        // present yet: five images gain the add tile, six images do not, and five images plus a
        // placeholder already make six and are left as they are.
        if (EmptyUtils.isEmpty(selectList) || selectList.size() < 6) {
            boolean canAdd = true;
            for (LocalMedia localMedia : selectList) {
                if (localMedia.isAdd()) {
                    canAdd = false;
                }
            }
            if (canAdd) {
                selectList.add(new LocalMedia(true));
            }
            mAdapter.setNewData(selectList);
        } else {
            mAdapter.setNewData(selectList);
        }
    }

    /**
     * Splits the picker result: items with no success flag and no URL are returned for upload, and
     * all others go straight back into the emptied selectList. The counters are reset here so each
     * batch counts from zero.
     */
    private List<LocalMedia> getUploadList(List<LocalMedia> imagePath) {
        currentUploadCount = 0;
        totalUploadCount = 0;

        List<LocalMedia> uploadList = new ArrayList<>();

        //清除列表中所有项，目的是为了把添加图片保留在列表尾部
        clearAdapter();
        // Clearing again drops the placeholder that clearAdapter just added, so selectList starts
        // empty and setAdapter later places the add tile after every image.
        selectList.clear();

        for (LocalMedia path : imagePath) {
            if (!path.isSuccess() && EmptyUtils.isEmpty(path.getUrl())) {
                uploadList.add(path);
            } else {
                selectList.add(path);
            }
        }
        return uploadList;
    }

    public void clearAdapter() {
        // Leaves exactly one item, the placeholder.
        selectList.clear();
        selectList.add(new LocalMedia(true));
    }

    private void uploadImg(List<LocalMedia> selectList) {
        // The loading state opened here is closed either right away when there is nothing to
        // upload, or by addCount once the last upload finishes.
        showLoading();
        // The parameter shadows the selectList field, so the field is reached through
        // this.selectList in the code below.
        List<LocalMedia> uploadList = this.getUploadList(selectList);
        // With nothing new to send, the grid is redrawn from the already-uploaded items, and
        // setAdapter adds the placeholder if there is room.
        if (EmptyUtils.isEmpty(uploadList)) {
            dismissLoading();
            if (EmptyUtils.isNotEmpty(this.selectList)) {
                setAdapter();
            }
            return;
        }
        // Set before any request starts, so addCount compares against the full batch size; for
        // example, three new images give a total of 3, and the grid refreshes on the third
        // callback.
        totalUploadCount = uploadList.size();
        for (LocalMedia path : uploadList) {
            // Starts one upload request per image with no limit on how many run at once; the
            // images are added back to the grid in the order their uploads succeed.
            ApiServer.upload(ProposalActivity.this, ImgPhoneUtil.getPath(path), new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        if (EmptyUtils.isNotEmpty(response)) {
                            String body = response.body();
                            if (EmptyUtils.isNotEmpty(body)) {
                                UploadImageBean uploadImageBean = new Gson().fromJson(body, UploadImageBean.class);
                                if (uploadImageBean.isSuccess()) {
                                    path.setSuccess(uploadImageBean.isSuccess());
                                    path.setUrl(uploadImageBean.getUrl());
                                    path.setUrlSmall(uploadImageBean.getUrlSmall());
                                    // Only images that uploaded with success rejoin the grid; a
                                    // failed upload leaves the image out of both the grid and the
                                    // picList.
                                    ProposalActivity.this.selectList.add(path);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Counted outside the try block, so a response that cannot be parsed still
                    // counts as finished and cannot hold the loading state open.
                    addCount();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    addCount();
                }
            });
        }
    }

    public void addCount() {
        // The refresh runs only when the count equals the total exactly, so it happens once per
        // batch, after the final success or error callback.
        currentUploadCount += 1;
        if (currentUploadCount == totalUploadCount) {
            dismissLoading();
            setAdapter();
        }
    }
}
