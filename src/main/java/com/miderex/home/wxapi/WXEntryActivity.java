/*
 * Receives WeChat SDK callbacks and turns them into app events, in one of two modes chosen by
 * Constants.WX_TYPE. In mode 1 a response is a share result: it shows a toast, posts 200 or -1
 * with the stored shareChannel through ShareUtils, and broadcasts SHARE_FINISH_EVENT on RxBus. In
 * mode 2 it is a login authorization: cancels and failures show a toast, and success posts the
 * authorization code under the wxAuthTag RxBus tag. The activity finishes after each request or
 * response.
 */
package com.miderex.home.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.cn.sj.lib.share.Constants;
import com.cn.sj.lib.share.ShareChannel;
import com.cn.sj.lib.share.param.WxAuthResult;
import com.cn.sj.lib.share.util.ShareUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.miderex.home.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created in onCreate with the app id for the current WX_TYPE mode and reused by onNewIntent.
     */
    private IWXAPI api;
    /**
     * Set by BaseWxShareHandler when it sends a share. Static, so it keeps the last assigned
     * channel across instances. onResp reads it for every share result.
     */
    public static ShareChannel shareChannel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constants.WX_TYPE == 1) {
            api = WXAPIFactory.createWXAPI(this, Constants.getWxAppId(this));
        } else if (Constants.WX_TYPE == 2) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        }
        // handleIntent parses the intent and dispatches to onReq or onResp; any exception it
        // throws is caught and printed.
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns this newer callback, which handleIntent
        // then dispatches just as in onCreate.
        setIntent(intent);
        api.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (Constants.WX_TYPE == 1) {
            int result = 0;

            // Every error code maps to a string resource for the toast; only ERR_OK posts 200, and
            // all other codes post -1.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = R.string.errcode_success;
                    ShareUtils.postShareResult(200, WXEntryActivity.shareChannel);
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = R.string.errcode_cancel;
                    ShareUtils.postShareResult(-1, WXEntryActivity.shareChannel);

                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = R.string.errcode_deny;
                    ShareUtils.postShareResult(-1, WXEntryActivity.shareChannel);

                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    result = R.string.errcode_unsupported;
                    ShareUtils.postShareResult(-1, WXEntryActivity.shareChannel);

                    break;
                default:
                    result = R.string.errcode_unknown;
                    ShareUtils.postShareResult(-1, WXEntryActivity.shareChannel);
                    break;
            }
            Toast toast = Toast.makeText(this, result, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);

            //通知之前的页面关闭
            RxBus.getInstance().post("SHARE_FINISH_EVENT", true);

        } else if (Constants.WX_TYPE == 2) {
            UMShareAPI.get(this);

            // Codes other than the four listed produce no toast and no event, and the activity
            // simply finishes.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL: {
                    //用户取消
                    Toast toast = Toast.makeText(this, "授权取消", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    break;
                }
                case BaseResp.ErrCode.ERR_UNSUPPORT: {
                    //不支持错误
                    Toast toast = Toast.makeText(this, "不支持错误", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);

                    break;
                }
                case BaseResp.ErrCode.ERR_AUTH_DENIED: {
                    //认证被否决
                    Toast toast = Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                    break;
                }
                case BaseResp.ErrCode.ERR_OK:
                    WxAuthResult wxAuthResult = new WxAuthResult();

                    // Only a SendAuth.Resp carries an authorization code; any other ERR_OK
                    // response posts nothing.
                    if (resp instanceof SendAuth.Resp) {
                        SendAuth.Resp auth = (SendAuth.Resp) resp;
                        wxAuthResult.responseCode = auth.code;
                        wxAuthResult.errorCode = resp.errCode;
                        // 使用RXBUS，发回给之前的页面
                        RxBus.getInstance().post("wxAuthTag", wxAuthResult);
                    }


                    break;
            }
        }

        // Reached in both modes and for every code, so this entry activity does not stay on screen
        // after a callback.
        finish();
    }
}
