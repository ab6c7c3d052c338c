/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the publish part (parties:
 * hot search words, a user's parties, a party's tickets: detail, stock, buying one, one's orders).
 * Tables: partyHotSearch ({key}), partyProducts (ProductDetailModel fields + productId, activityId,
 * available, prePeople), partyOrders and partyTickets (shared with AccountRoutes' order screens).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

class PublishRoutes {

    static void add(BackendServer server) {
        // BlogApiConstants.URL_PARTY_HOT_SEARCH: the hot search words of the party search ->
        // {status, message, data{hotSearch: [{key}]}} (PartyHotSearchModel).
        server.route("/v1/na-uis/activity/HotSearch", c -> {
            JsonArray hotSearch = new JsonArray();
            for (JsonObject word : c.store.table("partyHotSearch")) {
                hotSearch.add(word);
            }
            return Json.ok(Json.obj("hotSearch", hotSearch));
        });

        // BlogApiConstants.URL_PARTY_LIST_UID_API (hostPuid, page, size): the approved events the
        // user hosts -> PartyListModel with data.feeds (TaPartyFragment, another user's page).
        server.route("/v1/harbour-app/appservice/qrbizActivityList", c -> {
            List<JsonObject> hosted = new ArrayList<>();
            for (JsonObject event : EventRoutes.approved(c)) {
                if (event.get("uid").getAsString().equals(c.str("hostPuid"))) {
                    hosted.add(event);
                }
            }
            Call.Page page = c.page(hosted, "page", "size", 10);
            return Json.okPage(page, Json.obj("feeds", EventRoutes.feeds(c, page.items)));
        });

        // MenuRequestBuilder (GET latitude, longitude): the discovery page's menu row and category tabs ->
        // MenuModel {status, data{menu: [{name, icon, href}], category: [{name, tag}]}} (ClassifyHomeFragment).
        server.route("/v1/na-uis/feed/discovery", c -> {
            JsonArray menu = new JsonArray();
            c.store.table("discoveryMenus").forEach(menu::add);
            JsonArray category = new JsonArray();
            c.store.table("discoveryCategories").forEach(category::add);
            return Json.ok(Json.obj("menu", menu, "category", category));
        });

        // BlogApiConstants.URL_PARTY_DETAIL + productId (GET): the ticket -> ProductDetailModel {status, data}.
        server.route("/merchant/v1/merchant/equity/product/coupon/", c -> {
            JsonObject product = c.store.find("partyProducts", "productId", c.path.substring(c.path.lastIndexOf('/') + 1));
            return product == null ? Json.dataObj(404, "票券不存在", null) : Json.ok(product);
        });

        // BlogApiConstants.URL_PARTY_ALL_COUNT (GET productIds, comma-separated): the stock ->
        // ProductCountModel {status, data{results: [{productId, available, prePeople}]}}.
        server.route("/merchant/v1/equity/stocklevel/stocklevels", c -> {
            JsonArray results = new JsonArray();
            for (String id : c.str("productIds").split(",")) {
                JsonObject product = c.store.find("partyProducts", "productId", id.trim());
                if (product != null) {
                    results.add(Json.obj("productId", text(product, "productId"), "available", product.get("available"),
                            "prePeople", text(product, "prePeople")));
                }
            }
            return Json.ok(Json.obj("results", results));
        });

        // BlogApiConstants.URL_PARTY_CREATET (POST tradeCode, appId, billNo, uid, phone, activityId,
        // extraInfo {productInfos: [{productId, count}]}): takes the tickets off the stock and stores the
        // order in partyOrders -> ProductCreateOrderModel {status, message, data{billNo, paymentId,
        // tradeNo, paiedAmount}}. A free order is paid at once (TRADE_SUCCESS, its tickets issued to the
        // phone); a paid one waits for the payment (INITIAL; the payment stand-ins never pay).
        server.route("/v1/harbour-app/appservice/buyNow", c -> {
            if (c.store.find("users", Store.USER_ID, c.str("uid")) == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            JsonArray infos;
            try {
                infos = new JsonParser().parse(c.str("extraInfo")).getAsJsonObject().getAsJsonArray("productInfos");
            } catch (RuntimeException e) {
                infos = null;
            }
            if (infos == null || infos.size() == 0) {
                return Json.dataObj(400, "请选择票券", null);
            }
            long amount = 0;
            JsonArray bought = new JsonArray();
            List<JsonObject> products = new ArrayList<>();
            for (JsonElement info : infos) {
                JsonObject product = c.store.find("partyProducts", "productId", text(info.getAsJsonObject(), "productId"));
                int count = info.getAsJsonObject().get("count").getAsInt();
                int limit = product == null ? 0 : Integer.parseInt(text(product, "prePeople"));
                if (product == null || !text(product, "activityId").equals(c.str("activityId"))) {
                    return Json.dataObj(404, "票券不存在", null);
                }
                if (count <= 0 || count > product.get("available").getAsInt() || (limit > 0 && count > limit)) {
                    return Json.dataObj(400, "库存不足", null);
                }
                amount += product.get("price").getAsLong() * count;
                products.add(product);
                bought.add(Json.obj("productId", text(product, "productId"), "count", count, "price", product.get("price"),
                        "validStartTime", product.get("validStartTime"), "validEndTime", product.get("validEndTime")));
            }
            for (int i = 0; i < products.size(); i++) {
                JsonObject product = products.get(i);
                product.addProperty("available", product.get("available").getAsInt() - bought.get(i).getAsJsonObject().get("count").getAsInt());
            }
            JsonObject first = products.get(0);
            JsonObject event = c.store.find("events", "feedId", c.str("activityId"));
            JsonObject order = Json.obj("uid", c.str("uid"), "tradeCode", c.str("tradeCode"),
                    "status", amount > 0 ? "INITIAL" : "TRADE_SUCCESS", "paiedAmount", amount, "mobileNo", c.str("phone"),
                    "extraInfoMode", Json.obj("activityId", c.str("activityId"), "activityPic", text(first, "picSrc"),
                            "title", event == null ? text(first, "title") : text(event, "title"),
                            "address", text(first, "remark"), "paySeqNo", "", "productInfos", bought));
            String billNo = "B" + c.store.insert("partyOrders", "billNo", order);
            order.addProperty("billNo", billNo);
            if (amount == 0) {
                for (int i = 0; i < products.size(); i++) {
                    for (int n = bought.get(i).getAsJsonObject().get("count").getAsInt(); n > 0; n--) {
                        JsonObject product = products.get(i);
                        JsonObject ticket = Json.obj("billNo", billNo, "phone", c.str("phone"), "userId", c.str("uid"),
                                "status", 0, "expired", "", "operatorId", text(event == null ? first : event, "uid"),
                                "product", Json.obj("title", text(product, "title"), "remark", text(product, "remark"),
                                        "picSrc", text(product, "picSrc"), "price", product.get("price"),
                                        "validStartTime", product.get("validStartTime"), "validEndTime", product.get("validEndTime")));
                        ticket.addProperty("code", 880000000000L + Long.parseLong(c.store.insert("partyTickets", "code", ticket)));
                    }
                }
            }
            return Json.ok(Json.obj("billNo", billNo, "paymentId", amount > 0 ? "P" + billNo : "",
                    "tradeNo", amount > 0 ? billNo : "", "paiedAmount", amount));
        });

        // BlogApiConstants.URL_PARTY_LIST_MY_API (GET hostPuid, pageNo, pageSize): the user's paid orders
        // (the ones with tickets) -> MyPartyListModel {status, data{count, results: [{billNo, title,
        // activityPic, discountAmount (tickets), paiedAmount, totalQrcodeNot (unused tickets)}]}}
        // (MyPartyFragment2, one's own page).
        server.route("/v1/harbour-app/appservice/activityOrdersWithQrcode", c -> {
            List<JsonObject> paid = new ArrayList<>();
            for (JsonObject order : c.store.table("partyOrders")) {
                String status = text(order, "status");
                if (text(order, "uid").equals(c.str("hostPuid")) && (status.equals("TRADE_SUCCESS") || status.equals("TRADE_FINISHED"))) {
                    paid.add(order);
                }
            }
            Call.Page page = c.page(paid, "pageNo", "pageSize", 10);
            JsonArray results = new JsonArray();
            for (JsonObject order : page.items) {
                JsonObject extra = order.getAsJsonObject("extraInfoMode");
                int count = 0;
                for (JsonElement info : extra.getAsJsonArray("productInfos")) {
                    count += info.getAsJsonObject().get("count").getAsInt();
                }
                int unused = 0;
                for (JsonObject ticket : c.store.table("partyTickets")) {
                    if (text(ticket, "billNo").equals(text(order, "billNo")) && "0".equals(text(ticket, "status"))) {
                        unused++;
                    }
                }
                results.add(Json.obj("billNo", text(order, "billNo"), "title", text(extra, "title"),
                        "activityPic", text(extra, "activityPic"), "discountAmount", count,
                        "paiedAmount", order.get("paiedAmount"), "totalQrcodeNot", unused));
            }
            return Json.ok(Json.obj("count", String.valueOf(page.total), "results", results));
        });
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
