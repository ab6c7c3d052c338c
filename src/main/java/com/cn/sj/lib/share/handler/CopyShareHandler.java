/*
 * Copies shared text or a web URL to the system clipboard. It then shows a confirmation toast and
 * posts a finish event on the app-wide RxBus.
 */
package com.cn.sj.lib.share.handler;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.cn.sj.lib.share.R;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.param.ShareAppletsParam;
import com.cn.sj.lib.share.param.SharePicParam;
import com.cn.sj.lib.share.param.ShareTextParam;
import com.cn.sj.lib.share.param.ShareWebUrlParam;
import com.cn.sj.lib.share.util.BuildHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class CopyShareHandler extends BaseShareHandler {

    public CopyShareHandler(Context context) {
        super(context);
    }

    @Override
    public ShareChannel getShareChannel() {
        return ShareChannel.COPY;
    }

    @Override
    public void share(BaseShareParam param) {
        super.share(param);
    }

    /**
     * Common sink for text and URL shares: it writes the string as the primary clip, confirms with
     * a toast and signals completion to RxBus subscribers.
     */
    private void copyInner(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // ClipData exists only from API 11 onward, so older devices fall back to the legacy
        // setText call.
        if (BuildHelper.isApi11_HoneyCombOrLater()) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        } else {
            clipboard.setText(text);
        }
        Toast toast = Toast.makeText(context, R.string.share_copy, Toast.LENGTH_SHORT);
        toast.show();
        VdsAgent.showToast(toast);
        // Posted under the "SHARE_FINISH_EVENT" tag with true as the payload, so listeners on that
        // tag learn that the copy finished.
        RxBus.getInstance().post("SHARE_FINISH_EVENT", true);
    }

    @Override
    void shareText(ShareTextParam param) {
        copyInner(param.getContent());
    }

    @Override
    void shareWebUrl(ShareWebUrlParam param) {
        // Only the URL is copied, and the param's title and content are ignored.
        copyInner(param.getWebUrl());
    }

    @Override
    void sharePic(SharePicParam param) {

    }

    @Override
    void shareApplets(ShareAppletsParam param) {
    }
}
