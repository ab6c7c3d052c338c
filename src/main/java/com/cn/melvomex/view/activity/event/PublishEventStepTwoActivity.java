/*
 * Second step of publishing an event: it takes the parameters JSON built by the previous step,
 * asks for a description, and submits after the user confirms in a dialog. On confirm, the
 * description and the stored user id, nickname and phone are added to the JSON. If picSrc is a
 * local path, the app fetches a Qiniu upload token, uploads the file, and swaps the resulting
 * remote address into picSrc before publishing; otherwise it publishes at once. The publish
 * response is forwarded to PublishEventStateActivity, a finish broadcast is sent, and this screen
 * closes. The dialog's agree action instead loads the agreement banner and opens it in H5Activity.
 * One progress dialog spans the token, upload and publish steps and is closed on each success or
 * failure path.
 */
package com.cn.melvomex.view.activity.event;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.CnAccountManager;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.dialog.ConfirmPublishEventDialog;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.JsonUtil;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.sj.business.home2.model.QiniuTokenConfigModel;
import com.cn.sj.business.home2.request.QiniuTokenConfigRequestBuilder;
import com.cn.sj.business.home2.utils.QiNiuUploadManager;
import com.cn.sj.component.h5.H5Activity;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.NetworkUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishEventStepTwoActivity extends BaseActivity {

    private RelativeLayout backRl;
    private TextView publishTv;
    private EditText eventDetailEt;
    private Context mContext;
    /**
     * Shared request state: built in initData, extended by the confirm callback and the upload
     * completion, then turned into a map by sendPublishEventRequest.
     */
    private JSONObject publicEventParamsJson;

    @Override
    protected void initViews() {
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        publishTv = (TextView) findViewById(R.id.publish_tv);
        eventDetailEt = (EditText) findViewById(R.id.event_detail_et);
    }

    @Override
    protected void initData() {
        mContext = this;
        Intent intent = getIntent();
        String publishEventParamsJsonStr = intent.getStringExtra("publish_event_params_json");
        try {
            // On malformed JSON the exception is only logged and the field stays null.
            publicEventParamsJson = new JSONObject(publishEventParamsJsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求七牛，获取上传token
     */
    private void sendLoadQiniuUploadTokenRequest(final String picFilePath) {
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
        // This dialog stays open through the token fetch and the upload, and
        // sendPublishEventRequest reuses it instead of opening a second one.
        openProgressDialog("处理中...", null);
        new QiniuTokenConfigRequestBuilder().buildObservable()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<QiniuTokenConfigModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(QiniuTokenConfigModel model) {
                        // A failure flag, missing data or an empty token are all treated as
                        // failure: the dialog closes, the server message is shown, and no upload
                        // starts.
                        if (!model.isSuccess() || model.getData() == null
                                || TextUtils.isEmpty(model.getData().getUpToken())) {
                            closeProgressDialog();
                            MainThreadPostUtils.toast(model.getMessage());
                            return;
                        }
                        // This runs on the io scheduler because of observeOn, so the upload is
                        // started off the main thread.
                        sendUploadPictureToQiNiuRequest(picFilePath, model.getData().getUpToken());
                    }

                    @Override
                    public void onError(Throwable e) {
                        MainThreadPostUtils.toast(e.getMessage());
                        closeProgressDialog();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 发布活动
     */
    private void sendPublishEventRequest() {
        if (NetworkUtil.isNetworkConnected()) {
            // When reached after an upload, the dialog opened for the token request is still
            // showing, so no new one is opened.
            if (!checkProgressDialogIsShow()) {
                openProgressDialog("处理中...", null);
            }
            HttpHeaders headers = new HttpHeaders();
            MySharedPreferences.getInstance();
            // The request is authorized with the account manager's JWT in a Bearer header.
            headers.put("Authorization", "Bearer " + CnAccountManager.getInstance().getJwt());
            HashMap<String, Object> map;
            // The accumulated JSON, including content, user fields and the final picSrc, becomes
            // the request's parameter map.
            map = JsonUtil.jsonToHashMap(publicEventParamsJson);
            HarbourApiAsyncTask.publicEvent(mContext, map, headers, new JsonCallback<DataObj>() {
                @Override
                public void onSuccess(Response<DataObj> response) {
                    doPublishEventResponse(response);

                }

                @Override
                public void onError(Response<DataObj> response) {
                    super.onError(response);
                    closeProgressDialog();
                }
            });
        } else {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 处理发布活动的响应
     */
    private void doPublishEventResponse(Response<DataObj> response) {
        closeProgressDialog();
        DataObj dataObj = response.body();
        Intent intent = new Intent(mContext, PublishEventStateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("publish_event_response", dataObj);
        startActivity(intent);
        // Broadcasts the action string so any receiver registered for it can react before this
        // screen finishes.
        sendBroadcast(new Intent("finish_activity_action"));
        finish();
    }

    /**
     * 上传图片到七牛，成功后发布活动
     */
    private void sendUploadPictureToQiNiuRequest(String picFilePath, String upToken) {
        // A random UUID is the object key, so each upload gets a distinct name, and the same key
        // comes back in complete to build the address.
        String picKey = UUID.randomUUID().toString();
        QiNiuUploadManager.getInstance().getManager().put(new File(picFilePath), picKey, upToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            // The address is a fixed prefix plus the stored key. It replaces the
                            // local path in picSrc, so the publish request carries the remote
                            // image.
                            String resultUrl = "http://images.example/" + key;
                            try {
                                publicEventParamsJson.put("picSrc", resultUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            sendPublishEventRequest();
                        } else {
                            // On upload failure the flow stops here: the dialog closes, Qiniu's
                            // error text is shown, and nothing is published.
                            closeProgressDialog();
                            ToastUtil.sendToast(mContext, info.error, Toast.LENGTH_SHORT);
                        }
                    }
                }, new UploadOptions(null, null, false,
                        null, null));
    }

    /**
     * 发送获取发布活动协议URL请求
     */
    private void sendLoadPublishEventProtocolUrlRequest() {
        if (NetworkUtil.isNetworkConnected()) {
            openProgressDialog("加载中...", null);
            // Asks for the "agreement" banner with page 1 and size 1, so at most one entry comes
            // back.
            HashMap<String, Object> map = new HashMap<>();
            map.put("appId", "app-harbour");
            map.put("bannerCode", "agreement");
            map.put("termType", "APP");
            map.put("pageNo", "1");
            map.put("pageSize", "1");
            HarbourApiAsyncTask.loadBannerList(mContext, map, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
                @Override
                public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                    doLoadPublishEventProtocolUrlResponse(response);
                }

                @Override
                public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                    super.onError(response);
                    closeProgressDialog();
                }
            });
        } else {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 处理获取发布活动协议URL的响应
     */
    private void doLoadPublishEventProtocolUrlResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        closeProgressDialog();
        // Only a 200 status with non-empty content opens the page; a 200 with an empty list closes
        // the dialog and does nothing else.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> bannerContentList = response.body().getData();
            if (bannerContentList.getContent() != null && bannerContentList.getContent().size() > 0) {
                // The first banner's link and name become the H5 page's URL and title.
                BannerEntity bannerEntity = bannerContentList.getContent().get(0);
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("url", bannerEntity.getAdvHref());
                intent.putExtra("title", bannerEntity.getAdvName());
                intent.putExtra("showTitleCloseButton", true);
                startActivity(intent);
            }
        } else {
            // On a non-200 status a toast is shown only if the server sent a message.
            if (!TextUtils.isEmpty(response.body().getMessage())) {
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            finish();
        }
    };

    private View.OnClickListener publishEventListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // TextUtils.isEmpty checks only length, so a description of just spaces passes and
            // opens the confirm dialog.
            String noteContentText = eventDetailEt.getText().toString();
            if (!TextUtils.isEmpty(noteContentText)) {
                new ConfirmPublishEventDialog(PublishEventStepTwoActivity.this, callListener).show();
            } else {
                ToastUtil.sendToast(mContext, "请输入活动描述", Toast.LENGTH_SHORT);
            }

        }
    };

    /**
     * callback is the confirm action and starts the publish flow; agreePublishEvent opens the
     * agreement page.
     */
    private ConfirmPublishEventDialog.CallListener callListener = new ConfirmPublishEventDialog.CallListener() {
        @Override
        public void callback() {
            try {
                // The user fields are read from MySharedPreferences at confirm time, not when the
                // screen opens.
                publicEventParamsJson.put("content", eventDetailEt.getText().toString());
                publicEventParamsJson.put("uid", MySharedPreferences.getInstance().getUserId());
                publicEventParamsJson.put("uname", MySharedPreferences.getInstance().getNickname());
                publicEventParamsJson.put("mobile", MySharedPreferences.getInstance().getPhone());
                // getString throws when picSrc is absent, and the catch below then stops the flow
                // without any request. A path such as /sdcard/a.jpg contains no "http" and is
                // uploaded first, while a value containing "http" is published directly.
                String picSrc = publicEventParamsJson.getString("picSrc");
                // 本地图片先上传到七牛，已是网络地址则直接发布
                if (!picSrc.contains("http")) {
                    sendLoadQiniuUploadTokenRequest(picSrc);
                } else {
                    sendPublishEventRequest();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void agreePublishEvent() {
            // Shows the agreement without publishing; the user can still confirm afterwards.
            sendLoadPublishEventProtocolUrlRequest();
        }
    };

    @Override
    protected void addListeners() {
        publishTv.setOnClickListener(publishEventListener);
        backRl.setOnClickListener(backListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.publish_event_step_two;
    }
}
