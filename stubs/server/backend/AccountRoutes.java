/*
 * Part of the backend stand-in (see BackendServer): the account endpoints (favourites: add, the
 * Mine screens' list, remove; the message centre; a renter's rooms for bills and repairs; bills; repair orders). Tables:
 * roomCollects (FollowBean.ResultBean.FollowResultEntity fields + phone, the owner), notices
 * (NotificationInfo fields + account, the owner's phone), noticeMessages (NoticeDetailsInfo fields
 * + account, subjectId), leases (a renter's rooms: ReairUserInfo and HouseInformationBean fields + phone), bills (BillBean.ListBean fields + id
 * of the lease, houseId, indentType), repairOrders (RepairOrderListBean fields + phone, orderStatus).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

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
    }
}
