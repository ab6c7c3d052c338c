/*
 * Defines the common dispatch for share handlers. share() first calls the initIfNeed hook, then
 * tests the parameter's runtime type in a fixed order and calls one of four abstract per-kind
 * methods. Subclasses supply the channel-specific work.
 */
package com.cn.sj.lib.share.handler;

import android.content.Context;

import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.param.ShareAppletsParam;
import com.cn.sj.lib.share.param.SharePicParam;
import com.cn.sj.lib.share.param.ShareTextParam;
import com.cn.sj.lib.share.param.ShareWebUrlParam;

public abstract class BaseShareHandler implements IShareHandler {

    protected Context context;

    public BaseShareHandler(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void share(BaseShareParam param) {
        // Runs before dispatch on every call, so a subclass that builds an SDK client here gets a
        // new one for each share.
        initIfNeed();
        // A null param, or one of another type, matches no branch, so only the init hook runs.
        if (param instanceof ShareTextParam) {
            shareText((ShareTextParam) param);
        } else if (param instanceof ShareWebUrlParam) {
            shareWebUrl((ShareWebUrlParam) param);
        } else if (param instanceof SharePicParam) {
            sharePic((SharePicParam) param);
        } else if (param instanceof ShareAppletsParam) {
            shareApplets((ShareAppletsParam) param);
        }
    }

    void initIfNeed() {
    }

    abstract void shareText(ShareTextParam param);

    abstract void shareWebUrl(ShareWebUrlParam param);

    abstract void sharePic(SharePicParam param);

    abstract void shareApplets(ShareAppletsParam param);
}
