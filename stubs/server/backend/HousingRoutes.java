/*
 * Part of the backend stand-in (see BackendServer): the housing endpoints (cities, brands,
 * community search, a community's page and room types, booking a viewing, the room choice of
 * booking, the door lock). Tables: cities (CityInfo), brands
 * (BranceInfoEntity), communities (search fields + hiCityId, isHot), roomTypes (+ houseItemId,
 * minZujin), rooms (FloorHouseEntity fields + roomTypeId, houseItemId, floor); follows are
 * AccountRoutes' roomCollects; booked viewings go to viewings; doorLocks (RoomBean fields + zukePhone,
 * lockId, lockType, idonline, electric). Also (backend): tagFeeds, houseItemMedia, housePics, facilities,
 * areas, districts, coupons/couponClaims, deposits; the rent lines come from AccountRoutes' leases/bills.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class HousingRoutes {

    static void add(BackendServer server) {
        // ralnedor UrlPath.GITYLISTURL d{gcid} -> ResultObj<ListObjBean<ArrayList<CityInfo>>>.
        server.route("/pms/v2/location/city/getHouseItemCityList", c ->
                Json.resultObj("200", "", Json.obj("list", c.store.table("cities"))));

        // UrlPath.LOAD_BRANCE_LIST_URL d{mark} -> ResultObj<ListObjBean<ArrayList<BranceInfoEntity>>>.
        server.route("/pms/v2/sys/zi_dian/get_list_by_mark", c ->
                Json.resultObj("200", "", Json.obj("list", c.store.table("brands"))));

        // UrlPath.QUITY_FIND_HOUSE_URL / HOTCOMMUNITYURL2 (hiCityId, isHot, keyword, pageNo,
        // pageSize) -> {status:200, data:ResutlList<FastLookingForRoomBean / HotCommunityBean>}.
        server.route("/v1/harbour-app/appservice/search/houseList", c -> {
            List<JsonObject> found = new ArrayList<>();
            String keyword = c.str("keyword");
            for (JsonObject community : c.filter(c.store.table("communities"), "hiCityId", "isHot")) {
                if (keyword.isEmpty() || text(community, "hiItemName").contains(keyword)
                        || text(community, "hiDetailedAddress").contains(keyword)) {
                    found.add(community);
                }
            }
            Call.Page page = c.page(found, "pageNo", "pageSize", 10);
            return Json.ok(Json.obj("list", page.items, "totalPage", page.pages, "currentPage", page.page, "totalCount", page.total));
        });

        // UrlPath.COMMUNITY_DETAILS_URL (projectId) -> ResultObj2<CommunityInfo>.
        server.route("/v1/harbour-app/appservice/pms/myCollection/my_collection/get_house_item_simple_info_new", c -> {
            JsonObject community = c.store.find("communities", "id", c.str("projectId"));
            if (community == null) {
                return Json.resultObj2("500", "社区不存在", null);
            }
            JsonObject item = community.deepCopy();
            item.addProperty("online", 2);
            item.addProperty("isAttention", followed(c, c.str("projectId")) ? 1 : 0);
            return Json.resultObj2("200", "", Json.obj("houstItem", item, "houseItemKeyWordList", new JsonArray(), "pic", new JsonArray()));
        });

        // UrlPath.HOME_MODE_STYLE_TAB_URL d{houseItemId} -> ResultObj<HoserStyleTabBean>: the community's
        // room types (cards and tabs).
        server.route("/pms/v2/item/room_type/get_title_roomtypename", c -> {
            JsonArray cards = new JsonArray();
            JsonArray tabs = new JsonArray();
            for (JsonObject type : c.str("houseItemId").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("roomTypes"), "houseItemId")) {
                cards.add(Json.obj("id", type.get("roomTypeId"), "minPrice", type.get("minZujin"), "roomTypeName", type.get("roomTypeName"),
                        "reservationCount", String.valueOf(rooms(c, text(type, "roomTypeId")).size()), "roomTypeJson", Json.obj("pics", new JsonArray())));
                tabs.add(Json.obj("id", type.get("roomTypeId"), "roomTypeName", type.get("roomTypeName")));
            }
            return Json.resultObj("200", "", Json.obj("roomTypeList", cards, "roomType", tabs));
        });

        // UrlPath.FANGXINGINFOURL d{houseItemId, phone} -> ResultObj<FangXingBean.ResultBean>: each room
        // type of the community with its rooms by floor.
        server.route("/pms/v2/myCollection/my_collection/get_roomType_message_info", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject type : c.str("houseItemId").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("roomTypes"), "houseItemId")) {
                Map<Integer, JsonArray> floors = new TreeMap<>();
                for (JsonObject room : rooms(c, text(type, "roomTypeId"))) {
                    floors.computeIfAbsent(room.get("floor").getAsInt(), f -> new JsonArray()).add(room);
                }
                JsonArray houseinfos = new JsonArray();
                for (Map.Entry<Integer, JsonArray> floor : floors.entrySet()) {
                    houseinfos.add(Json.obj("floor", floor.getKey(), "houseCount", String.valueOf(floor.getValue().size()), "houseInfos", floor.getValue()));
                }
                JsonObject item = type.deepCopy();
                item.addProperty("online", 2);
                item.addProperty("isAttention", 0);
                item.addProperty("reservationCount", rooms(c, text(type, "roomTypeId")).size());
                item.add("houseinfos", houseinfos);
                list.add(item);
            }
            return Json.resultObj("200", "", Json.obj("list", list));
        });

        // UrlPath.SERVER_ROOM_INFO_URL d{zukePhone} -> ResultObj<ListObjBean<ArrayList<RoomBean>>>: the
        // renter's rooms with a door lock.
        server.route("/pms/v2/web/complain_letter/get_contract_info", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject lock : c.str("zukePhone").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("doorLocks"), "zukePhone")) {
                list.add(Json.obj("houseId", lock.get("houseId"), "chengzuId", lock.get("chengzuId"), "houseInfo", lock.get("houseInfo")));
            }
            return Json.resultObj("200", "", Json.obj("list", list));
        });

        // UrlPath.SERVER_ROOM_LOCK_INFO_URL d{houseId, chengzuId} -> ResultObj {idonline, lockType,
        // lockId, electric}; 300 when the room has no lock.
        server.route("/pms/v2/lockmanage/table_lock/detailedInformation", c -> {
            JsonObject lock = c.store.find("doorLocks", "houseId", c.str("houseId"));
            if (lock == null || !c.str("chengzuId").equals(text(lock, "chengzuId"))) {
                return Json.resultObj("300", "未配置智能门锁", null);
            }
            return Json.resultObj("200", "", Json.obj("idonline", lock.get("idonline"), "lockType", lock.get("lockType"),
                    "lockId", lock.get("lockId"), "electric", lock.get("electric")));
        });

        // UrlPath.YUYUE_ROOM_URL d{name, phone, seeTime, renterType, renterId, houseKeeperMsg} ->
        // ResultObj: books a viewing (table viewings).
        server.route("/v1/harbour-app/appservice/pms/wechatItemYuyue", c -> {
            if (c.str("name").isEmpty() || c.str("phone").isEmpty() || c.str("renterId").isEmpty()) {
                return Json.resultObj("400", "预约信息不完整", null);
            }
            c.store.insert("viewings", "id", Json.obj("name", c.str("name"), "phone", c.str("phone"), "seeTime", c.str("seeTime"),
                    "renterType", c.str("renterType"), "renterId", c.str("renterId"), "houseKeeperMsg", c.str("houseKeeperMsg")));
            return Json.resultObj("200", "预约成功", null);
        });

        // Protocol.ROOM_API_URL.LOAD_COMMUNITY_ROOM_TYPE_LIST_URL (houseItemId, division, roomTypeId)
        // -> {http_status_code, message, data:{list:[CommunityRoomTypeListEntity]}}: division 1 the
        // community with its room types, division 2 the floors with the rooms of roomTypeId.
        server.route("/v1/harbour-app/appservice/pms/item/house_item/get_house_info_list_new", c -> {
            String communityId = c.str("houseItemId");
            JsonObject community = c.store.find("communities", "id", communityId);
            JsonArray list = new JsonArray();
            if (community == null) {
                return Json.http("200", "", Json.obj("list", list));
            }
            if (!"2".equals(c.str("division"))) {
                JsonArray types = new JsonArray();
                int rentable = 0;
                for (JsonObject type : c.store.table("roomTypes")) {
                    if (communityId.equals(text(type, "houseItemId"))) {
                        types.add(Json.obj("houseItemId", communityId, "roomTypeId", type.get("roomTypeId"),
                                "roomTypeName", type.get("roomTypeName"), "rentMoney", type.get("minZujin"),
                                "picUrl", "", "status", 1));
                    }
                }
                for (JsonObject room : c.store.table("rooms")) {
                    if (communityId.equals(text(room, "houseItemId")) && !"30".equals(text(room, "status")) && !"40".equals(text(room, "status"))) {
                        rentable++;
                    }
                }
                list.add(Json.obj("pic", community.get("logoPic"), "houseItemName", community.get("hiItemName"),
                        "houseItemAddr", community.get("hiDetailedAddress"), "surplusCount", String.valueOf(rentable),
                        "roomTypeList", types));
            } else {
                Map<Integer, JsonArray> floors = new TreeMap<>();
                for (JsonObject room : c.store.table("rooms")) {
                    if (communityId.equals(text(room, "houseItemId")) && c.str("roomTypeId").equals(text(room, "roomTypeId"))) {
                        JsonObject house = room.deepCopy();
                        house.addProperty("floor", text(room, "floor"));
                        house.addProperty("hiItemName", text(community, "hiItemName"));
                        floors.computeIfAbsent(room.get("floor").getAsInt(), f -> new JsonArray()).add(house);
                    }
                }
                for (Map.Entry<Integer, JsonArray> floor : floors.entrySet()) {
                    list.add(Json.obj("floor", String.valueOf(floor.getKey()), "houseList", floor.getValue()));
                }
            }
            return Json.http("200", "", Json.obj("list", list));
        });

        // UrlPath.HOMESTORYLISTURL / Protocol LOAD_COMMUNITY_ACTIVITY_LIST_URL (tagTypeId, childTagTypeId,
        // status, communityId, page, size) -> {status:200, data:{list:[HomeStoryItem / CommunityActivityEntity]}}
        // (table tagFeeds): the home tab's stories, a community's activities.
        server.route("/v1/na-uis/feed/tagsByType", c -> {
            Call.Page page = c.page(c.filter(c.store.table("tagFeeds"), "tagTypeId", "childTagTypeId", "status", "communityId"), "page", "size", 10);
            return Json.ok(Json.obj("list", page.items, "total", page.total));
        });

        // Protocol LOAD_COMMUNITY_ACTIVITY_FIRST_LIST_URL GET (houseItemId) -> {status:200, data:{houseItemLog,
        // houseItemPicVideo:[CommunityFirstBean]}} (table houseItemMedia): the community page's top pictures.
        server.route("/v1/harbour-app/appservice/pucAdvs/itemList", c -> {
            JsonObject media = c.str("houseItemId").isEmpty() ? null : c.store.find("houseItemMedia", "houseItemId", c.str("houseItemId"));
            if (media == null) {
                return Json.dataObj(500, "社区不存在", null);
            }
            return Json.ok(Json.obj("houseItemLog", media.get("houseItemLog"), "houseItemPicVideo", media.get("houseItemPicVideo")));
        });

        // UrlPath.COMMUNITY_BANNER_INFO_URL d{type, houseItemId, roomTypeId} -> ResultObj<ListObjBean<
        // ArrayList<BannerTabBean>>> (table housePics: the picture tabs of a community / room type).
        server.route("/pms/v2/house/houseDictAppData/getAppHouseItemBanner", c ->
                Json.resultObj("200", "", Json.obj("list", c.filter(c.store.table("housePics"), "type", "houseItemId", "roomTypeId"))));

        // UrlPath.FACILITIES_INFO_URL d{type, houseItemId, roomTypeId, houseId} -> ResultObj<ListObjBean<
        // ArrayList<PicListBean>>> (table facilities: type 3 the community's, 4 the room's).
        server.route("/pms/v2/house/houseDictAppData/getBaseInfo", c ->
                Json.resultObj("200", "", Json.obj("list", c.filter(c.store.table("facilities"), "type", "houseItemId", "roomTypeId", "houseId"))));

        // UrlPath.SHANGQUAN_FILTER_URL / METRO_FILTER_URL d{hiCityId} -> ResultObj<ListBean<PopAddressItemBen>>:
        // the search filter's trading areas / metro lines of the city (table areas, kind trading | metro).
        server.route("/pms/v2/item/house_item/get_trading_area_list", c -> areas(c, "trading"));
        server.route("/pms/v2/subways/subways/get_line_station_subways", c -> areas(c, "metro"));

        // Protocol MAP_FIND_ROOM_URL.LOAD_DISTRICT_ROOM_BY_CITY_URL d{cityId} -> ResultObj<ResutlList<DistrictEntity>>:
        // the city's districts (table districts), each with its communities (by districtId) and their count.
        server.route("/pms/v2/myCollection/district/get_district_list", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject district : c.store.table("districts")) {
                if (!c.str("cityId").isEmpty() && c.str("cityId").equals(text(district, "districtCityId"))) {
                    JsonArray communities = new JsonArray();
                    for (JsonObject community : c.store.table("communities")) {
                        if (text(district, "districtId").equals(text(community, "districtId"))) {
                            communities.add(Json.obj("houseItemId", community.get("id"), "hiItemName", community.get("hiItemName"), "lat", community.get("lat"),
                                    "lng", community.get("lng"), "logoPic", community.get("logoPic"), "selectedlogoPic", community.get("selectedlogoPic")));
                        }
                    }
                    JsonObject item = district.deepCopy();
                    item.addProperty("districtCount", communities.size());
                    item.add("districtList", communities);
                    list.add(item);
                }
            }
            return Json.resultObj("200", "", Json.obj("list", list, "totalPage", 1, "currentPage", 1, "totalCount", list.size()));
        });

        // Protocol MAP_FIND_ROOM_URL.LOAD_BRAND_LIST_URL d{hiCityId} -> ResultObj<ListObjBean<ArrayList<
        // BranceInfoEntity>>>: the map search's brands.
        server.route("/pms/v2/myCollection/district/get_brand_list", c ->
                Json.resultObj("200", "", Json.obj("list", c.store.table("brands"))));

        // UrlPath.GET_COUPON_LIST d{houseItemId, userId, pageNo, pageSize} -> ResultObj<ResutlList<Coupon>>: the
        // community's coupons (table coupons), countStatus "1" for those the user claimed (table couponClaims).
        server.route("/pms/v2/preferential/discount_coupon/availableCoupon", c -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject coupon : c.str("houseItemId").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("coupons"), "houseItemId")) {
                JsonObject item = coupon.deepCopy();
                item.addProperty("countStatus", claimed(c, c.str("userId"), text(coupon, "id")) ? "1" : "0");
                found.add(item);
            }
            Call.Page page = c.page(found, "pageNo", "pageSize", 10);
            return Json.resultObj("200", "", Json.obj("list", page.items, "totalPage", page.pages, "currentPage", page.page, "totalCount", page.total));
        });

        // UrlPath.COUPON_RECEIPT d{houseItemId, activityId, userid} -> ResultObj: claims the coupon once per user.
        server.route("/pms/v2/preferential/discount_coupon/receiveCoupon", c -> {
            JsonObject coupon = c.store.find("coupons", "id", c.str("activityId"));
            if (c.str("userid").isEmpty() || coupon == null || !c.str("houseItemId").equals(text(coupon, "houseItemId"))) {
                return Json.resultObj("400", "优惠券不存在", null);
            }
            if (claimed(c, c.str("userid"), c.str("activityId"))) {
                return Json.resultObj("300", "您已领取过该优惠券", null);
            }
            c.store.table("couponClaims").add(Json.obj("userId", c.str("userid"), "couponId", c.str("activityId")));
            return Json.resultObj("200", "领取成功", Json.obj("list", coupon));
        });

        // Protocol LOAD_ORDAMIN_ROOM_INFO_URL d{phone, type, renterType 1 community | 2 room type | 3 room,
        // renterId} -> ResultObj {list:{houseItemName, roomTypeName, floor, fangNo, money, nickName}}: what
        // the booking screen shows of the booked place and the caller.
        server.route("/pms/v2/web/wechat_item/yu_yue_app_info", c -> {
            JsonObject room = "3".equals(c.str("renterType")) ? c.store.find("rooms", "houseId", c.str("renterId")) : null;
            JsonObject type = "2".equals(c.str("renterType")) ? c.store.find("roomTypes", "roomTypeId", c.str("renterId"))
                    : room == null ? null : c.store.find("roomTypes", "roomTypeId", text(room, "roomTypeId"));
            String communityId = "1".equals(c.str("renterType")) ? c.str("renterId") : room != null ? text(room, "houseItemId") : type != null ? text(type, "houseItemId") : "";
            JsonObject community = c.store.find("communities", "id", communityId);
            if (community == null) {
                return Json.resultObj("500", "房源不存在", null);
            }
            JsonObject user = c.str("phone").isEmpty() ? null : c.store.find("users", "phone", c.str("phone"));
            JsonObject info = Json.obj("houseItemName", community.get("hiItemName"), "housekeeperMsg", "",
                    "nickName", user == null ? "" : text(user, "nickname"));
            if (type != null) {
                info.addProperty("roomTypeName", text(type, "roomTypeName"));
                info.addProperty("money", room == null ? text(type, "minZujin") : text(room, "zuJin"));
            }
            if (room != null) {
                info.addProperty("floor", text(room, "floor"));
                info.addProperty("fangNo", text(room, "fangNo"));
            }
            return Json.resultObj("200", "", Json.obj("list", info));
        });

        // UrlPath.YUDINGPRIURL d{houseId} -> ResultObj<ListObjBean<DingJinInfo>>: the deposit to reserve the
        // room (table deposits).
        server.route("/pms/v2/house/house/get_schedule_deposit_by_userid", c -> {
            JsonObject deposit = c.str("houseId").isEmpty() ? null : c.store.find("deposits", "houseId", c.str("houseId"));
            if (deposit == null) {
                return Json.resultObj("500", "该房间暂不可预定", null);
            }
            return Json.resultObj("200", "", Json.obj("list", Json.obj("id", deposit.get("houseId"), "scheduleDeposit",
                    deposit.get("scheduleDeposit"), "chinaumsType", deposit.get("chinaumsType"), "unionUnion", deposit.get("unionUnion"))));
        });

        // UrlPath.CONTARCT_DETAILS_NEW d{houseid} (ResultObj) and CONTARCT_DETAILS_RENT_HEADER (houseid;
        // ResultObj2) -> {list:[ContractRoomInfoBean]}: the signed room with its community.
        server.route("/pms/v2/compact/chengzu/get_chengzu_detail_endorse", c -> {
            JsonArray list = contractRoom(c);
            return list == null ? Json.resultObj("500", "房源不存在", null) : Json.resultObj("200", "", Json.obj("list", list));
        });
        server.route("/v1/harbour-app/appservice/pms/compact/chengzu/get_chengzu_detail_endorse", c -> {
            JsonArray list = contractRoom(c);
            return list == null ? Json.resultObj2("500", "房源不存在", null) : Json.resultObj2("200", "", Json.obj("list", list));
        });

        // UrlPath.SIGN_BILL_DETAILS_URL_NEW3 (chengzuId) -> ResultObj2<RentPaymentDetailBean>: the unpaid
        // lines of the contract's bills (AccountRoutes' tables leases and bills) to pay now.
        server.route("/v1/harbour-app/appservice/pms/compact/chengzu/downPaymentList", c -> {
            JsonObject lease = c.str("chengzuId").isEmpty() ? null : c.store.find("leases", "chengzuId", c.str("chengzuId"));
            if (lease == null) {
                return Json.resultObj2("500", "合同不存在", null);
            }
            JsonArray lines = new JsonArray();
            JsonArray ids = new JsonArray();
            java.math.BigDecimal total = java.math.BigDecimal.ZERO;
            for (JsonObject bill : c.store.table("bills")) {
                if (!c.str("chengzuId").equals(text(bill, "id"))) {
                    continue;
                }
                for (JsonElement e : bill.getAsJsonArray("tableBalanceSheetList")) {
                    JsonObject line = e.getAsJsonObject();
                    if (!"0".equals(text(line, "paymentStatus"))) {
                        continue;
                    }
                    lines.add(Json.obj("type", line.get("chargeType"), "desc", text(line, "beginTime") + "至" + text(line, "endTime"),
                            "money", line.get("money"), "feiYongTypeId", line.get("chargeTypeId")));
                    ids.add(line.get("id"));
                    total = total.add(new java.math.BigDecimal(text(line, "money")));
                }
            }
            return Json.resultObj2("200", "", Json.obj("firstMonthMoney", total.toPlainString(), "totalMoney", total.toPlainString(),
                    "zukeName", lease.get("zukeName"), "chinaumsType", lease.get("chinaumsType"), "unionUnion", lease.get("unionUnion"),
                    "tbsIds", ids, "list", lines));
        });
    }

    private static boolean claimed(Call c, String userId, String couponId) {
        for (JsonObject claim : c.store.table("couponClaims")) {
            if (userId.equals(text(claim, "userId")) && couponId.equals(text(claim, "couponId"))) {
                return true;
            }
        }
        return false;
    }

    /** The areas of one kind in the city of c's hiCityId. */
    private static Object areas(Call c, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject area : c.str("hiCityId").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("areas"), "hiCityId")) {
            if (kind.equals(text(area, "kind"))) {
                list.add(area);
            }
        }
        return Json.resultObj("200", "", Json.obj("list", list));
    }

    /** The room of c's houseid with its community (ContractRoomInfoBean fields), or null. */
    private static JsonArray contractRoom(Call c) {
        JsonObject room = c.str("houseid").isEmpty() ? null : c.store.find("rooms", "houseId", c.str("houseid"));
        JsonObject community = room == null ? null : c.store.find("communities", "id", text(room, "houseItemId"));
        if (community == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        list.add(Json.obj("id", room.get("houseId"), "houseItemId", community.get("id"), "houseItemName", community.get("hiItemName"),
                "roomTypeName", room.get("roomTypeName"), "loucengA", text(room, "floor"), "fangNo", room.get("fangNo"),
                "zujin", room.get("zuJin"), "pic", community.get("logoPic")));
        return list;
    }

    /** The rooms of a room type. */
    private static List<JsonObject> rooms(Call c, String roomTypeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject room : c.store.table("rooms")) {
            if (roomTypeId.equals(text(room, "roomTypeId"))) {
                found.add(room);
            }
        }
        return found;
    }

    /** Whether the caller (phone) follows the community: its favourite in AccountRoutes' roomCollects. */
    private static boolean followed(Call c, String communityId) {
        for (JsonObject item : c.filter(c.store.table("roomCollects"), "phone")) {
            if ("1".equals(text(item, "type")) && communityId.equals(text(item, "houseItemId")) && !c.str("phone").isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static String text(JsonObject item, String field) {
        JsonElement value = item.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
