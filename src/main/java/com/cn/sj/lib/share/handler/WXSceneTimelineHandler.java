/*
 * Configures the WeChat share path for moments. It reports channel WX_MOMENT, returns scene 1, and
 * sets the static Constants.WX_TYPE to 1 when constructed.
 */
package com.cn.sj.lib.share.handler;

import android.content.Context;

import com.cn.sj.lib.share.Constants;
import com.cn.sj.lib.share.ShareChannel;

public class WXSceneTimelineHandler extends BaseWxShareHandler {

    public WXSceneTimelineHandler(Context context) {
        super(context);
        Constants.WX_TYPE = 1;
    }

    @Override
    public ShareChannel getShareChannel() {
        return ShareChannel.WX_MOMENT;
    }

    // WeChat moments (timeline) scene
    @Override
    int getSceneType() {
        return 1;
    }

}
