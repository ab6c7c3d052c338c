/*
 * Stands in for the Umeng/WeChat third-party sign-in helper (com.example.umeng, not served): wxAuth asks
 * WeChat for an auth code through the real WeChat open SDK. WeChat is not installed here, so it says so
 * and sends nothing; WeChat's answer would come back to WXEntryActivity (Constants.WX_TYPE 2).
 */
package com.example.umeng;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AuthThirdParty {

    /** The app id WXEntryActivity answers login authorisations with. */
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public void wxAuth(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "尚未安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        api.registerApp(WX_APP_ID);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wx_login";
        api.sendReq(req);
    }
}
