/*
 * Configures the WeChat share path for chat sessions. It reports channel WX, returns scene 0, and
 * sets the static Constants.WX_TYPE to 1 when constructed.
 */
package com.cn.sj.lib.share.handler;

import android.content.Context;

import com.cn.sj.lib.share.Constants;
import com.cn.sj.lib.share.ShareChannel;

public class WXSceneSessionHandler extends BaseWxShareHandler {

    public WXSceneSessionHandler(Context context) {
        super(context);
        Constants.WX_TYPE = 1;
    }

    @Override
    public ShareChannel getShareChannel() {
        return ShareChannel.WX;
    }

    // WeChat chat session scene
    @Override
    int getSceneType() {
        return 0;
    }

}
