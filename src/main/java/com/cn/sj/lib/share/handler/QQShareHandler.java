/*
 * Shares web links to QQ through the Tencent SDK. The base share() first calls initIfNeed, which
 * creates the Tencent client. shareWebUrl then fills a Bundle and calls shareToQQ with a shared
 * listener. The same listener is handed to the host activity when it is one of three known share
 * screens. Its callbacks post a result code, show a toast and finish the hosting activity.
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
import com.tencent.connect.share.QQShare;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class QQShareHandler extends BaseShareHandler {

    public QQShareHandler(Context context) {
        super(context);
    }

    public Tencent mTencent;

    /**
     * Runs on every share() call, so a new Tencent instance is made with the app id from Constants
     * for each share. mTencent stays null until the first share.
     */
    @Override
    void initIfNeed() {
        super.initIfNeed();
        mTencent = Tencent.createInstance(Constants.getQQAppId(context), context);
    }

    @Override
    public ShareChannel getShareChannel() {
        return ShareChannel.QQ;
    }

    @Override
    void shareText(ShareTextParam param) {

    }

    @Override
    void shareWebUrl(ShareWebUrlParam param) {
        final Bundle params = new Bundle();
        // The default type sends a link card built from the title, summary, target URL and image
        // URL.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, param.getTitle());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, param.getContent());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, param.getWebUrl());
        // The small picture goes in as a URL string for the SDK to fetch, not as a bitmap.
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, param.getSmallPic());
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, context.getString(R.string.app_name));

        // The listener is given to the host activity only when it is one of the three share
        // screens, and other contexts skip this step.
        if (context instanceof ShareActivity) {
            ((ShareActivity) context).setQqShareListener(qqShareListener);
        } else if (context instanceof PreviewShareActivity) {
            ((PreviewShareActivity) context).setQqShareListener(qqShareListener);
        }else if (context instanceof ShareOldWithNewActivity){
            ((ShareOldWithNewActivity) context).setQqShareListener(qqShareListener);
        }

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        mTencent.shareToQQ((Activity) context, params, qqShareListener);
    }

    @Override
    void sharePic(SharePicParam param) {

    }

    @Override
    void shareApplets(ShareAppletsParam param) {

    }

    /**
     * One listener serves every outcome. Completion posts result code 200, and cancel or error
     * post -1. Each outcome shows its own toast and finishes the context if it is an Activity.
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ShareUtils.postShareResult(-1, ShareChannel.QQ);
            Toast toast = Toast.makeText(context, R.string.errcode_cancel, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onComplete(Object o) {
            ShareUtils.postShareResult(200, ShareChannel.QQ);
            Toast toast = Toast.makeText(context, R.string.errcode_success, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onError(UiError uiError) {
            ShareUtils.postShareResult(-1, ShareChannel.QQ);
            // uiError is not read, so every error shows the unsupported message whatever its
            // detail.
            Toast toast = Toast.makeText(context, R.string.errcode_unsupported, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    };
}
