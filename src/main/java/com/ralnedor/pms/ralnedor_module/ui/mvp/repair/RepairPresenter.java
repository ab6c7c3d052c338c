/*
 * Backs a repair request screen: it loads and caches the region and repair type lists that feed
 * the view's pickers, manages a photo grid, uploads new photos and submits the request. The grid
 * list selectList is shared with the view through initAdapterData and setNewData, and an entry
 * built with LocalMedia(true) acts as the add tile. uploadImg rebuilds that list from the album
 * result, sends each photo not yet uploaded, and counts callbacks so the grid is refreshed once
 * all have answered. currentHouseItemId, set by clearReairTypeInfo, is the id sent when loading
 * types.
 */
package com.ralnedor.pms.ralnedor_module.ui.mvp.repair;

import android.app.Activity;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.ReairUserInfo;
import com.ralnedor.pms.ralnedor_module.bean.RepairRegionInfo;
import com.ralnedor.pms.ralnedor_module.bean.RepairTypeInfo;
import com.ralnedor.pms.ralnedor_module.bean.UploadImageBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ListObjBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ImgPhoneUtil;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RepairPresenter implements RepairContract.IPresenter {

    private RepairContract.IView mIVew;
    private Activity ac;
    /**
     * Cached region list; stays null until a non-empty response arrives, so the next open requests
     * it again.
     */
    private ArrayList<RepairRegionInfo> reairRegionInfos;
    /**
     * Cached type list for currentHouseItemId; reset to null by clearReairTypeInfo.
     */
    private ArrayList<RepairTypeInfo> reairTypeInfos;
    /**
     * Grid contents shared with the view's adapter; entries whose isAdd() is true are the add
     * tile.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Upload bookkeeping: addCount refreshes the grid when the current count reaches the total.
     */
    private int totalUploadCount = 0;
    private int currentUploadCount = 0;
    private String currentHouseItemId;

    public RepairPresenter(Activity ac, RepairContract.IView mIVew) {
        this.mIVew = mIVew;
        this.ac = ac;
    }

    public void openReairTypeDialog() {
        // Cancels any pending type request before starting a new one with a progress dialog, which
        // opens the picker on success.
        if (reairTypeInfos == null) {
            OkGo.getInstance().cancelTag("ReairTypeInfo");
            requestReairTypeInfo(true, true);
        } else
            mIVew.openReairTypeDialog(reairTypeInfos);
    }

    private void requestReairTypeInfo(boolean showDialog, boolean isOpenDilaog) {
        ApiServer.getReairTypeInfo(ac, "ReairTypeInfo", currentHouseItemId, new DialogCallback<ResultObj<ListObjBean<ArrayList<RepairTypeInfo>>>>(ac, showDialog) {

            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<RepairTypeInfo>>>> response) {
                ResultObj<ListObjBean<ArrayList<RepairTypeInfo>>> obj = response.body();
                ListObjBean<ArrayList<RepairTypeInfo>> result = obj == null ? null : obj.getResult();
                ArrayList<RepairTypeInfo> list = result == null ? null : result.getList();
                // Only a non-empty list is cached and shown; an empty or failed answer leaves the
                // cache null so the next tap retries.
                if (EmptyUtils.isNotEmpty(obj) && EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(list)) {
                    reairTypeInfos = list;
                    if (isOpenDilaog)
                        mIVew.openReairTypeDialog(list);
                }
            }
        });
    }

    public void openReairRegionDialog() {
        if (reairRegionInfos == null) {
            OkGo.getInstance().cancelTag("RepairRegionInfo");
            requestReairRegionInfo(true, true);
        } else
            mIVew.openReairRegionDialog(reairRegionInfos);
    }

    public void requestReairRegionInfo(boolean showDialog, boolean isOpenDilaog) {
        ApiServer.getRepairHuoseSpaceInfo(ac, "RepairRegionInfo", new DialogCallback<ResultObj<ListObjBean<ArrayList<RepairRegionInfo>>>>(ac, showDialog) {
            @Override
            public void onSuccess(Response<ResultObj<ListObjBean<ArrayList<RepairRegionInfo>>>> response) {
                ResultObj<ListObjBean<ArrayList<RepairRegionInfo>>> obj = response.body();
                ListObjBean<ArrayList<RepairRegionInfo>> result = obj == null ? null : obj.getResult();
                ArrayList<RepairRegionInfo> list = result == null ? null : result.getList();
                if (EmptyUtils.isNotEmpty(obj) && EmptyUtils.isNotEmpty(result) && EmptyUtils.isNotEmpty(list)) {
                    reairRegionInfos = list;
                    if (isOpenDilaog)
                        mIVew.openReairRegionDialog(list);
                }
            }

        });

    }

    @Override
    public void subscribe() {
        // Prefetches regions with no progress dialog and no picker, so the first tap can open from
        // cache.
        requestReairRegionInfo(false, false);
    }

    @Override
    public void unSubscribe() {

    }

    /**
     * Adds the add tile and returns the list itself, not a copy, so later changes reach the
     * adapter.
     */
    public List<LocalMedia> initAdapterData() {
        selectList.add(new LocalMedia(true));
        return selectList;
    }

    /**
     * Image entries without the add tile; used to preselect them in the album.
     */
    public List<LocalMedia> getSelectImageList() {
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia media : selectList) {
            if (!media.isAdd())
                list.add(media);
        }
        return list;
    }

    protected void addImage(int position) {
        // Only the add tile opens the album; tapping a photo does nothing here.
        if (selectList.get(position).isAdd())
            openAlbum();
    }

    private void openAlbum() {
        // Allows up to six images, matching the grid limit in setAdapter; the picked media return
        // to the activity's result handler with request code 188.
        PictureSelector.create(ac).
                openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_white_style)
                .imageSpanCount(4)
                .maxSelectNum(6)
                .minSelectNum(1)
                .selectionMode(2)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .selectionMedia(getSelectImageList())
                .minimumCompressSize(100)
                .forResult(188);
    }

    /**
     * Example: with four picked items, one of which already has a URL, the grid is reset to that
     * one, three uploads start with totalUploadCount 3, and loading stays up until the third
     * callback.
     */
    public void uploadImg(List<LocalMedia> list) {
        mIVew.showLoading();
        List<LocalMedia> uploadList = getUploadList(list);
        // Nothing new to send: close loading and refresh the grid from the already uploaded items.
        if (EmptyUtils.isEmpty(uploadList)) {
            mIVew.dismissLoading();
            if (EmptyUtils.isNotEmpty(selectList))
                setAdapter();
            return;
        }
        totalUploadCount = uploadList.size();
        for (LocalMedia media : uploadList) {
            String path = ImgPhoneUtil.getPath(media);
            ApiServer.upload(ac,path, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    try {
                        if (EmptyUtils.isNotEmpty(response)) {
                            String body = response.body();
                            if (EmptyUtils.isNotEmpty(body)) {
                                UploadImageBean bean = new Gson().fromJson(body, UploadImageBean.class);
                                if (bean.isSuccess()) {
                                    // Only successful uploads are added back; a failed one drops
                                    // out of the grid.
                                    media.setSuccess(bean.isSuccess());
                                    media.setUrl(bean.getUrl());
                                    media.setUrlSmall(bean.getUrlSmall());
                                    selectList.add(media);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Runs after the catch as well, so a malformed body still counts and loading
                    // can close.
                    addCount();
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Failures count too, otherwise the total would never be reached.
                    addCount();
                }
            });
        }
    }

    public void setAdapter() {
        // Appends an add tile only when there are fewer than six entries and none is present, e.g.
        // five photos become six entries while six photos get no tile.
        if (EmptyUtils.isEmpty(selectList) || selectList.size() < 6) {
            boolean addFlag = true;
            for (LocalMedia media : selectList) {
                if (media.isAdd())
                    addFlag = false;
            }
            if (addFlag)
                selectList.add(new LocalMedia(true));
        }
        mIVew.setNewData(selectList);
    }

    public void addCount() {
        currentUploadCount++;
        // The count decides the refresh, not the order of callbacks, so whichever callback arrives
        // last, success or error, rebuilds the grid.
        if (currentUploadCount == totalUploadCount) {
            mIVew.dismissLoading();
            setAdapter();
        }
    }

    private List<LocalMedia> getUploadList(List<LocalMedia> list) {
        // Resets the counters and the grid before sorting; the placeholder added by clearAdapter
        // is removed by the clear that follows, so the rebuilt list holds no add tile until
        // setAdapter.
        currentUploadCount = 0;
        totalUploadCount = 0;
        List<LocalMedia> uploadList = new ArrayList<>();
        clearAdapter();
        selectList.clear();
        for (LocalMedia media : list) {
            // An entry marked successful or carrying a URL counts as already uploaded, so it is
            // kept without being sent again.
            if (media.isSuccess() || EmptyUtils.isNotEmpty(media.getUrl())) {
                selectList.add(media);
            } else {
                uploadList.add(media);
            }
        }
        return uploadList;
    }

    public void clearAdapter() {
        selectList.clear();
        selectList.add(new LocalMedia(true));
    }

    public void removeImage(int position) {
        // setAdapter restores the add tile if removing a photo left room for it.
        selectList.remove(position);
        setAdapter();
    }


    public void clearReairTypeInfo(String currentHouseItemId) {
        // Switching house item clears the cached types so the next openReairTypeDialog fetches
        // types for the new id.
        this.currentHouseItemId = currentHouseItemId;
        reairTypeInfos = null;

    }

    public ArrayList<String> getYuYueImage() {
        ArrayList<String> list = new ArrayList<>();
        for (LocalMedia media : selectList) {
            // Collects only uploaded image URLs, skipping the add tile and entries without a URL.
            if (!media.isAdd() && EmptyUtils.isNotEmpty(media.getUrl()))
                list.add(media.getUrl());
        }
        return list;
    }

    public void requestSubmit(ReairUserInfo info,String dateTime, String repairTypeId, String repairTypeName, String repairLocationId, String repairLocationName,String contents, String repairContact, String predatetime) {
        // Image URLs are gathered at submit time; on success the screen is finished and the
        // success page is launched from the same activity.
        ApiServer.repairSubmit(ac,info,dateTime, repairTypeId, repairTypeName, repairLocationId, repairLocationName,contents, repairContact,predatetime, getYuYueImage(), new DialogCallback<ResultObj<Void>>(ac) {
            @Override
            public void onSuccess(Response<ResultObj<Void>> response) {
                LogUtil.i("" + response.body());
                ac.finish();
                RepairYuyueSuccessActivity.launch(ac);
            }
        });

    }
}
