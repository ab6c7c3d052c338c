package com.cn.sj.business.home2.request;

import android.text.TextUtils;

import com.cn.sj.business.home2.model.QiniuTokenConfigModel;
import com.cn.sj.business.home2.utils.QiNiuUploadManager;
import com.mirero.rpc.http.callback.DataCallback;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadOptions;

import org.json.JSONObject;

import java.io.File;
import java.util.UUID;

/**
 * Keeps the file path given at construction. upload() sends that picture to Qiniu as the note
 * publish path does: an upload token from the server, then QiNiuUploadManager under a new random
 * key.
 */
public class UploadPictureApi {
    private String mFilePath;

    public UploadPictureApi(String filePath) {
        mFilePath = filePath;
    }

    public interface Callback {
        /** The picture's URL, or null when the token or the upload failed; on the main thread. */
        void onUploaded(String picUrl);
    }

    public void upload(final Callback callback) {
        QiniuTokenConfigRequestBuilder tokenRequest = new QiniuTokenConfigRequestBuilder();
        tokenRequest.setDataCallback(new DataCallback<QiniuTokenConfigModel>() {
            @Override
            public void onDataCallback(QiniuTokenConfigModel model) {
                if (model == null || !model.isSuccess() || model.getData() == null || TextUtils.isEmpty(model.getData().getUpToken())) {
                    callback.onUploaded(null);
                    return;
                }
                QiNiuUploadManager.getInstance().getManager().put(new File(mFilePath), UUID.randomUUID().toString(),
                        model.getData().getUpToken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                callback.onUploaded(info.isOK() ? "http://images.cdn.example/" + key : null);
                            }
                        }, new UploadOptions(null, null, false, null, null));
            }
        });
        tokenRequest.build().submit();
    }
}
