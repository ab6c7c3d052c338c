/*
 * Hosts the bottom share sheet and receives the platform SDK results that come back to an
 * activity. onCreate reads a BaseShareParam from the launching Intent and shows
 * BottomSharePicFragment with it. Callers register QQ and Weibo callbacks through the setters, and
 * onActivityResult and onNewIntent forward results to them. The activity finishes itself when
 * anything posts SHARE_FINISH_EVENT on RxBus, and it releases that subscription in onDestroy.
 */
package com.cn.sj.lib.share.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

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

public class BottomSharePicActivity extends FragmentActivity {
    /**
     * RxBus tag: any post under it makes this activity finish; the fragment posts it from its
     * cancel button.
     */
    public static final String SHARE_FINISH_EVENT="SHARE_FINISH_EVENT";
    private static final String WEB_URL = "WEB_URL";
    private static final String TITLE = "TITLE";
    private static final String LARGE_PIC = "LARGE_PIC";
    private static final String SMALL_PIC = "SMALL_PIC";
    private static final String TEXT = "TEXT";
    /**
     * Set from outside through the setters below; while null, onActivityResult and onNewIntent
     * forward nothing.
     */
    private IUiListener qqShareListener;
    private WbShareCallback wbShareCallback;
    private WbShareHandler wbShareHandler;

    /**
     * Kept so onDestroy can unregister this same stream from RxBus.
     */
    private Observable shareFinishObservable;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an Intent there is no payload to share, so the activity closes at once.
        if (getIntent() != null) {
            BaseShareParam shareParam = (BaseShareParam) getIntent().getSerializableExtra("share_param");
            // Only on first creation: after recreation the fragment manager restores the dialog
            // itself, so showing it again would stack a second sheet.
            if (savedInstanceState == null) {
                shareDialog(this, shareParam);
            }
        } else {
            finish();
        }


        // Subscribed even on the finish path above; a post from the fragment's cancel button or
        // anywhere else closes the activity.
        shareFinishObservable=RxBus.getInstance().register(SHARE_FINISH_EVENT);
        shareFinishObservable.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * Hands the payload to the fragment through its arguments under the same "share_param" key, so
     * it survives fragment recreation.
     */
    private void shareDialog(FragmentActivity activity,BaseShareParam shareParam) {
        BottomSharePicFragment shareFragment = new BottomSharePicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_param", shareParam);
        shareFragment.setArguments(bundle);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        shareFragment.show(fragmentManager, "share");
        // Reports the shown dialog to VdsAgent after the real show call.
        VdsAgent.showDialogFragment(shareFragment,fragmentManager,"share");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // QQ results arrive only as activity results here; without a listener they are dropped.
        if (qqShareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);

            // For this request code and these result codes the data also goes to handleResultData,
            // after the general dispatch above.
            if (requestCode == 10100) {
                if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                    Tencent.handleResultData(data, qqShareListener);
                }
            }
        }
    }


    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this,intent);
        super.onNewIntent(intent);

        // Weibo delivers its share result as a new Intent to this activity; it is forwarded only
        // when both handler and callback have been set.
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

        // Releases the subscription made in onCreate, using the same tag and Observable.
        RxBus.getInstance().unregister(SHARE_FINISH_EVENT,shareFinishObservable);
    }
}
