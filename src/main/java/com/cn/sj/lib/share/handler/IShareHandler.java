/*
 * Contract for a share channel: its context, the channel it serves, and the entry point that
 * shares a param.
 */
package com.cn.sj.lib.share.handler;

import android.content.Context;

import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.param.BaseShareParam;

public interface IShareHandler {

    Context getContext();

    ShareChannel getShareChannel();

    void share(BaseShareParam param);
}
