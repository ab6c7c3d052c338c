/*
 * Entry points that start sharing in one of two ways: a channel-picker dialog, or launching a
 * share activity. Parameters travel either as builder output in fragment arguments or as intent
 * extras.
 */
package com.cn.sj.lib.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.ui.BottomSharePicActivity;
import com.cn.sj.lib.share.ui.PreviewShareActivity;
import com.cn.sj.lib.share.ui.ShareActivity;
import com.cn.sj.lib.share.ui.ShareChannelDialogFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class ShareHelper {

    /**
     * Text alone builds a ShareTextParam. Empty text makes build() return null, and that null is
     * still passed to the dialog.
     */
    public static void shareText(FragmentActivity activity, String text) {
        ShareParamBuilder builder = new ShareParamBuilder();
        BaseShareParam shareParam = builder.text(text).build();
        shareDialog(activity, shareParam);
    }

    /**
     * When both title and url are non-empty this yields a ShareWebUrlParam. An empty url falls
     * back to a plain text param.
     */
    public static void shareWebPage(FragmentActivity activity, String webPageTitle, String webPageUrl){
        ShareParamBuilder builder = new ShareParamBuilder();
        BaseShareParam shareParam = builder.text(webPageTitle).webUrl(webPageUrl).build();
        shareDialog(activity, shareParam);
    }

    public static void shareWebPage(Activity activity, String url, String title, String content, String smalPic, String largePic) {
        shareActivity(activity, url, title, content, smalPic, largePic);
    }

    /**
     * Passes the raw string under "share_params", which is a different key from the "share_param"
     * used by the other methods.
     */
    public static void shareOfficial(Context context, String params) {
        Intent intent = new Intent(context,PreviewShareActivity.class);
        intent.putExtra("share_params", params);
        context.startActivity(intent);
    }

    /**
     * The extras come from ShareActivity.buildArgs, so the key names are defined by that activity.
     */
    private static void shareActivity(Activity activity, String webpageUrl, String title, String description, String smallPic, String largePic) {
        Intent intent = new Intent(activity, ShareActivity.class);
        intent.putExtras(ShareActivity.buildArgs(webpageUrl, title, description, smallPic, largePic));
        activity.startActivity(intent);
    }

    public static void sharePicActivity(Activity activity, BaseShareParam shareParam) {
        Intent intent = new Intent(activity, BottomSharePicActivity.class);
        intent.putExtra("share_param", shareParam);
        activity.startActivity(intent);
    }

    /**
     * The param goes into the fragment's arguments as a Serializable under "share_param", so it
     * survives fragment recreation.
     */
    public static void shareDialog(FragmentActivity fragmentActivity, BaseShareParam shareParam) {
        ShareChannelDialogFragment shareChannelDialogFragment = new ShareChannelDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("share_param", shareParam);
        shareChannelDialogFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        shareChannelDialogFragment.show(supportFragmentManager, "share");
        // Reports the same show call, with the same tag, to the GrowingIO VdsAgent. The dialog
        // itself is shown by the line above.
        VdsAgent.showDialogFragment(shareChannelDialogFragment, supportFragmentManager, "share");
    }

}
