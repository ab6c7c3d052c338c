/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the start (banners, token
 * refresh, logout) and of the SMS login.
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
            JsonObject data = user.deepCopy();
            data.addProperty("jwt", c.store.issueToken(user.get(Store.USER_ID).getAsString()));
            return Json.http("200", "登录成功", data);
        });
    }
}
