/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the events (melvomex): lists of
 * events, my published events by state, detail, cancel, collect, publish, ticket list, ticket check,
 * and the communities of the event address picker. Tables: events (EventOrderEntity fields + uid,
 * houseItemId, timesStart), tickets (TicketOrderEntity fields + feedId), collects ({uid, blogId}),
 * communities.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registers route handlers that read and change the shared store's events, tickets, collects and
 * communities tables in place, so a publish, cancel, collect or ticket check-in shows up in later
 * list calls on the same server. Fields are read through text and number: a missing or JSON-null
 * field becomes an empty string, and a string that is not a whole number becomes 0. This means
 * absent or unreadable times count as unset instead of failing the request.
 */
class EventRoutes {

    /** How far (in degrees) an event's community may be from the asked coordinates. */
    private static final double NEAR = 0.05;

    static void add(BackendServer server) {
        // BlogApiConstants.URL_PARTY_PAY (payNo, tradeCode, payMoney, payMethod): the WeChat prepay
        // order of an event ticket -> {status, data{payParam}} (the WeChat stand-in never pays it).
        server.route("/harbourpay/v1/pay/payment", c -> c.str("payNo").isEmpty() || c.integer("payMoney", 0) <= 0
                ? Json.dataObj(400, "支付参数错误", null)
                : Json.ok(Json.obj("payParam", Json.obj("nonce_str", "n" + c.str("payNo"), "mch_id", "1900000109",
                "prepay_id", "wx" + c.str("payNo"), "sign", "stand-in", "timestamp", "1700000000"))));
        // HarbourPayUri.REQ_PAY_RESULT_STATUS (tradeNo, paymentId): no trade is ever paid here.
        server.route("/pubtrade/v1/pubtrade/checkPaySuccess", c -> Json.dataObj(4001, "未支付", null));
        // melvomex Protocol.EVENT_API_URL.USER_EVENT_ORDER_LIST_URL (GET hostPuid, status,
        // isActivity, page, size): the host's published events -> DataObj<ResultList<EventOrderEntity>>.
        server.route("/v1/na-uis/follow/MainList", c -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject event : c.filter(c.store.table("events"), "status", "isActivity")) {
                if (c.str("hostPuid").equals(text(event, "uid"))) {
                    mine.add(event);
                }
            }
            Call.Page page = c.page(mine, "page", "size", 10);
            return Json.okPage(page, Json.obj("list", page.items, "pages", page.pages));
        });

        // USER_EVENT_ORDER_DETAIL_URL (GET ID) -> DataObj<EventOrderEntity>. The detail shows timesEnd
        // as it comes, so the times go out as readable dates in this machine's zone, the one the app makes
        // and reads its stamps in (the lists send the stamps their readers format).
        server.route("/v1/na-uis/feed/content", c -> {
            JsonObject event = c.store.find("events", "blogId", c.str("ID"));
            if (event == null) {
                return Json.dataObj(404, "活动不存在", null);
            }
            JsonObject detail = event.deepCopy();
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            for (String field : new String[]{"timesStart", "timesEnd"}) {
                if (number(text(event, field)) > 0) {
                    detail.addProperty(field, date.format(new Date(number(text(event, field)))));
                }
            }
            return Json.ok(detail);
        });

        // CANCEL_EVENT_URL (type=0, blogId, uid; Bearer): the host takes the event down (status 3).
        server.route("/v1/harbour-app/appservice/activityUpOffLine", c -> {
            JsonObject user = c.user();
            JsonObject event = c.store.find("events", "blogId", c.str("blogId"));
            if (user == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            if (event == null || !text(user, Store.USER_ID).equals(text(event, "uid"))) {
                return Json.dataObj(400, "活动不存在", null);
            }
            event.addProperty("status", 3);
            return Json.dataObj(200, "活动已取消", null);
        });

        // USER_PUBLISH_EVENT_LIST_URL (GET uid, page, size, latitude, longitude): the approved
        // events, near the coordinates when given -> PartyListModel with data.list.
        server.route("/v1/na-uis/follow/MainListWithCoordinate", c -> {
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject event : approved(c)) {
                if (c.str("latitude").isEmpty() || c.str("longitude").isEmpty() || isNear(c, event)) {
                    near.add(event);
                }
            }
            Call.Page page = c.page(near, "page", "size", 10);
            return Json.okPage(page, Json.obj("list", feeds(c, page.items)));
        });

        // BlogApiConstants.URL_PARTY_LIST_API (isContentSearch=Y, type=4, uid, keyword, page,
        // size): the approved events whose title holds the keyword -> PartyListModel with data.feeds.
        server.route("/v1/na-uis/feed/search/seek", c -> {
            if (!c.str("isContentSearch").isEmpty() && c.str("type").isEmpty()) {
                return CommunityRoutes.search(c); // the community's note/topic search
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject event : approved(c)) {
                if (text(event, "title").contains(c.str("keyword"))) {
                    found.add(event);
                }
            }
            Call.Page page = c.page(found, "page", "size", 10);
            return Json.okPage(page, Json.obj("feeds", feeds(c, page.items)));
        });

        // BlogApiConstants.URL_PARTY_COLLECT (uid, blogId, status "1" collect / "0" not; Bearer).
        server.route("/v1/uis/feed/blogCollect", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            String uid = text(user, Store.USER_ID);
            JsonObject collect = collectOf(c, uid, c.str("blogId"));
            if ("1".equals(c.str("status")) && collect == null) {
                c.store.table("collects").add(Json.obj("uid", uid, "blogId", c.str("blogId")));
            } else if ("0".equals(c.str("status")) && collect != null) {
                c.store.table("collects").remove(collect);
            }
            return Json.dataObj(200, "1".equals(c.str("status")) ? "收藏成功" : "已取消收藏", null);
        });

        // TICKET_API_URL.USER_TICKET_ORDER_LIST_URL (feedId, status, code, page, size): the tickets
        // of an event, or the ticket of a code -> DataObj<ResultList<TicketOrderEntity>>.
        server.route("/v1/harbour-app/appservice/qrbizVquery", c -> {
            Call.Page page = c.page(c.filter(c.store.table("tickets"), "feedId", "status", "code"), "page", "size", 10);
            return Json.okPage(page, Json.obj("list", page.items, "pages", page.pages));
        });

        // WRITE_OFF_TICKET_URL (code, operatorId, userId; Bearer): the host checks a pending ticket
        // in -> DataObj<WriteOffTicketEntity>.
        server.route("/v1/harbour-app/appservice/cav", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            JsonObject ticket = c.store.find("tickets", "code", c.str("code"));
            boolean done = ticket != null && "0".equals(text(ticket, "status"))
                    && text(user, Store.USER_ID).equals(text(ticket, "operatorId"));
            if (done) {
                ticket.addProperty("status", 1);
            }
            return Json.ok(Json.obj("cavResult", done));
        });

        // EVENT_API_URL.ALL_COMMUNITY_URL -> DataObj<ResultList<CommunityInfoEntity>>.
        server.route("/v1/harbour-app/appservice/houseList", c ->
                Json.ok(Json.obj("list", c.store.table("communities"), "pages", 1)));

        // HOT_COMMUNITY_URL -> DataObj<HotCommunityListEntity>.
        server.route("/v1/na-uis/HotCommunity", c -> {
            JsonArray hot = new JsonArray();
            for (JsonObject community : c.store.table("communities")) {
                if ("1".equals(text(community, "isHot"))) {
                    hot.add(community);
                }
            }
            return Json.ok(Json.obj("hotCommunity", hot));
        });

        // VALIDATE_PUBLISH_EVENT (title, preview, address, timesStart, timesEnd, signTimesEnd, ...).
        server.route("/v1/harbour-app/appservice/activityCreateValidation", c -> {
            String problem = checkEvent(c);
            return problem == null ? Json.dataObj(200, "", null) : Json.dataObj(400, problem, null);
        });

        // PUBLISH_EVENT_URL (Bearer; the step-one fields + content, uid, uname, mobile, picSrc): the
        // new event waits for review (status 0) -> data {blogId}.
        server.route("/v1/harbour-app/appservice/activityCreate", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            String problem = checkEvent(c);
            if (problem != null) {
                return Json.dataObj(400, problem, null);
            }
            JsonObject event = Json.obj("title", c.str("title"), "address", c.str("address"),
                    "timesStart", c.str("timesStart"), "timesEnd", c.str("timesEnd"), "content", c.str("content"),
                    "activityNums", 0, "collectNum", 0, "price", 0, "status", 0, "isActivity", 1,
                    "uid", text(user, Store.USER_ID), "pic", Json.obj("name", c.str("picSrc")));
            String id = c.store.insert("events", "blogId", event);
            event.addProperty("feedId", id);
            return Json.ok(Json.obj("blogId", id));
        });
    }

    private static String checkEvent(Call c) {
        if (c.str("title").trim().isEmpty()) {
            return "请输入活动标题";
        }
        long start = number(c.str("timesStart"));
        long end = number(c.str("timesEnd"));
        if (start <= 0 || end <= 0) {
            return "请选择活动时间";
        }
        if (end <= start) {
            return "活动结束时间需晚于开始时间";
        }
        return null;
    }

    static List<JsonObject> approved(Call c) {
        List<JsonObject> approved = new ArrayList<>();
        for (JsonObject event : c.store.table("events")) {
            if ("1".equals(text(event, "status"))) {
                approved.add(event);
            }
        }
        return approved;
    }

    private static boolean isNear(Call c, JsonObject event) {
        JsonObject community = c.store.find("communities", "id", text(event, "houseItemId"));
        if (community == null) {
            return false;
        }
        double lat = Double.parseDouble(c.str("latitude"));
        double lng = Double.parseDouble(c.str("longitude"));
        return Math.abs(community.get("lat").getAsDouble() - lat) <= NEAR && Math.abs(community.get("lng").getAsDouble() - lng) <= NEAR;
    }

    /** Events in the fields of PartyListModel.DataBean.FeedsBean, collected or not by the asker (uid). */
    static JsonArray feeds(Call c, List<JsonObject> events) {
        JsonArray feeds = new JsonArray();
        for (JsonObject event : events) {
            JsonObject author = c.store.find("users", Store.USER_ID, text(event, "uid"));
            feeds.add(Json.obj("feedId", text(event, "feedId"), "contentId", text(event, "blogId"), "contentType", 0,
                    "type", "6", "title", text(event, "title"), "address", text(event, "address"), "href", "",
                    "productId", text(event, "productId"), "timesStart", text(event, "timesStart"),
                    "timesEnd", text(event, "timesEnd"), "isActivity", event.get("isActivity"),
                    "isCollect", collectOf(c, c.str("uid"), text(event, "blogId")) == null ? 0 : 1,
                    "pic", event.has("pic") ? event.get("pic") : Json.obj("name", ""),
                    "author", Json.obj("uid", text(event, "uid"), "nickName", author == null ? "" : text(author, "nickname"),
                            "avatar", author == null ? "" : text(author, "img"))));
        }
        return feeds;
    }

    private static JsonObject collectOf(Call c, String uid, String blogId) {
        for (JsonObject collect : c.store.table("collects")) {
            if (text(collect, "uid").equals(uid) && text(collect, "blogId").equals(blogId)) {
                return collect;
            }
        }
        return null;
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
