/*
 * Shows ShareChannelDialogFragment for a share parameter built from five string extras in the
 * launching intent. buildArgs writes the same keys that onCreate reads back, so its Bundle works
 * as those extras. The activity finishes when SHARE_FINISH_EVENT is posted on RxBus. It also
 * relays QQ activity results and Weibo new intents to callbacks set through its setters.
 */
package com.cn.sj.lib.share.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.cn.sj.lib.share.ShareParamBuilder;
import com.cn.sj.lib.share.param.BaseShareParam;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * 统一处理分享的入口类
 */
public class ShareActivity extends FragmentActivity {

    /**
     * These keys are private, so buildArgs is the way outside code produces matching extras.
     */
    private static final String TEXT = "TEXT";
    private static final String WEB_URL = "WEB_URL";
    private static final String TITLE = "TITLE";
    private static final String SMALL_PIC = "SMALL_PIC";
    private static final String LARGE_PIC = "LARGE_PIC";
    //分享完成
    public static final String SHARE_FINISH_EVENT = "SHARE_FINISH_EVENT";

    private WbShareHandler wbShareHandler;
    private IUiListener qqShareListener;
    private WbShareCallback wbShareCallback;
    private Observable shareFinishObservable;

    /**
     * Any argument may be null; onCreate then reads null back and passes it to the builder
     * unchanged.
     */
    public static Bundle buildArgs(String text, String webUrl, String title, String smallPic, String largePic) {
        Bundle args = new Bundle();
        args.putString(TEXT, text);
        args.putString(WEB_URL, webUrl);
        args.putString(TITLE, title);
        args.putString(SMALL_PIC, smallPic);
        args.putString(LARGE_PIC, largePic);
        return args;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there is no intent the activity finishes. Bus registration below still runs, so
        // onDestroy always has an observable to unregister.
        if (getIntent() != null) {
            String text = getIntent().getStringExtra(TEXT);
            String webUrl = getIntent().getStringExtra(WEB_URL);
            String title = getIntent().getStringExtra(TITLE);
            String smallPic = getIntent().getStringExtra(SMALL_PIC);
            String largePic = getIntent().getStringExtra(LARGE_PIC);
            shareDialog(this, new ShareParamBuilder().text(text).webUrl(webUrl)
                    .title(title).smallPic(smallPic).largePic(largePic).build());
        } else {
            finish();
        }
        // Finishes this activity when the shared event fires; onDestroy unregisters the same
        // observable.
        shareFinishObservable = RxBus.getInstance().register(SHARE_FINISH_EVENT);
        shareFinishObservable.subscribe(new Consumer() {
            @Override
            public void accept(Object t) throws Exception {
                finish();
            }
        });
    }

    /**
     * The parameter travels to the dialog as a Serializable under "share_param", and the dialog is
     * shown under the tag "share".
     */
    private void shareDialog(FragmentActivity activity, BaseShareParam param) {
        ShareChannelDialogFragment dialog = new ShareChannelDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("share_param", param);
        dialog.setArguments(args);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        dialog.show(fragmentManager, "share");
        VdsAgent.showDialogFragment(dialog, fragmentManager, "share");
    }

    /**
     * Same relay as PreviewShareActivity: the QQ SDK sees results only once setQqShareListener has
     * supplied a listener, and request code 10100 with result code 10103, 10104 or 11103 also goes
     * to handleResultData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (qqShareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
            if (requestCode == 10100) {
                if (resultCode == 10103
                        || resultCode == 10104
                        || resultCode == 11103) {
                    Tencent.handleResultData(data, qqShareListener);
                }
            }
        }
    }

    /**
     * Weibo results are forwarded only when both setWbShareHandler and setWbShareCallback have
     * supplied non-null values.
     */
    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        if (wbShareHandler != null && wbShareCallback != null) {
            wbShareHandler.doResultIntent(intent, wbShareCallback);
        }
    }

    public void setQqShareListener(IUiListener qqShareListener) {
        this.qqShareListener = qqShareListener;
    }

    public void setWbShareCallback(WbShareCallback wbShareCallback) {
        this.wbShareCallback = wbShareCallback;
    }

    public void setWbShareHandler(WbShareHandler wbShareHandler) {
        this.wbShareHandler = wbShareHandler;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onCreate under the same key.
        RxBus.getInstance().unregister(SHARE_FINISH_EVENT, shareFinishObservable);
    }
}
