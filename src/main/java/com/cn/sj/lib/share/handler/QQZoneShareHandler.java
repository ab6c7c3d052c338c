/*
 * Shares web links to Qzone through the Tencent SDK in the same way as the QQ handler. initIfNeed
 * builds the Tencent client on each share. shareWebUrl builds an image-text Bundle and calls
 * shareToQzone. One listener reports the outcome under channel QQZONE, shows a toast and finishes
 * the hosting activity.
 */
package com.cn.sj.lib.share.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.cn.sj.lib.share.Constants;
import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.param.ShareAppletsParam;
import com.cn.sj.lib.share.param.SharePicParam;
import com.cn.sj.lib.share.param.ShareTextParam;
import com.cn.sj.lib.share.param.ShareWebUrlParam;
import com.cn.sj.lib.share.ui.PreviewShareActivity;
import com.cn.sj.lib.share.ui.ShareActivity;
import com.cn.sj.lib.share.ui.ShareOldWithNewActivity;
import com.cn.sj.lib.share.util.ShareUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.connect.share.QzoneShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;

public class QQZoneShareHandler extends BaseShareHandler {

    public QQZoneShareHandler(Context context) {
        super(context);
    }

    public Tencent mTencent;

    @Override
    void initIfNeed() {
        super.initIfNeed();
        // Called from the base share() every time, so mTencent is set only once a share has
        // started and is null before that.
        mTencent = Tencent.createInstance(Constants.getQQAppId(context), context);
    }

    @Override
    public ShareChannel getShareChannel() {
        return ShareChannel.QQZONE;
    }

    @Override
    void shareText(ShareTextParam param) {

    }

    @Override
    void shareWebUrl(ShareWebUrlParam param) {
        Bundle params = new Bundle();
        // This is the image-text type, so the image URL has to go in as a string list rather than
        // a single string as in the QQ handler.
        params.putInt(QzoneShare.SHARE_TO_QZONE_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putString(QzoneShare.SHARE_TO_QQ_TITLE, param.getTitle());
        params.putString(QzoneShare.SHARE_TO_QQ_SUMMARY, param.getContent());
        params.putString(QzoneShare.SHARE_TO_QQ_TARGET_URL, param.getWebUrl());
        // The list holds a single element, the small picture URL, which is added even when the
        // param has no picture.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(param.getSmallPic());
        params.putStringArrayList(QzoneShare.SHARE_TO_QQ_IMAGE_URL, imageUrls);
        params.putString(QzoneShare.SHARE_TO_QQ_APP_NAME, context.getString(R.string.app_name));

        // The same listener goes to the host activity only when it is one of the three share
        // screens.
        if (context instanceof ShareActivity) {
            ((ShareActivity) context).setQqShareListener(qqShareListener);
        } else if (context instanceof PreviewShareActivity) {
            ((PreviewShareActivity) context).setQqShareListener(qqShareListener);
        } else if (context instanceof ShareOldWithNewActivity){
            ((ShareOldWithNewActivity) context).setQqShareListener(qqShareListener);
        }

        // The cast means context must be an Activity, or a ClassCastException is thrown before
        // anything is shared.
        mTencent.shareToQzone((Activity) context, params, qqShareListener);
    }

    @Override
    void sharePic(SharePicParam param) {

    }

    @Override
    void shareApplets(ShareAppletsParam param) {

    }

    /**
     * Completion posts result code 200, and cancel or error post -1. The toast text differs for
     * each outcome, and an Activity context is finished in all three cases.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ShareUtils.postShareResult(-1, ShareChannel.QQZONE);
            Toast toast = Toast.makeText(context, R.string.errcode_cancel, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onComplete(Object o) {
            ShareUtils.postShareResult(200, ShareChannel.QQZONE);
            Toast toast = Toast.makeText(context, R.string.errcode_success, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onError(UiError uiError) {
            // The UiError detail is not inspected, so any error is reported with the unsupported
            // message.
            ShareUtils.postShareResult(-1, ShareChannel.QQZONE);
            Toast toast = Toast.makeText(context, R.string.errcode_unsupported, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    };
}
