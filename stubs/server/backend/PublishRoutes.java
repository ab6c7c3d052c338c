/*
 * Part of the backend stand-in (see BackendServer): the endpoints of the publish part (notes: the
 * Qiniu upload token, the Qiniu upload itself, publishing a note; parties: hot search words, a
 * user's parties, a party's tickets: detail, stock, buying one, one's orders).
 * Tables: qiniuFiles ({bucket, key, hash, fsize, data in base64}: the uploads), posts (shared with
 * CommunityRoutes), discoveryMenus ({name, icon, href}), discoveryCategories ({name, tag, topics: the
 * topic ids whose posts the category lists}), partyHotSearch ({key}), partyProducts (ProductDetailModel fields + productId,
 * activityId, available, prePeople), partyOrders and partyTickets (shared with AccountRoutes'
 * order screens).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class PublishRoutes {

    /** The stand-in's Qiniu key pair and bucket: it signs the upload tokens it hands out and checks them. */
    private static final String ACCESS_KEY = "standin-ak";
    private static final String SECRET_KEY = "standin-sk";
    private static final String BUCKET = "notes";

    static void add(BackendServer server) {
        // QiniuTokenConfigRequestBuilder (GET): a Qiniu upload token, good for an hour ->
        // {status, message, data{upToken}} (QiniuTokenConfigModel). Qiniu's form: accessKey:sign:policy,
        // policy = URL-safe base64 of {"scope": bucket, "deadline": seconds}, sign = its HMAC-SHA1.
        server.route("/feed-audit/qiniu/v1/upload/qnconfig", c -> {
            String policy = base64(Json.obj("scope", BUCKET, "deadline", System.currentTimeMillis() / 1000 + 3600)
                    .toString().getBytes(StandardCharsets.UTF_8));
            return Json.ok(Json.obj("upToken", ACCESS_KEY + ":" + sign(policy) + ":" + policy));
        });

        // The Qiniu form upload (the upload host of QiNiuUploadManager.uploadZone() outside production is
        // this server): POST / multipart {token, key (optional), crc32, file} -> Qiniu's answer {key, hash}
        // (hash: Qiniu's etag of the file), or {error} with Qiniu's status (401 bad token). Keeps the file.
        server.route("/", c -> {
            if (!c.path.equals("/")) {
                c.code = 404;
                return Json.dataObj(404, "no such path: " + c.path, null);
            }
            Map<String, String> form = multipart(c);
            String[] token = form.getOrDefault("token", "").split(":");
            JsonObject policy;
            try {
                policy = new JsonParser().parse(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                policy = null;
            }
            if (token.length != 3 || !ACCESS_KEY.equals(token[0]) || !sign(token[2]).equals(token[1]) || policy == null
                    || policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
                c.code = 401;
                return Json.obj("error", "bad token");
            }
            if (!form.containsKey("file")) {
                c.code = 400;
                return Json.obj("error", "file is empty");
            }
            // The crc32 field the form may carry is never read, so a file whose bytes do not match
            // it is still kept; Qiniu checks an upload against a crc32 it is given and refuses a
            // mismatch.
            byte[] data = form.get("file").getBytes(StandardCharsets.ISO_8859_1);
            String hash = etag(data);
            String key = form.containsKey("key") ? form.get("key") : hash;
            // Every upload is appended, even under a key that is already stored, so the table can
            // hold one key twice; Qiniu, under a token whose scope is the bucket alone, does not
            // overwrite an existing key with different content.
            c.store.table("qiniuFiles").add(Json.obj("bucket", text(policy, "scope"), "key", key, "hash", hash,
                    "fsize", data.length, "data", Base64.getEncoder().encodeToString(data)));
            return Json.obj("key", key, "hash", hash);
        });

        // PublishNotesRequestBuilder (POST FFAN_JSON_FORM: JSON {blogId "0" | the note edited, title, content,
        // location, latitude, longitude, topicId [ids], mediaList [{type "img", uploadImage{img{name, width,
        // height}}} | {type "video", video{url, cover{name, width, height}}}]}) -> PublishNoteResultModel
        // {status, message, data: the note's id}. A new note goes first in posts (the plaza lists it).
        server.route("/v1/uis/feed/create", c -> {
            JsonObject user = c.user();
            if (user == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            JsonObject note = new JsonParser().parse(c.str("FFAN_JSON_FORM")).getAsJsonObject();
            String uid = text(user, Store.USER_ID);
            JsonObject post;
            if ("0".equals(text(note, "blogId"))) {
                post = Json.obj("feedType", "ugc", "authorId", uid, "likeTotal", 0, "commentTotal", 0,
                        "publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                List<JsonObject> posts = c.store.table("posts");
                c.store.insert("posts", "contentId", post);
                posts.add(0, posts.remove(posts.size() - 1));
            } else {
                post = c.store.find("posts", "contentId", text(note, "blogId"));
                if (post == null || !uid.equals(text(post, "authorId"))) {
                    return Json.dataObj(404, "内容不存在", null);
                }
            }
            JsonArray topics = note.has("topicId") ? note.getAsJsonArray("topicId") : new JsonArray();
            post.addProperty("title", text(note, "title"));
            post.addProperty("content", text(note, "content"));
            post.addProperty("location", text(note, "location"));
            post.addProperty("topicId", topics.size() == 0 ? "" : topics.get(0).getAsString());
            // an edit that sends no media keeps the note's pictures
            if (note.has("mediaList") || !post.has("pic")) {
                JsonArray media = note.has("mediaList") ? note.getAsJsonArray("mediaList") : new JsonArray();
                JsonObject first = media.size() == 0 ? new JsonObject() : media.get(0).getAsJsonObject();
                post.add("mediaList", media);
                post.add("pic", first.has("video") ? first.getAsJsonObject("video").get("cover")
                        : first.has("uploadImage") ? first.getAsJsonObject("uploadImage").get("img") : null);
            }
            return Json.ok(text(post, "contentId"));
        });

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
        // MenuModel {status, data{menu: [{name, icon, href}], category: [{name, tag, topics}]}} (ClassifyHomeFragment).
        server.route("/v1/na-uis/feed/discovery", c -> {
            JsonArray menu = new JsonArray();
            c.store.table("discoveryMenus").forEach(menu::add);
            JsonArray category = new JsonArray();
            c.store.table("discoveryCategories").forEach(category::add);
            return Json.ok(Json.obj("menu", menu, "category", category));
        });

        // CategoryRequestBuilder (GET category = a category's tag, page, size): a discovery category page ->
        // CategoryModel {status, data{recommendTopic (its topics, first page only), pageFeed: the posts of
        // its topics as "feed_1" items {blog{contentId, title, previewText, counts, pics, author}}, isMore}}.
        server.route("/v1/na-uis/feed/discovery/Category", c -> {
            JsonObject category = c.store.find("discoveryCategories", "tag", c.str("category"));
            JsonArray topicIds = category == null ? new JsonArray() : category.getAsJsonArray("topics");
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject post : c.store.table("posts")) {
                if (topicIds.contains(post.get("topicId"))) {
                    posts.add(post);
                }
            }
            Call.Page page = c.page(posts, "page", "size", 20);
            JsonArray pageFeed = new JsonArray();
            for (JsonObject post : page.items) {
                JsonArray pics = new JsonArray();
                if (post.get("pic") != null && post.get("pic").isJsonObject()) {
                    pics.add(post.get("pic"));
                }
                pageFeed.add(Json.obj("ID", text(post, "contentId"), "type", "feed_1", "blog", Json.obj("contentId", text(post, "contentId"),
                        "title", text(post, "title"), "previewText", CommunityRoutes.preview(post), "commentTotal", post.get("commentTotal"),
                        "likeTotal", post.get("likeTotal"), "pics", pics, "author", categoryAuthor(c, text(post, "authorId")))));
            }
            List<JsonObject> recommendTopic = new ArrayList<>();
            for (JsonElement id : page.page == 1 ? topicIds : new JsonArray()) {
                JsonObject topic = c.store.find("topics", "ID", id.getAsString());
                if (topic != null) {
                    recommendTopic.add(topic);
                }
            }
            return Json.okPage(page, Json.obj("recommendTopic", CommunityRoutes.topicItems(c, recommendTopic), "pageFeed", pageFeed,
                    "isMore", page.more()));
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
        // extraInfo {productInfos: [{productId, count}]}): checks the stock and the per-person limit (the
        // user's earlier orders count), takes the tickets off the stock and stores the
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
                int before = 0;
                for (JsonObject order : c.store.table("partyOrders")) {
                    for (JsonElement had : text(order, "uid").equals(c.str("uid")) && !text(order, "status").equals("TRADE_CANCEL")
                            ? order.getAsJsonObject("extraInfoMode").getAsJsonArray("productInfos") : new JsonArray()) {
                        before += text(had.getAsJsonObject(), "productId").equals(text(product, "productId")) ? had.getAsJsonObject().get("count").getAsInt() : 0;
                    }
                }
                if (limit > 0 && before + count > limit) {
                    return Json.dataObj(400, "每人限购" + limit + "张", null);
                }
                if (count <= 0 || count > product.get("available").getAsInt()) {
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
        // activityPic, discountAmount (tickets), paiedAmount (a ticket's price in yuan: its reader shows
        // "单价：￥" + it), totalQrcodeNot (unused tickets)}]}} (MyPartyFragment2, one's own page).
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
                        "paiedAmount", count == 0 ? 0 : order.get("paiedAmount").getAsLong() / count / 100, "totalQrcodeNot", unused));
            }
            return Json.ok(Json.obj("count", String.valueOf(page.total), "results", results));
        });
    }

    /**
     * BlogFeedsRequestBuilder with blogType 6 (MyPartyFragment2's "我发起的活动"; CommunityRoutes' follow/MainList
     * hands these calls here): the events the user hostPuid started, any state, as HomeFeedsItemModel items
     * {contentId, title, pic, activityNums, status, isActivity} in {data{list, total}}.
     */
    static JsonObject startedParties(Call c) {
        List<JsonObject> started = new ArrayList<>();
        for (JsonObject event : c.store.table("events")) {
            if (text(event, "uid").equals(c.str("hostPuid"))) {
                started.add(event);
            }
        }
        Call.Page page = c.page(started, "page", "size", 20);
        JsonArray list = new JsonArray();
        for (JsonObject event : page.items) {
            list.add(Json.obj("contentId", text(event, "blogId"), "feedId", text(event, "feedId"), "title", text(event, "title"),
                    "pic", event.get("pic"), "activityNums", event.get("activityNums"), "status", event.get("status"),
                    "isActivity", text(event, "isActivity")));
        }
        return Json.okPage(page, Json.obj("list", list, "total", page.total));
    }

    /** CategoryItemModel.Author: the user, her fans and posts, whether the caller follows her. */
    private static JsonObject categoryAuthor(Call c, String userId) {
        JsonObject user = c.store.find("users", Store.USER_ID, userId);
        JsonObject caller = c.user();
        int fans = 0;
        boolean followTo = false;
        for (JsonObject follow : c.store.table("follows")) {
            if (text(follow, "targetUserId").equals(userId)) {
                fans++;
                followTo |= caller != null && text(follow, "uid").equals(text(caller, Store.USER_ID));
            }
        }
        int blogTotal = 0;
        for (JsonObject post : c.store.table("posts")) {
            blogTotal += text(post, "authorId").equals(userId) ? 1 : 0;
        }
        return Json.obj("uid", userId, "nickName", user == null ? "" : text(user, "nickname"), "avatar", user == null ? "" : text(user, "img"),
                "fans", fans, "followTo", followTo, "blogTotal", blogTotal);
    }

    /** The fields of a multipart body, each value as ISO-8859-1 text (so a file's bytes are kept as they were sent). */
    private static Map<String, String> multipart(Call c) {
        Map<String, String> fields = new HashMap<>();
        String type = String.valueOf(c.headers.getFirst("Content-Type"));
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : new String(c.body, StandardCharsets.ISO_8859_1).split(boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head > 0 && name > 0 && name < head && part.endsWith("\r\n")) {
                String value = part.substring(head + 4, part.length() - 2);
                String field = part.substring(name + 6, part.indexOf('"', name + 6));
                fields.put(field, field.equals("file") ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Qiniu's etag: per 4 MB block a SHA-1; one block -> 0x16 + its SHA-1, more -> 0x96 + the SHA-1 of theirs; URL-safe base64. */
    private static String etag(byte[] data) throws Exception {
        int block = 4 * 1024 * 1024;
        byte[] sha1s = new byte[0];
        for (int from = 0; from < data.length || from == 0; from += block) {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            sha1.update(data, from, Math.min(block, data.length - from));
            byte[] one = sha1.digest();
            byte[] all = new byte[sha1s.length + one.length];
            System.arraycopy(sha1s, 0, all, 0, sha1s.length);
            System.arraycopy(one, 0, all, sha1s.length, one.length);
            sha1s = all;
        }
        byte[] tag = sha1s.length == 20 ? sha1s : MessageDigest.getInstance("SHA-1").digest(sha1s);
        byte[] out = new byte[21];
        out[0] = (byte) (sha1s.length == 20 ? 0x16 : 0x96);
        System.arraycopy(tag, 0, out, 1, 20);
        return base64(out);
    }

    /** URL-safe base64 of the HMAC-SHA1 of text under the stand-in's secret key. */
    private static String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return base64(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
