/*
 * Hands text or a web link to the system share sheet. Each supported param becomes an ACTION_SEND
 * plain-text intent wrapped in a chooser, which is started from the handler's context.
 */
package com.cn.sj.lib.share.handler;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.param.ShareAppletsParam;
import com.cn.sj.lib.share.param.SharePicParam;
import com.cn.sj.lib.share.param.ShareTextParam;
import com.cn.sj.lib.share.param.ShareWebUrlParam;

public class GenericShareHandler extends BaseShareHandler {

    public GenericShareHandler(Context context) {
        super(context);
    }

    @Override
    public ShareChannel getShareChannel() {
        return ShareChannel.GENERIC;
    }

    /**
     * The chooser makes the user pick a target app. If no activity can take the intent, the
     * exception is only printed and the share ends with no result.
     */
    private void shareInner(String subject, String content) {
        Intent shareIntent = Intent.createChooser(createIntent(subject, content), "分享到：");
        try {
            getContext().startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    private Intent createIntent(String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        return intent;
    }

    @Override
    void shareText(ShareTextParam param) {
        // Text shares use the content as both the subject and the body.
        shareInner(param.getContent(), param.getContent());
    }

    @Override
    void shareWebUrl(ShareWebUrlParam param) {
        // For links, the content becomes the subject and the URL becomes the body text.
        shareInner(param.getContent(), param.getWebUrl());
    }

    @Override
    void sharePic(SharePicParam param) {

    }

    @Override
    void shareApplets(ShareAppletsParam param) {

    }
}
