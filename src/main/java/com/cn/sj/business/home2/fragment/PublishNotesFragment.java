/*
 * Collects a titled note with up to a grid of pictures, keeps it as a draft, then publishes it.
 * Pictures live in imageList, whose last entry is the grid's add cell and not a real picture, so
 * most loops stop one entry early. Arguments fill the form, and each picture that has a remote
 * name is downloaded to a local webp cache; checkProgress unlocks the grid once each download has
 * reported. On submit, NoteUploader fetches a Qiniu token, uploads every local file, then sends
 * the note with the stored URLs and posts the outcome on RxBus. The activity is finished right
 * after the upload starts.
 */
package com.cn.sj.business.home2.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.cn.account.CnAccountManager;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.business.home2.activity.AlbumPickActivity;
import com.cn.sj.business.home2.activity.PhotoEditActivity;
import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.adapter.MyDragSortAdapter;
import com.cn.sj.business.home2.db.entity.Draft;
import com.cn.sj.business.home2.dialog.Photo3BtnDialog;
import com.cn.sj.business.home2.fragment.base.BasePublishFragment;
import com.cn.sj.business.home2.model.Constants;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.model.Img;
import com.cn.sj.business.home2.model.PublishMediaItem;
import com.cn.sj.business.home2.model.PublishNoteResult;
import com.cn.sj.business.home2.model.PublishNoteResultModel;
import com.cn.sj.business.home2.model.QiniuTokenConfigModel;
import com.cn.sj.business.home2.model.UploadImageModel;
import com.cn.sj.business.home2.request.PublishNotesRequestBuilder;
import com.cn.sj.business.home2.request.QiniuTokenConfigRequestBuilder;
import com.cn.sj.business.home2.util.FileUtils;
import com.cn.sj.business.home2.utils.DraftUtils;
import com.cn.sj.business.home2.utils.ImageUtils;
import com.cn.sj.business.home2.utils.ImageWithTagsUtils;
import com.cn.sj.business.home2.utils.PermissionHelper;
import com.cn.sj.business.home2.utils.QiNiuUploadManager;
import com.cn.sj.business.home2.view.DragSortGridView;
import com.cn.sj.lib.base.ui.util.ViewUtils;
import com.galvalio.sj.business.home2.R;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.ScreenUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Setting;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public class PublishNotesFragment extends BasePublishFragment {
    private MyDragSortAdapter mAdapter;
    private DragSortGridView mDragSortGridView;
    /**
     * Pictures in grid order; the last entry is the add cell. Drag moves, deletions and the
     * download thread all change the entries of this one list.
     */
    private ArrayList<ImageWithTagsModel> imageList;
    /**
     * Cleared before each publish; NoteUploader declares its own list of the same name, which is
     * the one its uploads fill.
     */
    private ArrayList<String> mPicUrls = new ArrayList<>();
    /**
     * Failed or skipped uploads in the current publish, reset by uploadPicture and read by
     * submitIfDone inside NoteUploader.
     */
    private int errorCount = 0;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageStart("APP_SHARE_PUBLISH_SHOW--发布图文页面");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageEnd("APP_SHARE_PUBLISH_SHOW--发布图文页面");
    }

    /**
     * Asks for read and write storage access and runs callback only once both are granted. On
     * refusal the user only sees a toast, after a settings dialog when Android will no longer show
     * the request itself.
     */
    private void checkSdPermission(final Context mActivity, final Callback callback) {
        final PermissionHelper permissionHelper;
        permissionHelper = new PermissionHelper();

        permissionHelper.requestPermission(mActivity, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                callback.call();
            }
        }, new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                if (AndPermission.hasAlwaysDeniedPermission(mActivity, permissions)) {
                    permissionHelper.showSettingDialog(mActivity, permissions,
                            // 如果用户点了拒绝弹框的【不再询问】，则弹框告诉里面需要的权限，然后由用户打开
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    ToastUtil.sendToast(mActivity, "请手动打开存储权限,拍照权限", Toast.LENGTH_SHORT);
                                }
                            },
                            // 用户从设置页返回后的回调
                            new Setting.Action() {
                                @Override
                                public void onAction() {
                                    ToastUtil.sendToast(mActivity, "请手动打开存储权限,拍照权限", Toast.LENGTH_SHORT);
                                }
                            });
                } else {
                    ToastUtil.sendToast(mActivity, "请手动打开存储权限,拍照权限", Toast.LENGTH_SHORT);
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onInflated(final View stubView, final Bundle inflatedSavedInstanceState) {
        super.onInflated(stubView, inflatedSavedInstanceState);
        mAdapter = new MyDragSortAdapter(getActivity(), true);
        mAdapter.setListener(new MyDragSortAdapter.ItemMoveListener() {
            @Override
            public void onItemMoveListener(int formPosition, int toPosition) {
                if (imageList != null && imageList.size() > 0) {
                    // Remove then insert at the target index keeps imageList in the same order as
                    // the grid, so drafts and uploads follow the order the user dragged.
                    ImageWithTagsModel move = imageList.remove(formPosition);
                    imageList.add(toPosition, move);
                }
            }
        });
        mDragSortGridView = (DragSortGridView) ViewUtils.newInstance(getContext(), R.layout.publish_notes_dragsort_gridview);
        mPublishNotesContentView.getContainer().addView(mDragSortGridView);
        mDragSortGridView.setDragModel(1);
        // One trailing item, the add cell, is kept out of drag reordering.
        mDragSortGridView.setFootNoPositionChangeItemCount(1);
        mDragSortGridView.setNumColumns(4);
        mDragSortGridView.setAdapter(mAdapter);
        mDragSortGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // While pictures from a detail edit are still downloading, taps are ignored.
                // checkProgress clears this flag once each of them is cached or has failed.
                if(isFromDetailEdit){
                    return;
                }
                checkSdPermission(getActivity(), new Callback() {
                    @Override
                    public void call() {
                        // The last grid position is the add cell; any other position opens the
                        // delete or edit dialog for that picture.
                        if (position == mAdapter.getCount() - 1) {
                            isFilterEdit = true;
                            // The count includes the add cell, so the picker opens only while the
                            // adapter reports 9 cells or fewer.
                            if (mAdapter.getCount() <= 9) {
                                AlbumPickActivity.launch(getContext(), getImageWithTagsList(imageList));
                            } else {
                                MainThreadPostUtils.toast(getString(R.string.image_picker_exceed_max_num));
                            }
                        } else {
                            final Photo3BtnDialog photo3BtnDialog = new Photo3BtnDialog(view.getContext());
                            photo3BtnDialog.setClickListener(new Photo3BtnDialog.ClickListener() {
                                @Override
                                public void clickItem(final int which) {
                                    switch (which) {
                                        case 1:
                                            // 删除图片
                                            imageList.remove(position);
                                            mAdapter.notifyDataSetChanged();
                                            break;

                                        case 2:
                                            // 编辑图片
                                            isFilterEdit = true;
                                            Intent intent = new Intent(getActivity(), PhotoEditActivity.class);
                                            ArrayList<String> imageWithTagsModels = new ArrayList<>();
                                            for (ImageWithTagsModel imageWithTagsModel : imageList) {
                                                imageWithTagsModels.add(imageWithTagsModel.getData());
                                            }
                                            // The editor receives the pictures without the add
                                            // cell, plus the tapped index, so its positions match
                                            // the grid's.
                                            intent.putExtra("images_key", getImageWithTagsList(imageList));
                                            intent.putExtra("position_key", position);
                                            intent.putExtra("edit_key", true);
                                            startActivity(intent);
                                            break;
                                    }
                                }
                            });
                            photo3BtnDialog.show(0f, 0.9f);
                        }
                    }
                });
            }
        });
        // Runs after the adapter exists, because handleArguments hands it the picture list.
        handleArguments(getArguments());
    }

    /**
     * Submit rejects a list holding only the add cell, checks title and text, stores the draft,
     * then starts the publish.
     */
    @Override
    public void onClickSubmitBtn() {
        if (mPublishNotesContentView != null) {
            // A size of 1 means only the add cell is left. An empty list passes here and is
            // rejected in uploadTask instead.
            if (!CollectionUtils.isEmpty(imageList) && imageList.size() <= 1) {
                MainThreadPostUtils.toast(R.string.home2_selected_one_pic_least);
                return;
            }

            if (!mPublishNotesContentView.checkTitle() || !mPublishNotesContentView.checkComment()) {
                return;
            }
            // Called for its side effect: it hands the current form to DraftUtils before the
            // activity saves the draft.
            getNoteDraftModel();
            FragmentActivity activity = getActivity();
            if (activity instanceof PublishNotesActivity) {
                ((PublishNotesActivity) activity).saveDraft(false);
            }
            long id = System.currentTimeMillis();
            uploadTask();
        }
    }

    /**
     * Used both for the first arguments and for new intents. Keys read with the current value as
     * default keep earlier state when missing, while title and content are replaced even by null.
     */
    private void handleArguments(final Bundle arguments) {
        if (arguments != null) {
            imageList = (ArrayList<ImageWithTagsModel>) arguments.get("images_key");
            // The draft id is set only while it is still -1, so a later intent cannot replace the
            // id of a draft already being edited.
            if (mId == -1) {
                mId = arguments.getLong("id_key", -1L);
            }

            mBlogId = arguments.getString("blog_id_key", mBlogId);

            mTopicId = arguments.getString("topicId", mTopicId);
            mNoteTitle = arguments.getString("title_key");
            mContent = arguments.getString("content_key");
            isFromDetailEdit = arguments.getBoolean("from_detail_edit_key", false);

            latitude = arguments.getDouble("latitude", latitude);
            longitude = arguments.getDouble("longitude", longitude);
            mLocationAndLatLon = arguments.getString("location_lat_lon_key", mLocationAndLatLon);

            mUserAddress = arguments.getString("location_key", mUserAddress);
            // schemaFrom changes only when the key is present, so a missing key keeps an earlier
            // value rather than resetting it to 0.
            if(arguments.containsKey("schema_from")){
                schemaFrom = arguments.getInt("schema_from",0);
            }
        }
        //显示标题,话题,位置信息.
        if (!TextUtils.isEmpty(mNoteTitle)) {
            mPublishNotesContentView.getEtTitle().setText(mNoteTitle);
        }

        if (!TextUtils.isEmpty(mContent)) {
            mPublishNotesContentView.getEtContent().setTextWithLink(mContent);
        }

        if (!TextUtils.isEmpty(mUserAddress)) {
            mPublishNotesContentView.getUserAdressView().setText(mUserAddress);
        }
        //给图片View赋值
        mAdapter.setFromDetaiEdit(isFromDetailEdit);
        // The adapter gets the flag first, so pictures still downloading from a detail edit are
        // drawn in that state.
        mAdapter.setData(imageList);

        //有图片时下载到本地缓存
        if (imageList != null && imageList.size() > 0) {
            scheduleLoadTask();
        }
    }

    /**
     * Starts a download for each real picture that has a name, using each picture's height to
     * build the image URL.
     */
    private void scheduleLoadTask() {
        if (CollectionUtils.isEmpty(imageList)) {
            return;
        }
        List<String> pics = new ArrayList<>();
        int size = imageList.size();
        // Stops before the last entry, skipping the add cell.
        for (int i = 0; i < size - 1; i++) {
            if (null == imageList.get(i) || null == imageList.get(i).getImg()) {
                continue;
            }
            pics.add(imageList.get(i).getImg().getName());
        }
        screenWidth = ScreenUtils.getScreenWidth(GlobalConfig.getAppContext());
        final List<String> cropPcishs = pics;
        int cropPcishs_size = cropPcishs.size();
        for (int i = 0; i < cropPcishs_size; i++) {
            if (null == imageList.get(i)
                    || null == imageList.get(i).getImg()) {
                continue;
            }
            // Each download runs on its own thread and reports to checkProgress when done.
            this.download(cropPcishs.get(i), imageList.get(i).getImg().getHeight());
        }
    }

    /**
     * Fetches one remote picture by name into the local cache on a new thread. Glide's blocking
     * get must not run on the main thread, hence the thread.
     */
    private void download(final String md5, int height) {
        // The URL is built from the name, the screen width and the picture's height.
        final String imgUrl = ImageUtils.convertImageMD5ToUrl(md5, screenWidth, height);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = Glide.with(getActivity()).asBitmap().load(imgUrl).into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    String cacheDir = FileUtils.getCachePath() + "/crop/";
                    File path = new File(cacheDir);
                    if (!path.exists()) {
                        path.mkdirs();
                    }
                    // The cache file is named after the remote name, so the same picture always
                    // maps to the same path under crop.
                    String picPath = cacheDir + md5 + ".webp";
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

                    // Quality 100 keeps the cached copy as close to the download as WEBP allows.
                    bitmap.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream);

                    // Matching is by the remote name. The first matching picture gets its name,
                    // data and crop data all pointed at the local webp file, so later editing and
                    // uploading read the cached copy. Exceptions are only printed, and
                    // checkProgress runs whether or not a file was saved.
                    if (FileUtils.savePic(byteArrayOutputStream.toByteArray(), picPath)) {
                        int size = imageList.size();
                        for (int i = 0; i < size - 1; i++) {
                            if (imageList.get(i) == null || imageList.get(i).getImg() == null) {
                                continue;
                            }
                            if (md5.equals(imageList.get(i).getImg().getName())) {
                                imageList.get(i).getImg().setName(picPath);
                                imageList.get(i).setData(picPath);
                                imageList.get(i).setCropData(picPath);
                                break;
                            }

                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } finally {
                    checkProgress();
                }
            }
        }).start();
    }

    /**
     * Synchronized because each download thread calls it from its own thread, and count would
     * otherwise lose increments.
     */
    private synchronized void checkProgress() {
        count++;
        // The target is the number of real pictures, e.g. 3 pictures plus the add cell give size
        // 4, so the third report unlocks the grid. Resetting count lets a later batch start again
        // from zero.
        if (count >= imageList.size() - 1) {
            count = 0;
            isFromDetailEdit = false;
            mAdapter.setFromDetaiEdit(isFromDetailEdit);
            // Posted to the main thread because this runs on a download thread and adapter changes
            // must happen on the UI thread.
            MainThreadPostUtils.post(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * A new intent is read through the same path as the first arguments.
     */
    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getExtras() != null) {
            handleArguments(intent.getExtras());
        }
    }

    /**
     * Builds a Draft from the fields and the current form text and hands it to DraftUtils. With no
     * content view the draft keeps only its defaults but is still stored.
     */
    @Override
    public Draft getNoteDraftModel() {
        Draft noteDraftModel = new Draft();
        if (mPublishNotesContentView != null) {
            // 当前的ID为-1表意这是一个新添加的；如果是-1则不用传id了
            if (mId > 0) {
                // A draft id is set only for ids above zero, so new notes are stored without one.
                noteDraftModel.setId(mId);
            }
            noteDraftModel.setType(1);
            noteDraftModel.setModifyTime(System.currentTimeMillis());
            noteDraftModel.setBlogId(mBlogId);
            // Coordinates are stored as text through string concatenation, e.g. 0.0 becomes "0.0".
            noteDraftModel.setLatitude(latitude + "");
            noteDraftModel.setLongitude(longitude + "");
            noteDraftModel.setLocation(mUserAddress);
            noteDraftModel.setLocationAndLatLon(mLocationAndLatLon);
            noteDraftModel.setTitle(mPublishNotesContentView.getTitleText());
            String topicText = mPublishNotesContentView.getTopicText();
            noteDraftModel.setContent(topicText);
            String locationText = mPublishNotesContentView.getLocationText();
            // Location is set a second time, so the text shown in the view takes the place of
            // mUserAddress.
            noteDraftModel.setLocation(locationText);
            noteDraftModel.setImageWithTagsModels(getImageWithTagsList(imageList));
        }

        DraftUtils.setDraftModel(noteDraftModel);
        return noteDraftModel;
    }

    @Override
    public boolean isEmptyContent() {
        // Also stores the draft through getNoteDraftModel. Returns true only when title, text and
        // the picture list are all empty.
        Draft draft = getNoteDraftModel();
        if (TextUtils.isEmpty(draft.getTitle()) && TextUtils.isEmpty(draft.getContent()) && CollectionUtils.isEmpty(draft.getImageWithTagsModels())) {
            return true;
        } else {
            return false;
        }
    }

    //这里将最后一个默认添加的图片过滤掉
    public ArrayList<ImageWithTagsModel> getImageWithTagsList(ArrayList<ImageWithTagsModel> imageList) {
        // Copies every entry but the last, e.g. 4 entries give 3 pictures and a lone add cell
        // gives an empty list. A null or empty input returns a new empty list.
        ArrayList<ImageWithTagsModel> images = new ArrayList<>();
        if (CollectionUtils.isEmpty(imageList)) {
            return images;
        }
        int size = imageList.size();
        for (int i = 0; i < size - 1; i++) {
            images.add(imageList.get(i));
        }
        return images;
    }

    /**
     * Checks the network and that pictures exist, shows the loading view, then starts NoteUploader
     * with the form data.
     */
    private void uploadTask() {
        if (!NetworkUtil.isNetworkConnected()) {
            MainThreadPostUtils.toast(R.string.app_wifi_isopen);
            return;
        }
        if (CollectionUtils.isEmpty(imageList)) {
            MainThreadPostUtils.toast(R.string.text_choose_picture);
            return;
        }
        // Clears the fragment's list; the URLs gathered during this publish go into the uploader's
        // own list.
        mPicUrls.clear();
        showLoadingView(getString(R.string.text_publishing));
        List<UploadImageModel> uploadImages = handleUploadImgs();
        new NoteUploader().setmBlogId(mBlogId)
                .setImgs(uploadImages)
                .setTitle(mPublishNotesContentView.getTitleText())
                .setTopic(mPublishNotesContentView.getTopicText())
                .setAddress(mPublishNotesContentView.getLocationText())
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setSchemaFrom(schemaFrom)
                .setTopicIds(mPublishNotesContentView.getEtContent().getTopicIds())
                .upload();
        // The activity closes without waiting; the outcome reaches the user through toasts and the
        // publish_success_tag event.
        getActivity().finish();
    }

    //有裁剪图时上传裁剪图，否则上传原图
    private List<UploadImageModel> handleUploadImgs() {
        // Builds one upload model per real picture, in grid order, with its pins.
        List<UploadImageModel> uploadImages = new ArrayList<>();
        for (ImageWithTagsModel imageWithTags : getImageWithTagsList(imageList)) {
            Img cropImg = imageWithTags.getCropImg();
            UploadImageModel uploadImage = new UploadImageModel();
            String data;
            // A crop with a name wins, and its crop data path is used; otherwise the original
            // picture and its data path are sent.
            if (cropImg != null && !TextUtils.isEmpty(cropImg.getName())) {
                data = imageWithTags.getCropData();
                uploadImage.setImg(cropImg);
            } else {
                data = imageWithTags.getData();
                uploadImage.setImg(imageWithTags.getImg());
            }
            uploadImage.setData(data);
            uploadImage.setPins(imageWithTags.getPins());
            uploadImages.add(uploadImage);
        }
        return uploadImages;
    }

    /**
     * Work to run once storage access is granted.
     */
    interface Callback {
        void call();
    }

    /**
     * 对本次发布的笔记进行承载封装的类
     */
    public class NoteUploader {
        /**
         * Holds one publish: form values set through the chained setters, then upload. As an inner
         * class it shares errorCount, imageList and the loading view with the fragment.
         */
        private double latitude;
        private double longitude;
        String title, topic;
        List<Long> topicIds;
        List<UploadImageModel> imgs;
        /**
         * URLs gathered during this publish; after all uploads report, submitIfDone rebuilds it in
         * picture order for the request.
         */
        private ArrayList<String> mPicUrls = new ArrayList<>();
        private String mBlogId;
        String address;

        private int schemaFrom;
        public int getSchemaFrom() {
            return schemaFrom;
        }

        public NoteUploader setSchemaFrom(int schemaFrom) {
            this.schemaFrom = schemaFrom;
            return this;
        }
        public NoteUploader setmBlogId(String mBlogId) {
            this.mBlogId = mBlogId;
            return this;
        }

        public NoteUploader setImgs(List<UploadImageModel> imgs) {
            this.imgs = imgs;
            return this;
        }

        public NoteUploader setTitle(String title) {
            this.title = title;
            return this;
        }

        public NoteUploader setTopic(String topic) {
            this.topic = topic;
            return this;
        }

        public NoteUploader setTopicIds(List<Long> topicIds) {
            this.topicIds = topicIds;
            return this;
        }

        public NoteUploader setAddress(String address) {
            this.address = address;
            return this;
        }

        public NoteUploader setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public NoteUploader setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        /**
         * Skips the token request when there is nothing to upload and sends the note at once.
         */
        public void upload() {
            // 如果没有封面图片，则不需要下面的网路请求了
            if (CollectionUtils.isEmpty(imgs)) {
                // Reached with an empty or null list, so the request is sent without stored
                // picture URLs.
                submitPublishInfo(imgs);
            } else {
                getQiniuUploadToken();
            }
        }

        /**
         * 获取七牛云 token
         */
        private void getQiniuUploadToken() {
            QiniuTokenConfigRequestBuilder qiniuTokenConfigRequestBuilder = new QiniuTokenConfigRequestBuilder();
            // The token response is delivered on an io thread, so toasts go through
            // MainThreadPostUtils.
            qiniuTokenConfigRequestBuilder.buildObservable()
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<QiniuTokenConfigModel>() {
                        @Override
                        public void onNext(@NonNull QiniuTokenConfigModel qiniuTokenConfigModel) {
                            // Uploading starts only with a successful response that carries a
                            // non-empty token; otherwise the server message is shown.
                            if (qiniuTokenConfigModel.isSuccess() && qiniuTokenConfigModel.getData() != null && !TextUtils.isEmpty
                                    (qiniuTokenConfigModel.getData().getUpToken())) {
                                uploadPicture(imgs, qiniuTokenConfigModel.getData().getUpToken());
                            } else {
                                MainThreadPostUtils.toast(qiniuTokenConfigModel.getMessage());
                            }
                        }

                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            MainThreadPostUtils.toast(e.getMessage());
                            // A failed token request also takes down the loading view.
                            dismissLoadingView();
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        /**
         * 上传图片
         *
         * @param imgList
         * @param upTonken
         */
        private void uploadPicture(final List<UploadImageModel> imgList, String upTonken) {
            // Resets the shared failure count so a new publish does not start with the last one's
            // failures.
            errorCount = 0;
            // each stored picture's URL at its picture's place (the uploads report back in any order)
            final String[] picUrls = new String[imgList.size()];
            for (int i = 0; i < imgList.size(); i++) {
                // An entry without a local path is not uploaded. It is counted like a failed
                // upload, so submission still happens once every other picture has reported back.
                if (TextUtils.isEmpty(imgList.get(i).getData())) {
                    errorCount++;
                    submitIfDone(imgList, picUrls);
                } else {
                    // A random key names each stored file, so two pictures never share a key.
                    String key = UUID.randomUUID().toString();
                    final int index = i;
                    QiNiuUploadManager.getInstance().getManager().put(new File(imgList.get(i).getData()), key, upTonken, new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            if (info.isOK()) {
                                // The public URL is the fixed host followed by the key.
                                String picUrl = "http://images.cdn.example/" + key;
                                // Appending here only counts how many uploads succeeded, in the
                                // order they finished; picUrls keeps the order of the pictures.
                                mPicUrls.add(picUrl);
                                picUrls[index] = picUrl;
                            } else {
                                errorCount++;
                            }
                            submitIfDone(imgList, picUrls);
                        }
                    }, new UploadOptions(null, null, false, null, null));
                }
            }
        }

        /**
         * Sends the note once each picture has either a stored URL or a counted failure.
         */
        private void submitIfDone(List<UploadImageModel> imgList, String[] picUrls) {
            // Each picture is counted once as success or failure, e.g. 3 pictures with 2 stored
            // and 1 failed give 2 + 1 = 3.
            if ((mPicUrls.size() + errorCount) == imgList.size()) {
                // The finish-order list is replaced by the URLs in picture order with failures
                // dropped, e.g. picUrls [a, null, c] gives [a, c].
                mPicUrls.clear();
                for (String url : picUrls) {
                    if (url != null) {
                        mPicUrls.add(url);
                    }
                }
                submitPublishInfo(imgList);
            }
        }

        /**
         * 提交封面，笔记内容到服务器
         *
         * @param imgList
         */
        private void submitPublishInfo(List<UploadImageModel> imgList) {
            String userId = CnAccountManager.getInstance().getUserId();
            // Pairs the stored URLs with the upload models to build the media list; this local
            // name hides the fragment's imageList within this method.
            ArrayList<PublishMediaItem> imageList = ImageWithTagsUtils.handelUploadImage(mPicUrls, imgList);
            PublishNotesRequestBuilder requestBuilder = new PublishNotesRequestBuilder();
            requestBuilder.setBlogId(mBlogId);
            requestBuilder.setUserId(userId)
                    .setTitle(title)
                    .setLongitude(longitude)
                    .setLatitude(latitude)
                    .setFrom(schemaFrom)
                    .setLocation(address)
                    .setImageList(imageList)
                    .setContent(topic)
                    .setTopicId(topicIds);

            requestBuilder.setDataCallback(new DataCallback<PublishNoteResultModel>() {
                @Override
                public void onDataCallback(PublishNoteResultModel publishNoteResultModel) {
                    // The loading view is taken down before any result is handled.
                    dismissLoadingView();
                    // A missing response and a status other than 200 both count as failure: a
                    // toast, then a publish_success_tag event with 500 as its second value.
                    if (publishNoteResultModel == null) {
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.text_publish_error));
                        //失败
                        RxBus.getInstance().post("publish_success_tag", new PublishNoteResult(0, 500, 1));
                        return;
                    }
                    if (publishNoteResultModel.getStatus() != 200) {
                        MainThreadPostUtils.toast(publishNoteResultModel.getMessage());
                        //失败
                        RxBus.getInstance().post("publish_success_tag", new PublishNoteResult(0, 500, 1));
                        return;
                    }

                    // Success needs status 200 and response data; with 200 and no data, nothing is
                    // shown and no event is posted.
                    if (publishNoteResultModel != null && publishNoteResultModel.data != null) {
                        Constants.stickersList.clear();
                        MainThreadPostUtils.toast(StringUtil.getString(R.string.text_publish_success));
                        RxBus.getInstance().post("publish_success_tag", new PublishNoteResult(0, 200, 1));
                        // Local crop files are removed only after the server has accepted the
                        // note.
                        deleteTmpRes();
                    }
                }
            });
            requestBuilder.build().submit();
        }

        /**
         * Deletes cropped files on a new thread so file access stays off the caller's thread.
         */
        private void deleteTmpRes() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Reads the fragment's picture list without the add cell, so each real
                    // picture's crop is checked.
                    List<ImageWithTagsModel> images = getImageWithTagsList(imageList);
                    for (int i = 0; i < images.size(); i++) {
                        ImageWithTagsModel imageWithTags = images.get(i);
                        // Only pictures whose crop has a name have a crop file; a missing file is
                        // skipped.
                        if (null != imageWithTags.getCropImg() && !TextUtils.isEmpty(imageWithTags.getCropImg().getName())) {
                            File f = new File(imageWithTags.getCropData());
                            if (f.exists()) {
                                f.delete();
                            }
                        }
                    }
                }
            }).start();
        }

    }


}
