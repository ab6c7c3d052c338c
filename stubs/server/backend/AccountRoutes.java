/*
 * Part of the backend stand-in (see BackendServer): the account endpoints (favourites: add, the
 * Mine screens' list, remove; the message centre; a renter's rooms for bills and repairs; bills; repair orders). Tables:
 * roomCollects (FollowBean.ResultBean.FollowResultEntity fields + phone, the owner), notices
 * (NotificationInfo fields + account, the owner's phone), noticeMessages (NoticeDetailsInfo fields
 * + account, subjectId), leases (a renter's rooms: ReairUserInfo and HouseInformationBean fields + phone), bills (BillBean.ListBean fields + id
 * of the lease, houseId, indentType), repairOrders (RepairOrderListBean fields + phone, orderStatus).
 * Also: the account's profile, emergency contact and password (users), viewings (by phone), bookings (YuDingInfo
 * fields + zukePhone), complaints (feedback sent), knowledge (the customer-service answers), event orders
 * and tickets (partyOrders: PartyOrderListModel results + uid; partyTickets: TicketModel list items +
 * phone, billNo), laundry (laundryCities, laundryOrders: WashMachineOrderEntity fields + houseUserId, the
 * state's code) and the CCB wallet parameters; repair requests (repairSpaces: RepairRegionInfo fields;
 * repairServices: RepairTypeInfo trees + houseItemId; a request filed becomes a repairOrders row; repairLogs: an
 * order's changes as RepairOrderStatusBean fields, oldest first), the avatar
 * upload (uploads: name under /files/, data in base64) and the users' last positions (users' lat, lng).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class AccountRoutes {

    static void add(BackendServer server) {
        // ralnedor UrlPath.MYGUANZHUURL (gcid, phone) -> ResultObj2<ListBean<FollowResultEntity>>.
        server.route("/v1/harbour-app/appservice/pms/myCollection/my_collection/get_list", c ->
                Json.resultObj2("200", "", Json.obj("list", c.filter(c.store.table("roomCollects"), "phone"))));

        // Protocol.MAP_FIND_ROOM_URL.ADD_ATTENTION_URL d{collectionId, collectionType, gcid, phone}
        // -> ResultObj: type 1 favours the community collectionId, type 2 the room type.
        server.route("/pms/v2/myCollection/my_collection/insert", c -> {
            boolean community = "1".equals(c.str("collectionType"));
            JsonObject source = community ? c.store.find("communities", "id", c.str("collectionId"))
                    : c.store.find("roomTypes", "roomTypeId", c.str("collectionId"));
            if (source == null || c.str("phone").isEmpty()) {
                return Json.resultObj("500", "收藏失败", null);
            }
            JsonObject item = Json.obj("phone", c.str("phone"), "type", community ? 1 : 2, "status", "1",
                    "houseItemId", community ? c.str("collectionId") : source.get("houseItemId").getAsString(),
                    "houseItemName", source.get(community ? "hiItemName" : "houseItemName").getAsString(),
                    "rentMoney", source.get(community ? "roomTypeMinimumPrice" : "minZujin").getAsString(),
                    "picUrl", "", "brandLogo", "", "collectionId", c.str("collectionId"));
            if (!community) {
                item.addProperty("roomTypeName", source.get("roomTypeName").getAsString());
            }
            c.store.insert("roomCollects", "collectId", item);
            return Json.resultObj("200", "", null);
        });

        // Protocol.MAP_FIND_ROOM_URL.DELETE_ATTENTION_URL d{collectionId, collectionType, gcid, phone}
        // -> ResultObj: the owner's favourite of that collectId goes.
        server.route("/pms/v2/myCollection/my_collection/delete_my_collection", c -> {
            for (JsonObject item : c.filter(c.store.table("roomCollects"), "phone")) {
                // The Mine list sends the favourite's collectId, the community and room type pages
                // the id of what they follow.
                if (c.str("collectionId").equals(item.get("collectId").getAsString())
                        || item.has("collectionId") && c.str("collectionId").equals(item.get("collectionId").getAsString())) {
                    c.store.table("roomCollects").remove(item);
                    return Json.resultObj("200", "", null);
                }
            }
            return Json.resultObj("500", "收藏不存在", null);
        });

        // UrlPath.REPAIR_USER_INFO_URL d{gcid, phone} -> ResultObj<ListObjBean<ArrayList<ReairUserInfo>>>:
        // the rooms the phone's owner rents (none: the repair request can't be filed).
        server.route("/pms/v2/repairManager/repair_app/queryUserChengzuByPhone", c ->
                Json.resultObj("200", "", Json.obj("list", c.filter(c.store.table("leases"), "phone"))));

        // UrlPath.REPAIR_ORDER_LIST_URL d{gcid, phone, pageNo, pageSize, orderStatus (the tab: 0 all, 1 to
        // serve, 2 to rate, 3 done, 4 cancelled)} -> ResultObj<ResutlList<RepairOrderListBean>>.
        server.route("/pms/v2/repairManager/repair_app/getAllRepairList", c -> {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : c.filter(c.store.table("repairOrders"), "phone")) {
                if ("0".equals(c.str("orderStatus")) || c.str("orderStatus").equals(order.get("orderStatus").getAsString())) {
                    orders.add(order);
                }
            }
            Call.Page page = c.page(orders, "pageNo", "pageSize", 10);
            return Json.resultObj("200", "", Json.obj("list", page.items, "totalPage", page.pages,
                    "currentPage", page.page, "totalCount", page.total));
        });

        // UrlPath.ROOM_INFORMATION_LIST_URL (zukeId, zukePhone) -> ResultObj2<ResutlList<HouseInformationBean>>:
        // the rooms whose bills the renter pays.
        server.route("/v1/harbour-app/appservice/pms/compact/chengzu/get_my_contract_list_new", c ->
                Json.resultObj2("200", "", Json.obj("list", c.filter(c.store.table("leases"), "zukePhone"))));

        // UrlPath.PENDING_BILL_LIST_URL2 d{id (the lease), houseId, indentType (1 pending, 2 paid), pageNo,
        // pageSize} -> ResultObj<BillBean>: one BillBean.ListBean per month with its charges.
        server.route("/pms/v2/web/balance/get_my_renter_list_new2", c -> {
            Call.Page page = c.page(c.filter(c.store.table("bills"), "id", "houseId", "indentType"), "pageNo", "pageSize", 10);
            return Json.resultObj("200", "", Json.obj("totalPage", page.pages, "list", page.items));
        });

        // UrlPath.ZHANGDANLISTURL / HISTORYZHANGDANLISTURL d{gcid, zukeName, zukePhone, indentType (1 pending, 2 paid),
        // pageNo, pageSize} -> {status{code}, result: bean.mine.BillBean.ResultBean}: the bills of the renter's leases,
        // each with its lease's houseName and its first charge's start as accountCreateTime.
        server.route("/pms/v2/web/balance/get_my_renter_list", c -> {
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject lease : c.filter(c.store.table("leases"), "zukePhone")) {
                for (JsonObject bill : c.filter(c.store.table("bills"), "indentType")) {
                    if (text(lease, "id").equals(text(bill, "id"))) {
                        JsonObject row = bill.deepCopy();
                        row.addProperty("houseName", text(lease, "houseName"));
                        row.addProperty("accountCreateTime", text(bill.getAsJsonArray("tableBalanceSheetList").get(0).getAsJsonObject(), "beginTime"));
                        bills.add(row);
                    }
                }
            }
            Call.Page page = c.page(bills, "pageNo", "pageSize", 10);
            return Json.resultObj("200", "", Json.obj("list", page.items, "totalPage", page.pages));
        });

        // UrlPath.GET_MY_NOTICE_URL d{gcid, account} -> ResultObj<ListObjBean<ArrayList<NotificationInfo>>>.
        server.route("/pms/v2/bellPushMessage/bell_push_message/get_list_bell", c ->
                Json.resultObj("200", "", Json.obj("list", c.filter(c.store.table("notices"), "account"))));

        // UrlPath.GET_MY_NOTICE_DETAILS_LIST_URL d{gcid, account, subjectId, pageNo, pageSize}
        // -> ResultObj<ResutlList<NoticeDetailsInfo>>.
        server.route("/pms/v2/bellPushMessage/bell_push_message/get_list", c -> {
            Call.Page page = c.page(c.filter(c.store.table("noticeMessages"), "account", "subjectId"), "pageNo", "pageSize", 10);
            return Json.resultObj("200", "", Json.obj("list", page.items, "totalPage", page.pages,
                    "currentPage", page.page, "totalCount", page.total));
        });
        addServices(server);
        addOrders(server);
        addRepairRequest(server);
    }

    /** The repair request (regions, types, filing), the avatar upload, the location upload. */
    private static void addRepairRequest(BackendServer server) {
        // UrlPath.REPAIR_HOUSE_SPACE_URL d{gcid, pageNumber, pageSize} -> ResultObj<ListObjBean<ArrayList<RepairRegionInfo>>>.
        server.route("/pms/v2/repairManager/repair_app/queryHouseSpace", c ->
                Json.resultObj("200", "", Json.obj("list", c.page(c.store.table("repairSpaces"), "pageNumber", "pageSize", 100).items)));

        // UrlPath.REPAIR_TYPE_URL d{gcid, houseItemId} -> ResultObj<ListObjBean<ArrayList<RepairTypeInfo>>>: the
        // community's repair types, each with its second (and third) level in childItemList.
        server.route("/pms/v2/repairManager/repair_app/queryAllService", c ->
                Json.resultObj("200", "", Json.obj("list", c.filter(c.store.table("repairServices"), "houseItemId"))));

        // UrlPath.REPAIR_SUBMIT_URL d{gcid, houseItemId, houseId, chengzuId, zukeName, zukePhone, spaceCode, spaceName,
        // serviceItemCode, serviceItemName, orderDesc, isSourceType, expectVisitTime[, picList]} -> ResultObj<Void>: a
        // request for a room the renter rents becomes an order to serve, first in the renter's repair orders.
        server.route("/pms/v2/repairManager/repair_app/commitOnework", c -> {
            JsonObject lease = c.store.find("leases", "chengzuId", c.str("chengzuId"));
            if (lease == null || !text(lease, "houseId").equals(c.str("houseId")) || c.store.find("repairSpaces", "id", c.str("spaceCode")) == null
                    || !serviceOf(c.filter(c.store.table("repairServices"), "houseItemId"), c.str("serviceItemCode"))
                    || c.str("orderDesc").isEmpty() || c.str("expectVisitTime").isEmpty() || !c.str("zukePhone").matches("1\\d{10}")) {
                return Json.resultObj("400", "报修信息不完整", null);
            }
            JsonObject order = Json.obj("phone", text(lease, "phone"), "orderStatus", "1", "orderStatusName", "待服务",
                    "houseId", c.str("houseId"), "houseAddress", text(lease, "houseName"), "zukeName", c.str("zukeName"),
                    "zukePhone", c.str("zukePhone"), "workerName", "", "workerPhone", "", "appointmentBooking", c.str("expectVisitTime"),
                    "isEvaluateFlag", 0, "spaceName", c.str("spaceName"), "serviceItemCode", c.str("serviceItemCode"),
                    "serviceItemName", c.str("serviceItemName"), "orderDesc", c.str("orderDesc"),
                    "picList", c.params.has("picList") ? c.params.get("picList") : new com.google.gson.JsonArray());
            String id = c.store.insert("repairOrders", "repairOneId", order);
            order.addProperty("repairWebId", "w" + id);
            order.addProperty("ct", logRepair(c, id, "待服务", "报修已提交，等待师傅上门"));
            c.store.table("repairOrders").remove(order);
            c.store.table("repairOrders").add(0, order);
            return Json.resultObj("200", "", null);
        });

        // UrlPath.REPAIR_ORDER_DETAILS_URL d{gcid, repairOneId} -> ResultObj<OrderDetailsBean>: the order as filed
        // (its pictures joined by commas), its last log entry as repairLog.
        server.route("/pms/v2/repairManager/repair_app/queryWorkingInfo", c -> {
            JsonObject order = c.store.find("repairOrders", "repairOneId", c.str("repairOneId"));
            if (order == null) {
                return Json.resultObj("500", "订单不存在", null);
            }
            JsonObject detail = order.deepCopy();
            List<String> pics = new ArrayList<>();
            if (order.has("picList")) {
                order.getAsJsonArray("picList").forEach(pic -> pics.add(pic.getAsString()));
            }
            detail.remove("picList");
            detail.addProperty("imags", String.join(",", pics));
            detail.addProperty("housingAddress", text(order, "houseAddress"));
            detail.addProperty("contactUser", text(order, "zukeName"));
            detail.addProperty("contactTele", text(order, "zukePhone"));
            detail.add("isGrade", order.get("isEvaluateFlag"));
            List<JsonObject> log = c.filter(c.store.table("repairLogs"), "repairOneId");
            if (!log.isEmpty()) {
                detail.add("repairLog", log.get(log.size() - 1));
            }
            return Json.resultObj("200", "", detail);
        });

        // UrlPath.NEW_REPAIR_ORDER_STATUS_URL d{gcid, repairOneId} -> ResultObj<ResutlList<RepairOrderStatusBean>>:
        // the order's log (one entry per change: filed, rated; the seed's also cancelled), the latest first.
        server.route("/pms/v2/repairManager/repair_app/getrepairLogIdInfoList", c -> {
            if (c.store.find("repairOrders", "repairOneId", c.str("repairOneId")) == null) {
                return Json.resultObj("500", "订单不存在", null);
            }
            List<JsonObject> log = new ArrayList<>(c.filter(c.store.table("repairLogs"), "repairOneId"));
            java.util.Collections.reverse(log);
            return Json.resultObj("200", "", Json.obj("list", log, "totalPage", 1, "currentPage", 1, "totalCount", log.size()));
        });

        // UrlPath.UPLOAD_IMG_URL (PmsUrl + "/UploadHouseServlet?server=upload"), multipart facefile -> UploadImageBean
        // {success, url, urlSmall}: the picture is kept and served at url (under /files/uploads/).
        server.route("/pms/UploadHouseServlet", c -> {
            String[] file = uploadedFile(c, "facefile");
            if (file == null || file[1].isEmpty()) {
                return Json.obj("success", false);
            }
            JsonObject kept = Json.obj("data", Base64.getEncoder().encodeToString(file[1].getBytes(StandardCharsets.ISO_8859_1)));
            String name = "uploads/" + c.store.insert("uploads", "id", kept)
                    + (file[0].lastIndexOf('.') > 0 ? file[0].substring(file[0].lastIndexOf('.')) : ".jpg");
            kept.addProperty("name", name);
            String url = "http://" + c.headers.getFirst("Host") + "/files/" + name;
            return Json.obj("success", true, "url", url, "urlSmall", url);
        });

        // UrlPath.UPLOAD_LOCATION_URL (id, lat, lng; LocationSerivce) -> {status, message}: the user's last position.
        server.route("/v1/harbour-app/appservice/user/updateLatLon", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("id"));
            if (user == null || !c.str("lat").matches("-?\\d+(\\.\\d+)?") || !c.str("lng").matches("-?\\d+(\\.\\d+)?")) {
                return Json.dataObj(400, "位置信息不完整", null);
            }
            user.addProperty("lat", c.str("lat"));
            user.addProperty("lng", c.str("lng"));
            return Json.ok(null);
        });
    }

    /** Adds an entry to the repair order's log (table repairLogs, oldest first) and returns its time. */
    private static String logRepair(Call c, String repairOneId, String statusName, String content) {
        String time = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        c.store.insert("repairLogs", "id", Json.obj("repairOneId", repairOneId, "statusName", statusName,
                "content", content, "ct", time, "et", time, "isDelete", 0));
        return time;
    }

    /** True if a repair type of the tree (any level) has the id. */
    private static boolean serviceOf(List<JsonObject> types, String id) {
        for (JsonObject type : types) {
            List<JsonObject> children = new ArrayList<>();
            if (type.has("childItemList")) {
                type.getAsJsonArray("childItemList").forEach(child -> children.add(child.getAsJsonObject()));
            }
            if (id.equals(text(type, "id")) || serviceOf(children, id)) {
                return true;
            }
        }
        return false;
    }

    /** The file name and bytes (as ISO-8859-1 text) of the multipart body's field, or null. */
    private static String[] uploadedFile(Call c, String field) {
        String type = String.valueOf(c.headers.getFirst("Content-Type"));
        if (!type.contains("boundary=")) {
            return null;
        }
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : new String(c.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("name=\"" + field + "\"") && part.endsWith("\r\n")) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, head));
                return new String[]{name.find() ? name.group(1) : "", part.substring(head + 4, part.length() - 2)};
            }
        }
        return null;
    }

    /**
     * True if the row's owner (the user of its phone) is logged in: deleting and rating a repair order name
     * no user, so the live session stands for the caller and another user's rows stay as they are.
     */
    private static boolean ofLoggedInUser(Call c, JsonObject row) {
        JsonObject user = c.store.find("users", "phone", text(row, "phone"));
        return user != null && c.store.loggedIn(text(user, Store.USER_ID));
    }

    /** The user a call comes from: the live token's, else the one of the uid (houseUserId) param. */
    private static JsonObject owner(Call c) {
        JsonObject user = c.user();
        if (user == null) {
            user = c.store.find("users", Store.USER_ID, c.str("uid").isEmpty() ? c.str("houseUserId") : c.str("uid"));
        }
        return user;
    }

    private static String text(JsonObject item, String field) {
        return item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsString() : "";
    }

    /** Account, viewings, reservations, repair changes, feedback, wallet, chat. */
    private static void addServices(BackendServer server) {
        // UrlPath.UPDATEINFORMATIONURL (id, picWeixin, nickname[, gender, signature]) -> {status{code}, result{picWeixin,
        // nickname, gender, signature, showCollection, showActivity}}: the user's fields sent change (the avatar
        // change, PersonHomepageSettingActivity's save); later user details show them.
        server.route("/v1/harbour-app/appservice/account/update", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("id"));
            if (user == null) {
                return Json.resultObj("500", "用户不存在", null);
            }
            user.addProperty("img", c.str("picWeixin"));
            for (String[] field : new String[][]{{"nickname", "nickname"}, {"gender", "gender"}, {"signature", "signature"}}) {
                if (c.params.has(field[0]) && !("nickname".equals(field[0]) && c.str("nickname").isEmpty())) {
                    user.addProperty(field[1], c.str(field[0]));
                }
            }
            return Json.resultObj("200", "", Json.obj("picWeixin", text(user, "img"), "nickname", text(user, "nickname"),
                    "gender", c.integer("gender", user.has("gender") ? Integer.parseInt(text(user, "gender")) : 0),
                    "signature", text(user, "signature"), "showCollection", user.has("showCollection") ? user.get("showCollection").getAsInt() : 0,
                    "showActivity", user.has("showActivity") ? user.get("showActivity").getAsInt() : 0));
        });

        // UrlPath.GETCODEURL (phone, type 2 to reset the password, gcid) -> {status{code}}: texts the phone's owner
        // a code (the answer does not carry it; the request it guards sends the typed one).
        server.route("/pms/v2/harbour/renter/user/get_code", c -> {
            if (c.str("phone").isEmpty() || "2".equals(c.str("type")) && c.store.find("users", "phone", c.str("phone")) == null) {
                return Json.resultObj("500", "该手机号未注册", null);
            }
            c.store.sendSms(c.str("phone"));
            return Json.resultObj("200", "", null);
        });

        // UrlPath.XIUGAIURL (phone, gcid, newPassword, verificationCode) -> {status{code, msg}}: with the code texted
        // to the phone, its owner gets the new password.
        server.route("/pms/v2/harbour/renter/user/password_update", c -> {
            JsonObject user = c.store.find("users", "phone", c.str("phone"));
            if (user == null || c.str("newPassword").isEmpty()) {
                return Json.resultObj("500", "用户不存在", null);
            }
            if (!c.store.useSms(c.str("phone"), c.str("verificationCode"))) {
                return Json.resultObj("500", "验证码错误", null);
            }
            user.addProperty("password", c.str("newPassword"));
            return Json.resultObj("200", "", null);
        });

        // UrlPath.GETJINJIURL d{gcid, phone} -> {status{code}, result: LianXiBean.ResultBean}.
        server.route("/pms/v2/customer/house_user/get", c -> {
            JsonObject user = c.store.find("users", "phone", c.str("phone"));
            return user == null ? Json.resultObj("500", "用户不存在", null)
                    : Json.resultObj("200", "", Json.obj("emergencyPeo", text(user, "emergencyPeo"),
                    "emergencyPeoPhone", text(user, "emergencyPeoPhone"), "emergencyPeoRelation", text(user, "emergencyPeoRelation")));
        });

        // UrlPath.UPDATELIANXIRENURL d{id (the user), emergencypeorelation, emergencypeo, emergencypeophone}.
        server.route("/pms/v2/customer/house_user/update_person_emergency_contact", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("id"));
            if (user == null || c.str("emergencypeo").isEmpty() || c.str("emergencypeophone").isEmpty()) {
                return Json.resultObj("400", "联系人信息不完整", null);
            }
            user.addProperty("emergencyPeo", c.str("emergencypeo"));
            user.addProperty("emergencyPeoPhone", c.str("emergencypeophone"));
            user.addProperty("emergencyPeoRelation", c.str("emergencypeorelation"));
            return Json.resultObj("200", "", null);
        });

        // UrlPath.MYYUYUEURL (gcid, phone, pageNo, pageSize) -> {status:"200", data{renterInfoList: ReserveEnity}}, or
        // sent as d{...}, {status{code}, result{renterInfoList: YuYueBean's}}:
        // the phone's viewing appointments (table viewings, also filled by wechatItemYuyue) with what
        // they are of: renterType 1 a community, 2 a room type, 3 a room (renterId its id).
        server.route("/v1/harbour-app/appservice/pms/web/wechat_item/get_customer_list_new", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject viewing : c.page(c.filter(c.store.table("viewings"), "phone"), "pageNo", "pageSize", 10).items) {
                String type = text(viewing, "renterType");
                JsonObject of = "1".equals(type) ? c.store.find("communities", "id", text(viewing, "renterId"))
                        : "2".equals(type) ? c.store.find("roomTypes", "roomTypeId", text(viewing, "renterId"))
                        : c.store.find("rooms", "houseId", text(viewing, "renterId"));
                if (of == null) {
                    continue;
                }
                String itemId = "1".equals(type) ? text(of, "id") : text(of, "houseItemId");
                JsonObject community = c.store.find("communities", "id", itemId);
                int vacant = 0;
                for (JsonObject room : c.store.table("rooms")) {
                    vacant += itemId.equals(text(room, "houseItemId")) && ("1".equals(type) || text(of, "roomTypeId").equals(text(room, "roomTypeId"))) ? 1 : 0;
                }
                list.add(Json.obj("renterId", text(viewing, "renterId"), "renterType", Integer.parseInt(type.isEmpty() ? "3" : type),
                        "houseStatus", "3".equals(type) ? 1 : 0, "houseItemId", itemId,
                        "houseItemName", community == null ? "" : text(community, "hiItemName"),
                        "renterAddress", community == null ? "" : text(community, "hiDetailedAddress"),
                        "roomTypeName", text(of, "roomTypeName"), "houseNo", text(of, "fangNo"), "floor", text(of, "floor"),
                        "orientation", text(of, "orientation"), "area", text(of, "area"),
                        "rentMoney", "1".equals(type) ? text(of, "roomTypeMinimumPrice") : "2".equals(type) ? text(of, "minZujin") : text(of, "rentMoney"),
                        "seeTime", text(viewing, "seeTime"), "serviceTel", "4008200000", "vacantCount", vacant, "picUrl", "", "brandLogo", ""));
            }
            // a caller that sends its parameters as one "data" JSON (ui.ac.mine.YuYueActivity) reads ResultObj's form
            return c.params.has("data") ? Json.resultObj("200", "", Json.obj("renterInfoList", list)) : Json.ok(Json.obj("renterInfoList", list));
        });

        // UrlPath.MYYUDINGURL d{gcid, zukePhone} -> ResultObj<ListObjBean<YuDingInfo>>: the phone's reservations,
        // each with houseJson {id} of its room (what ui.ac.mine.YuDingActivity opens).
        server.route("/pms/v2/web/wechat_item/get_book_list_by_phone", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject booking : c.filter(c.store.table("bookings"), "zukePhone")) {
                JsonObject row = booking.deepCopy();
                row.add("houseJson", Json.obj("id", booking.getAsJsonObject("house").get("id")));
                list.add(row);
            }
            return Json.resultObj("200", "", Json.obj("list", list));
        });

        // UrlPath.NEW_REPAIR_DELETE_URL d{gcid, repairOneId}: the logged-in user's order goes from the lists.
        server.route("/pms/v2/repairManager/repair_app/deleteRepair", c -> {
            JsonObject order = c.store.find("repairOrders", "repairOneId", c.str("repairOneId"));
            if (order == null || !ofLoggedInUser(c, order)) {
                return Json.resultObj("500", "订单不存在", null);
            }
            c.store.table("repairOrders").remove(order);
            return Json.resultObj("200", "", null);
        });

        // UrlPath.NEW_EVALUATE_URL d{gcid, repairWebId, grade 1..5, gradeContent}: the logged-in user's order
        // to rate (orderStatus 2) is rated and done (3).
        server.route("/pms/v2/repairManager/repair_app/updateRepairWebGradeInfo", c -> {
            JsonObject order = c.store.find("repairOrders", "repairWebId", c.str("repairWebId"));
            int grade = c.integer("grade", 0);
            if (order == null || !ofLoggedInUser(c, order) || !"2".equals(text(order, "orderStatus")) || grade < 1 || grade > 5) {
                return Json.resultObj("500", "评价失败", null);
            }
            order.addProperty("orderStatus", "3");
            order.addProperty("orderStatusName", "已完成");
            order.addProperty("isEvaluateFlag", 1);
            order.addProperty("grade", grade);
            order.addProperty("gradeContent", c.str("gradeContent"));
            logRepair(c, text(order, "repairOneId"), "已完成", "用户已评价：" + grade + "星");
            return Json.resultObj("200", "", null);
        });

        // UrlPath.ADDYIJIANTOUSUURL d{gcid, type, repairServiceContent, contractNumber, houseId, customerCalls,
        // picList} -> {status{code}, result{id}}: stored in complaints.
        server.route("/pms/v2/web/complain_letter/apply_complain", c -> {
            if (c.str("repairServiceContent").isEmpty() || c.str("customerCalls").isEmpty()) {
                return Json.resultObj("400", "请输入反馈内容", null);
            }
            String id = c.store.insert("complaints", "id", Json.obj("type", c.str("type"),
                    "repairServiceContent", c.str("repairServiceContent"), "contractNumber", c.str("contractNumber"),
                    "houseId", c.str("houseId"), "customerCalls", c.str("customerCalls"),
                    "picList", c.params.has("picList") ? c.params.get("picList") : new com.google.gson.JsonArray()));
            return Json.resultObj("200", "", Json.obj("id", id));
        });

        // Protocol.CCB_WALLET_API_URL.LOAD_CCB_CONFIG_URL (uid; Bearer) -> DataObj<CcbWalletInfoEntity>: the wallet's
        // start parameters of the user (MyFragment asks only for a user living in a community).
        server.route("/ccbnetpay/v1/wallet", c -> {
            JsonObject user = owner(c);
            if (user == null) {
                return Json.dataObj(401, "请先登录", null);
            }
            return Json.ok(Json.obj("userId", text(user, Store.USER_ID), "mobile", text(user, "phone"),
                    "houseItemId", text(user, "houseItemId")));
        });

        // UrlPath.customer_service_query d{type 2 suggestions / 1 answer, query (URL-encoded), sessionId, knowledgeId}
        // -> ResultObj<ChatResultInfo>: suggestions are the knowledge items whose title or keywords hold the
        // query; the answer is the item of knowledgeId, else the first whose title or a keyword is in the query.
        server.route("/pms/v2/small_honey/honey/getHttpHoneyInfo", c -> {
            String query;
            try {
                query = java.net.URLDecoder.decode(c.str("query"), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                query = c.str("query");
            }
            boolean suggest = "2".equals(c.str("type"));
            List<JsonObject> messages = new ArrayList<>();
            for (JsonObject item : c.store.table("knowledge")) {
                boolean match = !c.str("knowledgeId").isEmpty() ? c.str("knowledgeId").equals(text(item, "knowledgeId"))
                        : !query.isEmpty() && (suggest ? text(item, "title").contains(query) : query.contains(text(item, "title")));
                for (String key : text(item, "keywords").split(",")) {
                    match |= c.str("knowledgeId").isEmpty() && !key.isEmpty() && !query.isEmpty() && (suggest ? key.contains(query) : query.contains(key));
                }
                if (match) {
                    messages.add(Json.obj("title", text(item, "title"), "content", text(item, "content"),
                            "sessionId", "s-" + text(item, "knowledgeId"), "knowledgeId", text(item, "knowledgeId")));
                }
            }
            return Json.resultObj("200", "", Json.obj("chatType", suggest ? 2 : 1,
                    "messageList", suggest || messages.isEmpty() ? messages : messages.subList(0, 1)));
        });
    }

    /** Event orders and tickets, laundry (Taidi). */
    private static void addOrders(BackendServer server) {
        // UrlPath.PARTY_ORDER_LIST (status: "" all or PAY_FAIL / TRADE_SUCCESS / TRADE_FINISHED / TRADE_CANCEL,
        // pageNo, pageSize, tradeCode; uid) -> PartyOrderListModel {status, data{count, results}}: the caller's orders.
        server.route("/oms/v1/pubtrade/search/pucTradeOrders", c -> {
            JsonObject user = owner(c);
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : c.filter(c.store.table("partyOrders"), "status", "tradeCode")) {
                if (user != null && text(user, Store.USER_ID).equals(text(order, "uid"))) {
                    orders.add(order);
                }
            }
            // pageNo counts from 1 (ListLayout's first page).
            Call.Page page = c.page(orders, "pageNo", "pageSize", 10);
            return Json.ok(Json.obj("count", page.total, "results", page.items));
        });

        // UrlPath.PARTY_ORDER_DETAIL (billNo; uid) -> {status, data: the caller's order}.
        server.route("/oms/v1/pubtrade/search/pucTradeOrder", c -> {
            JsonObject order = c.store.find("partyOrders", "billNo", c.str("billNo"));
            JsonObject user = owner(c);
            return order == null || user == null || !text(user, Store.USER_ID).equals(text(order, "uid"))
                    ? Json.dataObj(404, "订单不存在", null) : Json.ok(order);
        });

        // UrlPath.PARTY_TICKET_LIST (status "" all / 0 unused / 1 used / 2 expired, page, size, billNo, phone)
        // -> TicketModel {status, data{total, list}}: the phone's tickets (of one order with billNo).
        server.route("/qrs/v1/qrbiz/vquery", c -> {
            Call.Page page = c.page(c.filter(c.store.table("partyTickets"), "phone", "billNo", "status"), "page", "size", 10);
            return Json.ok(Json.obj("total", page.total, "list", page.items));
        });

        // UrlPath.PARTY_TICKET_DETAIL GET (code, operatorId, userId, phone) -> {status, data: the ticket}.
        server.route("/qrs/v1/qrbiz/vdetail", c -> {
            JsonObject ticket = c.store.find("partyTickets", "code", c.str("code"));
            return ticket == null || !text(ticket, "phone").equals(c.str("phone")) ? Json.dataObj(404, "票不存在", null) : Json.ok(ticket);
        });

        // UrlPath.TICKET_SHARE (code, userId, phone, assignPhone, operatorId, operator) -> TicketShareModel: an
        // unused ticket of the phone passes to assignPhone; the answer is what the share shows.
        server.route("/v1/harbour-app/appservice/qrbizAssign", c -> {
            JsonObject ticket = c.store.find("partyTickets", "code", c.str("code"));
            if (ticket == null || !text(ticket, "phone").equals(c.str("phone")) || !"0".equals(text(ticket, "status"))
                    || !c.str("assignPhone").matches("1\\d{10}")) {
                return Json.dataObj(400, "转赠失败", null);
            }
            ticket.addProperty("phone", c.str("assignPhone"));
            JsonObject product = ticket.getAsJsonObject("product");
            return Json.ok(Json.obj("shareData", Json.obj("title", product == null ? "" : text(product, "title"),
                    "content", "送你一张活动票", "pic", product == null ? "" : text(product, "picSrc"),
                    "url", "http://h5.homeservice.example/ticket?code=" + c.str("code"))));
        });

        // Protocol.TAI_DI_API_URL.LOAD_OPEN_CITY_LIST_URL -> ResultObj<OpenCityListEntity>.
        server.route("/pms/v2/laundry/taiDi/getOpenCity", c ->
                Json.resultObj("200", "", Json.obj("openCityList", c.store.table("laundryCities"))));

        // LOAD_RESERVE_WASH_MACHINE_DATE_URL -> ResultObj<ReserveWashMachineDateListEntity>: the next three
        // days, each with the pickup slots.
        server.route("/pms/v2/laundry/taiDi/queryServiceTime", c -> {
            String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
            List<JsonObject> days = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                java.time.LocalDate day = java.time.LocalDate.now().plusDays(i);
                days.add(Json.obj("date", day.toString(), "week", weeks[day.getDayOfWeek().getValue() - 1],
                        "times", new String[]{"09:00-11:00", "14:00-16:00", "18:00-20:00"}));
            }
            return Json.resultObj("200", "", Json.obj("serviceTimeList", days));
        });

        // CREATE_RESERVE_WASH_MACHINE_ORDER_URL d{placeAnOrderAddress, houseUserPhone, customerName, longitude,
        // latitude, houseUserId, appointDatetime, itemId, cityCode, remarks} -> {status{code}, result{orderId}}:
        // a new order, untreated (A01).
        server.route("/pms/v2/laundry/taiDi/createOrder", c -> {
            if (c.str("placeAnOrderAddress").isEmpty() || c.str("houseUserPhone").isEmpty() || c.str("customerName").isEmpty()
                    || c.str("appointDatetime").isEmpty() || c.store.find("laundryCities", "cid", c.str("cityCode")) == null) {
                return Json.resultObj("400", "下单信息不完整或城市未开通", null);
            }
            String id = c.store.insert("laundryOrders", "id", Json.obj("houseUserId", c.str("houseUserId"), "name", "宫格洗衣",
                    "placeAnOrderaddress", c.str("placeAnOrderAddress"), "appointDatetime", c.str("appointDatetime"),
                    "orderState", "A01", "money", "0.00", "userName", c.str("customerName"), "userPhone", c.str("houseUserPhone"),
                    "remarks", c.str("remarks"), "cityCode", c.str("cityCode"), "createDate", java.time.LocalDate.now().toString()));
            return Json.resultObj("200", "", Json.obj("orderId", id));
        });

        // WASH_MACHINE_ORDER_LIST_URL d{houseUserId, orderState A01..A06, pageSize, pageNo} -> ResultObj<WashMachineOrderListEntity>
        // (orders are stored with the state's code; answers name it).
        server.route("/pms/v2/laundry/taiDi/customerOrders", c -> {
            Call.Page page = c.page(c.filter(c.store.table("laundryOrders"), "houseUserId", "orderState"), "pageNo", "pageSize", 10);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject order : page.items) {
                JsonObject item = Json.obj("id", text(order, "id"), "name", text(order, "name"),
                        "placeAnOrderaddress", text(order, "placeAnOrderaddress"), "appointDatetime", text(order, "appointDatetime"),
                        "orderState", stateName(order), "money", text(order, "money"));
                item.add("operates", operates(order));
                list.add(item);
            }
            return Json.resultObj("200", "", Json.obj("pageNo", page.page, "list", list));
        });

        // LOAD_WASH_MACHINE_ORDER_DETAIL_URL d{orderId} -> ResultObj<WashMachineOrderDetailEntity>.
        server.route("/pms/v2/laundry/taiDi/orderDetails", c -> {
            JsonObject order = c.store.find("laundryOrders", "id", c.str("orderId"));
            if (order == null) {
                return Json.resultObj("500", "订单不存在", null);
            }
            JsonObject detail = Json.obj("appointDatetime", text(order, "appointDatetime"), "userName", text(order, "userName"),
                    "userPhone", text(order, "userPhone"), "placeAnOrderAddress", text(order, "placeAnOrderaddress"),
                    "remarks", text(order, "remarks"), "taiDiPhone", "4006661234", "createDate", text(order, "createDate"),
                    "orderState", stateName(order), "totalPrice", text(order, "money"));
            detail.add("operates", operates(order));
            return Json.resultObj("200", "", detail);
        });

        // CANCEL_RESERVE_WASH_MACHINE_ORDER_URL d{orderId}: an untreated or unpaid order is cancelled (A06).
        server.route("/pms/v2/laundry/taiDi/cancelOrder", c -> {
            JsonObject order = c.store.find("laundryOrders", "id", c.str("orderId"));
            if (order == null || !operates(order).get("A06").getAsBoolean()) {
                return Json.resultObj("500", "订单无法取消", null);
            }
            order.addProperty("orderState", "A06");
            return Json.resultObj("200", "", "");
        });

        // LOAD_PAY_ORDER_URL d{orderId, money, type 1 Alipay / 2 WeChat} -> OrderInfo.AppPayRequestBean: the pay
        // parameters of an unpaid order (the pay stand-ins never pay it), else err_code_des.
        server.route("/pms/v2/laundry/taiDi/payment", c -> {
            JsonObject order = c.store.find("laundryOrders", "id", c.str("orderId"));
            if (order == null || !"A02".equals(text(order, "orderState")) || !text(order, "money").equals(c.str("money"))
                    || !("1".equals(c.str("type")) || "2".equals(c.str("type")))) {
                return Json.obj("err_code_des", "订单无法支付");
            }
            String no = "td" + text(order, "id");
            return Json.obj("appid", "wx-stand-in", "mch_id", "1900000109", "nonce_str", "n" + no, "packageValue", "Sign=WXPay",
                    "prepay_id", "wx" + no, "sign", "stand-in", "timestamp", "1700000000", "qrCode", "alipay_sdk=stand-in&out_trade_no=" + no);
        });
    }

    /** The state's name, as the app shows it (and maps back to its code): A01 未处理 .. A06 已取消. */
    private static String stateName(JsonObject order) {
        String[] names = {"未处理", "待支付", "已支付", "待签收", "已完成", "已取消"};
        String state = text(order, "orderState");
        return state.matches("A0[1-6]") ? names[state.charAt(2) - '1'] : "";
    }

    /** What the laundry order allows: A02 pay (unpaid), A06 cancel (untreated or unpaid). */
    private static JsonObject operates(JsonObject order) {
        String state = text(order, "orderState");
        return Json.obj("A02", "A02".equals(state), "A06", "A01".equals(state) || "A02".equals(state));
    }
}
