/*
 * Shares web links to Weibo through its SDK. The constructor installs the SDK and registers a
 * WbShareHandler. shareWebUrl loads the preview picture off the main thread when there is one.
 * doShareWebUrl then builds a WeiboMultiMessage, gives the handler and callback to the host
 * activity, and sends the message. The callback posts a result code, shows a toast and finishes
 * the activity.
 */
package com.cn.sj.lib.share.handler;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.param.ShareAppletsParam;
import com.cn.sj.lib.share.param.SharePicParam;
import com.cn.sj.lib.share.param.ShareTextParam;
import com.cn.sj.lib.share.param.ShareWebUrlParam;
import com.cn.sj.lib.share.ui.PreviewShareActivity;
import com.cn.sj.lib.share.ui.ShareActivity;
import com.cn.sj.lib.share.ui.ShareOldWithNewActivity;
import com.cn.sj.lib.share.util.ImageLoader;
import com.cn.sj.lib.share.util.ShareUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.sina.weibo.sdk.utils.Utility;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class WeiboShareHandler extends BaseShareHandler {

    public static final int SHARE_CLIENT = 1;
    public static final int SHARE_ALL_IN_ONE = 2;

    private int mShareType = SHARE_CLIENT;

    /**
     * The SDK is installed with the app's auth info before the share handler is created from the
     * same activity and registered.
     */
    public WeiboShareHandler(Activity activity) {
        super(activity);
        WbSdk.install(activity, new AuthInfo(activity, "YOUR_WEIBO_APP_KEY",
                "https://api.weibo.com/oauth2/default.html",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
        shareHandler = new WbShareHandler(activity);
        shareHandler.registerApp();
    }

    /**
     * Adds nothing to the base hook, since all SDK setup happens once per handler in the
     * constructor.
     */
    @Override
    void initIfNeed() {
        super.initIfNeed();
    }

    @Override
    public ShareChannel getShareChannel() {
        return ShareChannel.WEIBO;
    }

    @Override
    void shareText(ShareTextParam param) {

    }

    @Override
    void shareWebUrl(final ShareWebUrlParam param) {
        // With no preview picture the message is sent at once without images; otherwise the
        // picture is loaded first.
        if (!TextUtils.isEmpty(param.getSmallPic())) {
            Observable.create(new ObservableOnSubscribe<List<Bitmap>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Bitmap>> e) throws Exception {
                    // The same URL is loaded twice, with 100, 100 for the thumbnail and 300, 300
                    // for the attached image. The list order matters because accept() reads index
                    // 0 as the thumbnail and index 1 as the image.
                    Bitmap thumb = ImageLoader.load(getContext(), param.getSmallPic(), 100, 100);
                    Bitmap image = ImageLoader.load(getContext(), param.getSmallPic(), 300, 300);
                    List<Bitmap> list = new ArrayList<>();
                    list.add(thumb);
                    list.add(image);
                    e.onNext(list);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Bitmap>>() {
                @Override
                public void accept(List<Bitmap> list) throws Exception {
                    doShareWebUrl(param, list.get(0), list.get(1));
                }
            });
        } else {
            doShareWebUrl(param, null, null);
        }
    }

    /**
     * Builds a web-page message with a fresh GUID as its identify value. The title also serves as
     * the default post text. The thumbnail and the image are attached only when they are non-null,
     * so the no-picture path sends the card alone.
     */
    private void doShareWebUrl(ShareWebUrlParam param, Bitmap thump, Bitmap image) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.identify = Utility.generateGUID();
        mediaObject.title = param.getTitle();
        mediaObject.description = param.getContent();
        if (thump != null) {
            mediaObject.setThumbImage(thump);
        }
        mediaObject.actionUrl = param.getWebUrl();
        mediaObject.defaultText = param.getTitle();
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = mediaObject;
        if (image != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(image);
            weiboMessage.imageObject = imageObject;
        }

        // The host activity gets the handler and the callback only when it is one of the three
        // share screens; other contexts get neither.
        if (context instanceof ShareActivity) {
            ((ShareActivity) context).setWbShareHandler(shareHandler);
            ((ShareActivity) context).setWbShareCallback(wbShareCallback);
        } else if (context instanceof PreviewShareActivity) {
            ((PreviewShareActivity) context).setWbShareHandler(shareHandler);
            ((PreviewShareActivity) context).setWbShareCallback(wbShareCallback);
        }else if (context instanceof ShareOldWithNewActivity){
            ((ShareOldWithNewActivity) context).setWbShareHandler(shareHandler);
            ((ShareOldWithNewActivity) context).setWbShareCallback(wbShareCallback);
        }

        // Sends through the handler that was created and registered in the constructor.
        shareHandler.shareMessage(weiboMessage, false);
    }

    @Override
    void sharePic(SharePicParam param) {

    }

    @Override
    void shareApplets(ShareAppletsParam param) {

    }

    /**
     * Set once in the constructor and shared with the host activity in doShareWebUrl.
     */
    private WbShareHandler shareHandler;
    /**
     * Success posts result code 200, and cancel or failure post -1. Each outcome shows its own
     * toast, and an Activity context is finished in every case.
     */
    WbShareCallback wbShareCallback = new WbShareCallback() {
        @Override
        public void onWbShareSuccess() {
            ShareUtils.postShareResult(200, ShareChannel.WEIBO);
            Toast toast = Toast.makeText(context, R.string.errcode_success, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onWbShareCancel() {
            ShareUtils.postShareResult(-1, ShareChannel.WEIBO);
            Toast toast = Toast.makeText(context, R.string.errcode_cancel, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }

        @Override
        public void onWbShareFail() {
            ShareUtils.postShareResult(-1, ShareChannel.WEIBO);
            Toast toast = Toast.makeText(context, R.string.errcode_unsupported, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    };
}
