/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the start (banners, token
 * refresh, logout), of the SMS login and of the WeChat login and binding.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class StartRoutes {

    static void add(BackendServer server) {
        // melvomex Protocol.EVENT_API_URL.BANNER_LIST_URL: the ads of one banner (appId, bannerCode,
        // termType) -> DataObj<ContentList<BannerEntity>>.
        server.route("/pucbanner/v1/advsList", c -> {
            if (c.str("bannerCode").isEmpty()) {
                return Json.dataObj(400, "bannerCode不能为空", null);
            }
            JsonArray content = new JsonArray();
            for (JsonObject banner : c.filter(c.store.table("banners"), "appId", "bannerCode", "termType")) {
                content.addAll(banner.getAsJsonArray("advs"));
            }
            return Json.ok(Json.obj("content", content));
        });

        // BANNER_TYPE_LIST_URL: the banners of a type (appId, bannerType) -> DataObj<ContentList<BannerTypeEntity>>.
        server.route("/pucbanner/v1/bannerList", c -> {
            JsonArray content = new JsonArray();
            for (JsonObject banner : c.filter(c.store.table("banners"), "appId", "bannerType", "termType")) {
                content.add(Json.obj("appId", banner.get("appId"), "bannerCode", banner.get("bannerCode"), "bannerName", banner.get("bannerName")));
            }
            return Json.ok(Json.obj("content", content));
        });

        // REFRESH_TOKEN_URL (token) -> DataObj<TokenEntity>: a live token is swapped for a new one,
        // any other gets 4005 (the app then logs out).
        server.route("/v1/harbour-app/login/refreshToken", c -> {
            String token = c.token();
            if (token.isEmpty()) {
                return Json.dataObj(400, "token不能为空", null);
            }
            JsonObject user = c.store.userOf(token);
            if (user == null) {
                return Json.dataObj(4005, "登录已失效，请重新登录", null);
            }
            c.store.revoke(token);
            return Json.ok(Json.obj("token", c.store.issueToken(user.get(Store.USER_ID).getAsString())));
        });

        // ralnedor UrlPath.VERSION_INFO_URL d{gcid, appType} -> ResultObj<ListObjBean<VersionInfo>>: the
        // newest stored version of that app type (table appVersions); the app compares its
        // appVersionCode with its own. No stored version -> no result.
        server.route("/pms/v2/appUpdateInfo/app_update_info/get_wanliu_app_update_info", c -> {
            JsonObject latest = null;
            for (JsonObject version : c.filter(c.store.table("appVersions"), "appType")) {
                if (latest == null || version.get("appVersionCode").getAsLong() > latest.get("appVersionCode").getAsLong()) {
                    latest = version;
                }
            }
            return Json.resultObj("200", "", latest == null ? null : Json.obj("list", latest));
        });

        // ralnedor UrlPath.CLEANLOGINURL: ends the caller's token, if it sends one -> ResultObj.
        server.route("/pms/v2/customer/house_user/exit_login", c -> {
            c.store.revoke(c.token());
            return Json.resultObj("200", "退出成功", null);
        });

        // ralnedor Protocol.USER_API_URL.GET_PHONE_CODE_URL (mobile, type, token of the passed
        // captcha): sends an SMS code.
        server.route("/v1/harbour-app/login/sendMobileCodeValid", c -> {
            String mobile = c.str("mobile");
            if (!mobile.matches("1\\d{10}")) {
                return Json.http("400", "请输入正确的手机号", null);
            }
            if (c.str("token").isEmpty()) {
                return Json.http("400", "请先完成滑动验证", null);
            }
            c.store.sendSms(mobile);
            return Json.http("200", "验证码已发送", null);
        });

        // PHONE_LOGIN_URL (mobile, code): only the code sent to that mobile logs in; a new mobile
        // becomes a new user. The data holds what UserinfoUtil.saveUserInfo reads.
        server.route("/v1/harbour-app/login/mobileLogin", c -> {
            String mobile = c.str("mobile");
            if (!c.store.useSms(mobile, c.str("code"))) {
                return Json.http("3000", "验证码错误", null);
            }
            JsonObject user = c.store.find("users", "phone", mobile);
            if (user == null) {
                user = Json.obj("phone", mobile, "nickname", "用户" + mobile.substring(7), "img", "", "gender", 0);
                c.store.insert("users", Store.USER_ID, user);
            }
            return Json.http("200", "登录成功", login(c, user));
        });

        // CHECK_IS_BIND_WX_URL (wechatCode: WeChat's answer to the sign-in; isAccount 1 from the
        // account screen): the WeChat account the code was given for (table wechatAccounts, WeChat
        // itself is absent) -> data {nickname, openId, isBindWechat}. Bound and from the login
        // screen, its user logs in: the data then is the user's, as mobileLogin answers.
        server.route("/v1/harbour-app/login/oauth", c -> {
            JsonObject wechat = c.store.find("wechatAccounts", "code", c.str("wechatCode"));
            if (wechat == null) {
                return Json.http("400", "微信授权失败", null);
            }
            JsonObject user = c.store.find("users", "openId", wechat.get("openId").getAsString());
            JsonObject data = user == null || "1".equals(c.str("isAccount"))
                    ? Json.obj("nickname", wechat.get("nickname")) : login(c, user);
            data.add("openId", wechat.get("openId"));
            data.addProperty("isBindWechat", user != null);
            return Json.http("200", user == null ? "" : "该微信已绑定账号", data);
        });

        // BIND_WX_URL (mobile, code: the SMS code sent to it, certifier wechat, openId): binds the
        // WeChat account to the user of that mobile (a new mobile becomes a new user, named after
        // the WeChat account), who logs in.
        server.route("/v1/harbour-app/login/bind", c -> {
            String mobile = c.str("mobile");
            JsonObject wechat = c.store.find("wechatAccounts", "openId", c.str("openId"));
            if (wechat == null) {
                return Json.http("400", "微信授权失败", null);
            }
            JsonObject user = c.store.find("users", "phone", mobile);
            JsonObject bound = c.store.find("users", "openId", c.str("openId"));
            if (bound != null && bound != user) {
                return Json.http("400", "该微信已绑定其他账号", null);
            }
            if (!c.store.useSms(mobile, c.str("code"))) {
                return Json.http("3000", "验证码错误", null);
            }
            if (user == null) {
                user = Json.obj("phone", mobile, "nickname", wechat.get("nickname"), "img", "", "gender", 0);
                c.store.insert("users", Store.USER_ID, user);
            }
            user.add("openId", wechat.get("openId"));
            return Json.http("200", "绑定成功", login(c, user));
        });

        // UNBIND_WX_URL (memberId, certifier wechat): the user's WeChat account is unbound.
        server.route("/v1/harbour-app/login/unbind", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("memberId"));
            if (user == null || !user.has("openId")) {
                return Json.http("400", "未绑定微信", null);
            }
            user.remove("openId");
            return Json.http("200", "解绑成功", null);
        });
    }

    /** What UserinfoUtil.saveUserInfo reads of a user who logs in: her fields and a new token (jwt). */
    private static JsonObject login(Call c, JsonObject user) {
        JsonObject data = user.deepCopy();
        data.addProperty("jwt", c.store.issueToken(user.get(Store.USER_ID).getAsString()));
        return data;
    }
}
