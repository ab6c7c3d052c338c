/*
 * Builds a WeChat message for each share type and sends it through one IWXAPI. That API is created
 * lazily in initIfNeed, which must have run before any share method, since send uses mWxApi. Text
 * and mini program shares go out at once; web page and picture shares first load a thumbnail on an
 * io thread, then send from the main thread. Every send stamps the handler's channel on
 * WXEntryActivity so WeChat's answer is tied to it, and a request WeChat does not take is reported
 * as a failure on the spot.
 */
package com.cn.sj.lib.share.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cn.sj.lib.share.Constants;
import com.cn.sj.lib.share.param.ShareAppletsParam;
import com.cn.sj.lib.share.param.SharePicParam;
import com.cn.sj.lib.share.param.ShareTextParam;
import com.cn.sj.lib.share.param.ShareWebUrlParam;
import com.cn.sj.lib.share.util.ImageLoader;
import com.cn.sj.lib.share.util.ShareUtils;
import com.miderex.home.wxapi.WXEntryActivity;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Shares to WeChat through its SDK; the subclass picks the scene (chat or moments). The result
 * comes back to WXEntryActivity.
 */
public abstract class BaseWxShareHandler extends BaseShareHandler {

    /**
     * Passed as both the width and the height to ImageLoader.load when fetching the thumbnail.
     */
    private static final int THUMB_SIZE = 100;

    /**
     * Created once per handler and reused for every send.
     */
    private IWXAPI mWxApi;

    public BaseWxShareHandler(Context context) {
        super(context);
    }

    @Override
    void initIfNeed() {
        super.initIfNeed();
        if (mWxApi == null) {
            // The same app id from resources is used both to create the API and to register it.
            mWxApi = WXAPIFactory.createWXAPI(context, Constants.getWxAppId(context));
            mWxApi.registerApp(Constants.getWxAppId(context));
        }
    }

    /**
     * SendMessageToWX.Req scene: 0 chat session, 1 moments.
     */
    abstract int getSceneType();

    @Override
    void shareText(ShareTextParam param) {
        WXTextObject textObject = new WXTextObject();
        // The content fills both the text and the message description.
        textObject.text = param.getContent();
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = textObject;
        message.description = param.getContent();
        send(message, "text");
    }

    @Override
    void shareWebUrl(final ShareWebUrlParam param) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = param.getWebUrl();
        final WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = webpageObject;
        message.title = param.getTitle();
        message.description = param.getContent();
        // Only the small picture is loaded as the thumbnail; the large picture is not read here.
        sendWithThumb(message, param.getSmallPic(), "webpage");
    }

    @Override
    void sharePic(SharePicParam param) {
        WXImageObject imageObject = new WXImageObject();
        // The same local path serves as the full image and as the source of its thumbnail. The
        // content becomes the title.
        imageObject.imagePath = param.getSharePic();
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        message.title = param.getContent();
        sendWithThumb(message, param.getSharePic(), "img");
    }

    @Override
    void shareApplets(ShareAppletsParam param) {
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = param.getPath();
        miniProgramObject.userName = param.getUserName();
        miniProgramObject.path = param.getPath();
        miniProgramObject.miniprogramType = param.getEnvType();
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = miniProgramObject;
        message.title = param.getTitle();
        message.description = param.getDescription();
        // The mini program thumbnail is a Bitmap already held by the param, so no loading is
        // needed and the send happens immediately.
        if (param.getThumb() != null) {
            message.setThumbImage(param.getThumb());
        }
        send(message, "miniProgram");
    }

    /**
     * Loads the thumbnail off the main thread first when there is a picture.
     */
    private void sendWithThumb(final WXMediaMessage message, final String pic, final String type) {
        // With no picture path, the message goes out synchronously without a thumbnail.
        if (TextUtils.isEmpty(pic)) {
            send(message, type);
            return;
        }
        Observable.create(new ObservableOnSubscribe<Bitmap[]>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap[]> e) throws Exception {
                // The one-element array lets a null bitmap reach the consumer, because RxJava 2
                // rejects null items.
                e.onNext(new Bitmap[]{ImageLoader.load(getContext(), pic, THUMB_SIZE, THUMB_SIZE)});
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap[]>() {
            @Override
            public void accept(Bitmap[] thumb) throws Exception {
                // This runs on the main thread. A null bitmap still sends the message, just
                // without a thumbnail.
                if (thumb[0] != null) {
                    message.setThumbImage(thumb[0]);
                }
                send(message, type);
            }
        });
    }

    private void send(WXMediaMessage message, String type) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the share type followed by the millisecond clock, e.g. "img" plus the
        // current time.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // The subclass decides between chat and moments.
        req.scene = getSceneType();
        // WXEntryActivity posts WeChat's answer under this channel.
        WXEntryActivity.shareChannel = getShareChannel();
        if (!mWxApi.sendReq(req)) {
            // Not handed to WeChat (not installed): no answer will come, so the failure is posted
            // and the share screens closed here, as WXEntryActivity does for a failed answer.
            ShareUtils.postShareResult(-1, getShareChannel());
            RxBus.getInstance().post("SHARE_FINISH_EVENT", true);
        }
    }
}
