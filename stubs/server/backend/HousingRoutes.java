/*
 * Part of the backend stand-in (see BackendServer): the housing endpoints (cities, brands,
 * community search, a community's page and room types, the map, booking a viewing, the room choice of
 * booking, reserving and paying, signing, identity, the door lock). Tables: cities (CityInfo), brands
 * (BranceInfoEntity), communities (search fields + hiCityId, isHot, brandId, circles, stations),
 * roomTypes (+ houseItemId, minZujin, huXingId of layouts {id, key}, roomTypeArea), rooms (FloorHouseEntity fields + roomTypeId, houseItemId, floor,
 * orientation, area); follows are AccountRoutes' roomCollects; booked viewings go to viewings; doorLocks
 * (RoomBean fields + zukePhone, lockId, lockType, idonline, electric, password, and the IntelligentLock address
 * fields houseItemName, middle, buildingNo, unitNo, floorNo, houseNo). Also (backend): tagFeeds,
 * houseItemMedia, housePics, facilities, housekeepers, areas, districts, coupons/couponClaims, deposits, signings,
 * realnameTokens, payOrders; the rent lines come from AccountRoutes' leases/bills.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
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
        // The search filters: brandId (ids joined by ","), priceRange ("500元-1500元", on the lowest rent),
        // circle (a trading area id of the community's circles), location (a metro station id of its
        // stations), moneySort ("1" cheapest first, "2" dearest first).
        server.route("/v1/harbour-app/appservice/search/houseList", c -> {
            List<JsonObject> found = new ArrayList<>();
            String keyword = c.str("keyword");
            List<String> brands = Arrays.asList(c.str("brandId").split(","));
            String[] price = c.str("priceRange").replaceAll("[^0-9-]", "").split("-");
            for (JsonObject community : c.filter(c.store.table("communities"), "hiCityId", "isHot")) {
                int rent = (int) Double.parseDouble(text(community, "roomTypeMinimumPrice"));
                if ((keyword.isEmpty() || text(community, "hiItemName").contains(keyword)
                        || text(community, "hiDetailedAddress").contains(keyword))
                        && (c.str("brandId").isEmpty() || brands.contains(text(community, "brandId")))
                        && (price.length != 2 || price[0].isEmpty() || rent >= Integer.parseInt(price[0]) && rent <= Integer.parseInt(price[1]))
                        && (c.str("circle").isEmpty() || Arrays.asList(text(community, "circles").split(",")).contains(c.str("circle")))
                        && (c.str("location").isEmpty() || Arrays.asList(text(community, "stations").split(",")).contains(c.str("location")))) {
                    found.add(community);
                }
            }
            if ("1".equals(c.str("moneySort")) || "2".equals(c.str("moneySort"))) {
                Comparator<JsonObject> byRent = Comparator.comparingDouble(item -> Double.parseDouble(text(item, "roomTypeMinimumPrice")));
                found.sort("1".equals(c.str("moneySort")) ? byRent : byRent.reversed());
            }
            Call.Page page = c.page(found, "pageNo", "pageSize", 10);
            return Json.ok(Json.obj("list", page.items, "totalPage", page.pages, "currentPage", page.page, "totalCount", page.total));
        });

        // UrlPath.COMMUNITY_DETAILS_URL (projectId) -> ResultObj2<CommunityInfo>; its hotlines (phones) are its housekeepers.
        server.route("/v1/harbour-app/appservice/pms/myCollection/my_collection/get_house_item_simple_info_new", c -> {
            JsonObject community = c.store.find("communities", "id", c.str("projectId"));
            if (community == null) {
                return Json.resultObj2("500", "社区不存在", null);
            }
            JsonObject item = community.deepCopy();
            item.addProperty("online", 2);
            item.addProperty("isAttention", followed(c, c.str("projectId")) ? 1 : 0);
            item.add("phones", housekeepers(c, c.str("projectId")));
            return Json.resultObj2("200", "", Json.obj("houstItem", item, "reservationCount", rentable(c, "houseItemId", c.str("projectId")),
                    "houseItemKeyWordList", new JsonArray(), "pic", new JsonArray()));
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

        // UrlPath.ROOM_TYPE d{gcid, mark} -> ResultObj<ResutlList<RoomTypeBean>>: the layouts (table layouts {id, key}),
        // the filter page's room type choices.
        server.route("/pms/v2/item/room_type/get_list_by_mark", c ->
                Json.resultObj("200", "", Json.obj("list", c.store.table("layouts"))));

        // UrlPath.LOOKINGFROMURL d{gcid, cityId, minMoney, maxMoney, huXingId (layout ids joined by ","), pageNo,
        // pageSize} -> ResultObj<ResutlList<QuickRoomBean>>: the room types of the city's communities of those
        // layouts whose lowest rent is in the range, with their community, layout and rooms to let.
        server.route("/pms/v2/item/room_type/get_list_phone_house_quick", c -> {
            List<String> layouts = Arrays.asList(c.str("huXingId").split(","));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject type : c.store.table("roomTypes")) {
                JsonObject community = c.store.find("communities", "id", text(type, "houseItemId"));
                double rent = Double.parseDouble(text(type, "minZujin"));
                if (community != null && c.str("cityId").equals(text(community, "hiCityId"))
                        && (c.str("huXingId").isEmpty() || layouts.contains(text(type, "huXingId")))
                        && rent >= c.integer("minMoney", 0) && rent <= c.integer("maxMoney", Integer.MAX_VALUE)) {
                    JsonObject layout = c.store.find("layouts", "id", text(type, "huXingId"));
                    found.add(Json.obj("roomTypeName", type.get("roomTypeName"), "roomTypeIntro", type.get("roomTypeIntro"),
                            "minPrice", type.get("minZujin"), "roomTypeArea", type.get("roomTypeArea"), "reservationCount", String.valueOf(rentable(c, "roomTypeId", text(type, "roomTypeId"))),
                            "houseItemName", community.get("hiItemName"), "huxing", Json.obj("key", layout == null ? "" : text(layout, "key")),
                            "roomTypeJson", Json.obj("id", type.get("roomTypeId"), "tese", new JsonArray(), "pics", new JsonArray())));
                }
            }
            Call.Page page = c.page(found, "pageNo", "pageSize", 10);
            return Json.resultObj("200", "", Json.obj("list", page.items, "totalPage", page.pages, "currentPage", page.page, "totalCount", page.total));
        });

        // UrlPath.FANGXINGINFOURL d{houseItemId, phone; the room filter's moneyMin, moneyMax, areaMin,
        // areaMax, orientation} -> ResultObj<FangXingBean.ResultBean>: each room type of the community
        // with its rooms (those the filter lets through) by floor.
        server.route("/pms/v2/myCollection/my_collection/get_roomType_message_info", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject type : c.str("houseItemId").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("roomTypes"), "houseItemId")) {
                Map<Integer, JsonArray> floors = new TreeMap<>();
                for (JsonObject room : c.filter(rooms(c, text(type, "roomTypeId")), "orientation")) {
                    if (!within(c, "moneyMin", "moneyMax", text(room, "zuJin")) || !within(c, "areaMin", "areaMax", text(room, "area"))) {
                        continue;
                    }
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

        // UrlPath.ROOMDETAILSURL d{gcid, phone, houseid} -> ResultObj<FangJianInfoBean.ResultBean>: the room, its
        // type's intro, its community's pictures and housekeepers (table housekeepers: ConsumerHotlineEntity fields +
        // houseItemId; the first one's phone is the store's), whether the caller follows the room.
        server.route("/pms/v2/myCollection/my_collection/get_house_detail_New", c -> {
            JsonObject room = c.store.find("rooms", "houseId", c.str("houseid"));
            if (room == null) {
                return Json.resultObj("500", "房间不存在", null);
            }
            String communityId = text(room, "houseItemId");
            JsonArray pics = new JsonArray();
            for (JsonObject group : c.store.table("housePics")) {
                for (JsonElement pic : communityId.equals(text(group, "houseItemId")) ? group.getAsJsonArray("picList") : new JsonArray()) {
                    pics.add(Json.obj("big", pic.getAsJsonObject().get("picBig")));
                }
            }
            JsonArray phones = housekeepers(c, communityId);
            boolean followed = false;
            for (JsonObject item : c.filter(c.store.table("roomCollects"), "phone")) {
                followed |= c.str("houseid").equals(text(item, "collectionId"));
            }
            JsonObject type = c.store.find("roomTypes", "roomTypeId", text(room, "roomTypeId"));
            JsonObject house = Json.obj("zujin", room.get("zuJin"), "status", room.get("status"), "fangNo", room.get("fangNo"),
                    "loucengA", text(room, "floor"), "mianji", room.get("area"), "chaoxiang", room.get("orientation"));
            return Json.resultObj("200", "", Json.obj("list", Json.obj("houseItemId", communityId, "roomTypeName", room.get("roomTypeName"),
                    "intro", type == null ? "" : text(type, "roomTypeIntro"), "mendianPhone", phones.size() == 0 ? "" : text(phones.get(0).getAsJsonObject(), "phone"),
                    "isAttention", followed ? 1 : 0, "oneline", 2, "house", house, "pic", pics, "phones", phones)));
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

        // UrlPath.ZHIENGNLOCK_LIST_URL d{zukeId} (ApiServer.zhinengLock) or d{userId, pageNo, pageSize}
        // (the lock lists on MyRecyclerView) -> ResultObj {list:[IntelligentLock], pageNo, totalPage}:
        // the door locks of that user's phone.
        server.route("/pms/v2/lockmanage/teantlock/teantHouseList", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("zukeId").isEmpty() ? c.str("userId") : c.str("zukeId"));
            List<JsonObject> locks = new ArrayList<>();
            for (JsonObject lock : c.store.table("doorLocks")) {
                if (user != null && text(user, "phone").equals(text(lock, "zukePhone"))) {
                    locks.add(Json.obj("houseId", lock.get("houseId"), "lockId", lock.get("lockId"), "houseItemName", lock.get("houseItemName"),
                            "middle", lock.get("middle"), "buildingNo", lock.get("buildingNo"), "unitNo", lock.get("unitNo"),
                            "floorNo", lock.get("floorNo"), "houseNo", lock.get("houseNo")));
                }
            }
            Call.Page page = c.page(locks, "pageNo", "pageSize", 10);
            return Json.resultObj("200", "", Json.obj("list", page.items, "pageNo", page.page, "totalPage", page.pages,
                    "pageSize", page.size, "totalRecord", page.total));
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
                for (JsonObject type : c.store.table("roomTypes")) {
                    if (communityId.equals(text(type, "houseItemId"))) {
                        types.add(Json.obj("houseItemId", communityId, "roomTypeId", type.get("roomTypeId"),
                                "roomTypeName", type.get("roomTypeName"), "rentMoney", type.get("minZujin"),
                                "picUrl", "", "status", 1));
                    }
                }
                list.add(Json.obj("pic", community.get("logoPic"), "houseItemName", community.get("hiItemName"),
                        "houseItemAddr", community.get("hiDetailedAddress"), "surplusCount", String.valueOf(rentable(c, "houseItemId", communityId)),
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

        // UrlPath.COUPON_RECEIPT d{houseItemId, activityId, userid} -> ResultObj<ListBean<Coupon>>: claims the
        // coupon once per user; the list holds the claimed coupon.
        server.route("/pms/v2/preferential/discount_coupon/receiveCoupon", c -> {
            JsonObject coupon = c.store.find("coupons", "id", c.str("activityId"));
            if (c.str("userid").isEmpty() || coupon == null || !c.str("houseItemId").equals(text(coupon, "houseItemId"))) {
                return Json.resultObj("400", "优惠券不存在", null);
            }
            if (claimed(c, c.str("userid"), c.str("activityId"))) {
                return Json.resultObj("300", "您已领取过该优惠券", null);
            }
            c.store.table("couponClaims").add(Json.obj("userId", c.str("userid"), "couponId", c.str("activityId")));
            JsonObject claimed = coupon.deepCopy();
            claimed.addProperty("countStatus", "1");
            JsonArray list = new JsonArray();
            list.add(claimed);
            return Json.resultObj("200", "领取成功", Json.obj("list", list));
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

        // Protocol.ROOM_API_URL.LOAD_FILTER_ROOM_CONFIG_PARAMETER_URL d{houseItemId, roomTypeId} ->
        // ResultObj<ResutlList<FilterRoomConfigParameterEntity>>: the room filter's choices, the rent and
        // area ranges and the orientations of the room type's rooms (the community's without a type).
        server.route("/pms/v2/house/house/get_house_info_search", c -> {
            List<JsonObject> found = c.str("houseItemId").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("rooms"), "houseItemId", "roomTypeId");
            JsonArray list = new JsonArray();
            if (!found.isEmpty()) {
                JsonArray orientations = new JsonArray();
                double[] money = {Double.MAX_VALUE, 0};
                double[] area = {Double.MAX_VALUE, 0};
                for (JsonObject room : found) {
                    if (!orientations.contains(room.get("orientation"))) {
                        orientations.add(room.get("orientation"));
                    }
                    widen(money, text(room, "zuJin"));
                    widen(area, text(room, "area"));
                }
                list.add(Json.obj("moneyMin", whole(money[0]), "moneyMax", whole(money[1]), "areaMin", whole(area[0]),
                        "areaMax", whole(area[1]), "orientationList", orientations));
            }
            return Json.resultObj("200", "", Json.obj("list", list, "totalPage", 1, "currentPage", 1, "totalCount", list.size()));
        });

        // Protocol MAP_FIND_ROOM_URL.LOAD_COMMUNITY_LIST_BY_DISTRCT_QUERY_URL d{hiCityId, districtId, brandId,
        // minMoney, maxMoney, lat, lng, flag} -> ResultObj<ResutlList<MapLookingForRoomBean>>: the map's
        // communities of the city, in the district, of the brand, whose lowest rent is in the range.
        server.route("/pms/v2/myCollection/district/get_house_item_map_search", c -> {
            JsonArray list = new JsonArray();
            for (JsonObject community : c.str("hiCityId").isEmpty() ? new ArrayList<JsonObject>() : c.filter(c.store.table("communities"), "hiCityId", "districtId", "brandId")) {
                if (within(c, "minMoney", "maxMoney", text(community, "roomTypeMinimumPrice"))) {
                    list.add(Json.obj("houseItemId", community.get("id"), "hiItemName", community.get("hiItemName"), "lat", community.get("lat"),
                            "lng", community.get("lng"), "logoPic", community.get("logoPic"), "selectedlogoPic", community.get("selectedlogoPic")));
                }
            }
            return Json.resultObj("200", "", Json.obj("list", list, "totalPage", 1, "currentPage", 1, "totalCount", list.size()));
        });

        // UrlPath.MAPLOOKINGROOMURL d{houseItemid, pageNo, pageSize, phone} -> ResultObj<RoomTypeListEntity<
        // FangXingBean>>: the community tapped on the map with its room types.
        server.route("/pms/v2/item/room_type/get_map_item_list_new", c -> {
            JsonObject community = c.store.find("communities", "id", c.str("houseItemid"));
            if (community == null) {
                return Json.resultObj("500", "社区不存在", null);
            }
            JsonArray types = new JsonArray();
            int rentable = 0;
            for (JsonObject type : c.store.table("roomTypes")) {
                if (c.str("houseItemid").equals(text(type, "houseItemId"))) {
                    int count = rooms(c, text(type, "roomTypeId")).size();
                    rentable += count;
                    types.add(Json.obj("id", type.get("roomTypeId"), "minPrice", type.get("minZujin"), "reservationCount", String.valueOf(count),
                            "isAttention", 0, "roomTypeJson", Json.obj("id", type.get("roomTypeId"), "minPrice", type.get("minZujin"),
                                    "roomTypeName", type.get("roomTypeName"), "pics", new JsonArray())));
                }
            }
            return Json.resultObj("200", "", Json.obj("houseItemeId", community.get("id"), "houseItemName", community.get("hiItemName"),
                    "houseItemAddr", community.get("hiDetailedAddress"), "houseItemPic", community.get("logoPic"),
                    "minMoney", community.get("roomTypeMinimumPrice"), "houseCount", rentable, "isAttention", followed(c, c.str("houseItemid")) ? 1 : 0,
                    "pageNo", 1, "totalPage", 1, "pageSize", types.size(), "totalRecord", types.size(), "list", types));
        });

        // UrlPath.SIGN_CONTRACT_CHECK d{cellPhoneNum} -> ResultObj<ContractStatusBean>: isAllow "1" unless the
        // phone signed three contracts today whose first rent is still unpaid (table signings).
        server.route("/pms/v2/compact/chengzu/app_sign_contract_check", c -> {
            if (c.str("cellPhoneNum").isEmpty()) {
                return Json.resultObj("400", "请先登录", null);
            }
            int unpaid = 0;
            for (JsonObject signing : c.filter(c.store.table("signings"), "cellPhoneNum")) {
                unpaid += today().equals(text(signing, "day")) && !unpaidLines(c, text(signing, "chengzuId")).isEmpty() ? 1 : 0;
            }
            return Json.resultObj("200", "", Json.obj("isAllow", unpaid < 3 ? "1" : "0"));
        });

        // Protocol.SIGN_API_URL.SUBMIT_TENANT_INF_URL (the signing page's fields + userid, phone, nickname,
        // sfzNo, emergencyPeo...) -> {status:"200", data:{signUrl, surplusTime}}: a verified user's contract
        // for the room (AccountRoutes' leases, its first month's rent unpaid in bills; table signings) and
        // the page (files/sign-contract.html) where it is signed.
        server.route("/v1/harbour-app/appservice/pms/compact/chengzu/phoneNewInsert", c -> {
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("userid"));
            if (user == null || !"true".equals(text(user, "authStatus")) || !c.str("sfzNo").equals(text(user, "idCardNumber"))) {
                return Json.resultObj2("400", "请先实名认证", null);
            }
            JsonObject room = c.store.find("rooms", "houseId", c.str("houseId"));
            JsonObject community = room == null ? null : c.store.find("communities", "id", text(room, "houseItemId"));
            if (community == null) {
                return Json.resultObj2("400", "房源不存在", null);
            }
            JsonObject signing = Json.obj("cellPhoneNum", c.str("phone"), "day", today(), "houseId", c.str("houseId"));
            String chengzuId = "cz-" + c.store.insert("signings", "id", signing);
            signing.addProperty("chengzuId", chengzuId);
            String place = text(community, "hiItemName") + " " + text(room, "floor") + "层" + text(room, "fangNo") + "室";
            c.store.table("leases").add(Json.obj("phone", c.str("phone"), "houseName", place, "houseId", c.str("houseId"),
                    "zukeName", c.str("nickname"), "houseItemId", community.get("id"), "zukePhone", c.str("phone"), "chengzuId", chengzuId,
                    "id", chengzuId, "houseInfo", place, "chinaumsType", "", "unionUnion", 0));
            JsonArray lines = new JsonArray();
            lines.add(Json.obj("id", "b-" + chengzuId, "chargeTypeId", "1", "chargeType", "房租", "money", room.get("zuJin"), "beginTime", today(),
                    "endTime", today(), "paymentStatus", "0"));
            c.store.table("bills").add(Json.obj("id", chengzuId, "houseId", c.str("houseId"), "indentType", 1, "renterDesc", "首月房租",
                    "totalAccount", room.get("zuJin"), "paymentStatus", "0", "tableBalanceSheetList", lines));
            String page = "http://" + c.headers.getFirst("Host") + "/files/sign-contract.html?houseId=" + c.str("houseId") + "&chengzuId=" + chengzuId;
            return Json.resultObj2("200", "", Json.obj("signUrl", page, "surplusTime", c.integer("surplusTime", 15)));
        });

        // Protocol.ID_CARD_CER_API_URL.SUBMIT_ID_CARD_INFO_URL (memberId, name, idCardNumber) -> {http_status_code,
        // message, data:{token}}: the token the liveness check is started with (table realnameTokens).
        server.route("/v1/harbour-app/appservice/realname/getToken", c -> {
            if (c.store.find("users", Store.USER_ID, c.str("memberId")) == null) {
                return Json.http("401", "请先登录", null);
            }
            if (c.str("name").isEmpty() || !c.str("idCardNumber").matches("\\d{17}[\\dXx]")) {
                return Json.http("400", "姓名或身份证号码有误", null);
            }
            JsonObject issued = Json.obj("memberId", c.str("memberId"), "name", c.str("name"), "idCardNumber", c.str("idCardNumber"));
            String token = "rn-" + c.store.insert("realnameTokens", "id", issued);
            issued.addProperty("token", token);
            return Json.http("200", "", Json.obj("token", token));
        });

        // Protocol.ID_CARD_CER_API_URL.SPOT_ID_CARD_PHOTO_URL (memberId, idCardfront, idCardback): reading a card
        // photo takes a recognition service, which the stand-in has not: it answers that the card was not read.
        server.route("/v1/harbour-app/appservice/realname/getTokenAndResult", c ->
                Json.http("400", c.str("idCardfront").isEmpty() || c.str("idCardback").isEmpty() ? "请上传身份证正反面" : "身份证识别失败，请手动输入", null));

        // UrlPath.MEGLIVE_API_URL.MEGLIVE_CHECK_URL (memberId, token, livingBodyPhoto) -> {http_status_code,
        // data:{comparisonResult, name, idCardNumber}}: the liveness result of a token of the member; the
        // member is then verified (users' authStatus, realName, idCardNumber).
        server.route("/v1/harbour-app/appservice/realname/getLivingBodyResult", c -> {
            JsonObject token = c.store.find("realnameTokens", "token", c.str("token"));
            JsonObject user = c.store.find("users", Store.USER_ID, c.str("memberId"));
            if (token == null || user == null || !c.str("memberId").equals(text(token, "memberId")) || c.str("livingBodyPhoto").isEmpty()) {
                return Json.http("400", "认证已失效，请重新认证", null);
            }
            c.store.table("realnameTokens").remove(token);
            user.addProperty("authStatus", "true");
            user.add("realName", token.get("name"));
            user.add("idCardNumber", token.get("idCardNumber"));
            return Json.http("200", "", Json.obj("comparisonResult", true, "name", token.get("name"), "idCardNumber", token.get("idCardNumber")));
        });

        // UrlPath.PAY_URL / NEW_YUDING_GET_ORDER_STRING_URL d{houseId, zukeName, zukePhone, type, endtime,
        // houseShouDingId}: the room's deposit as a pay order (see payOrder).
        server.route("/pms/v2/house/house/house_reserve", c -> reserve(c, false));
        server.route("/pms/v2/house/house/house_reserve_acp", c -> reserve(c, true));

        // UrlPath.ZHANGDANZHIFUURL / NEW_BILL_ORDER_STATUS_QUERY_URL d{tableBalanceIds, zukeName, type}: the
        // unpaid bill lines as a pay order (see payOrder).
        server.route("/pms/v2/balance/table_balance_sheet/bill_pay", c -> billPay(c, false));
        server.route("/pms/v2/balance/table_balance_sheet/bill_pay_acp", c -> billPay(c, true));

        // UrlPath.NEW_ORDER_STATUS_QUERY_URL d{merOrderId} -> ResultObj<PayQueryResult>: the order's status
        // (TRADE_SUCCESS once paid; the pay SDK stand-ins never pay, so it stays WAIT_BUYER_PAY).
        server.route("/pms/v2/costpay/chinaums/bill_query", c -> {
            JsonObject order = c.store.find("payOrders", "merOrderId", c.str("merOrderId"));
            return order == null ? Json.resultObj("500", "订单不存在", null) : Json.resultObj("200", "", Json.obj("status", order.get("status")));
        });

        // Protocol.DOOR_LOCK_API_URL.SEND_SMS_VER_CODE_URL d{phone} -> ResultObj: texts the renter of a door
        // lock a code (Store.sendSms).
        server.route("/pms/v2/lockmanage/table_lock/getSendCode", c -> {
            if (c.str("phone").isEmpty() || c.store.find("doorLocks", "zukePhone", c.str("phone")) == null) {
                return Json.resultObj("400", "该手机号没有智能门锁", null);
            }
            c.store.sendSms(c.str("phone"));
            return Json.resultObj("200", "验证码已发送", null);
        });

        // Protocol.DOOR_LOCK_API_URL.MODIFY_DOOR_LOCK_PWD_URL d{phone, code, password, lockId, houseId, lockType,
        // chengzuId} -> ResultObj: 204 for a wrong code (the dialog takes another), else the renter's lock
        // gets the new password.
        server.route("/pms/v2/lockmanage/table_lock/updateDoorPassword", c -> {
            JsonObject lock = c.store.find("doorLocks", "lockId", c.str("lockId"));
            if (lock == null || !c.str("phone").equals(text(lock, "zukePhone")) || c.str("password").isEmpty()) {
                return Json.resultObj("400", "门锁不存在", null);
            }
            if (!c.store.useSms(c.str("phone"), c.str("code"))) {
                return Json.resultObj("204", "验证码错误，请重新输入", null);
            }
            lock.addProperty("password", c.str("password"));
            return Json.resultObj("200", "门锁密码修改成功", null);
        });
    }

    /** The room's deposit (table deposits) as a pay order of the caller. */
    private static Object reserve(Call c, boolean acp) {
        JsonObject deposit = c.str("houseId").isEmpty() ? null : c.store.find("deposits", "houseId", c.str("houseId"));
        if (deposit == null || c.str("zukeName").isEmpty() || c.str("zukePhone").isEmpty()) {
            return Json.resultObj("500", "该房间暂不可预定", null);
        }
        return payOrder(c, acp, "R" + c.str("houseId"), new BigDecimal(text(deposit, "scheduleDeposit")));
    }

    /** The unpaid bill lines of c's tableBalanceIds ("id,id") as a pay order. */
    private static Object billPay(Call c, boolean acp) {
        List<String> ids = Arrays.asList(c.str("tableBalanceIds").split(","));
        BigDecimal total = BigDecimal.ZERO;
        int found = 0;
        for (JsonObject bill : c.store.table("bills")) {
            for (JsonElement e : bill.getAsJsonArray("tableBalanceSheetList")) {
                JsonObject line = e.getAsJsonObject();
                if (ids.contains(text(line, "id")) && "0".equals(text(line, "paymentStatus"))) {
                    total = total.add(new BigDecimal(text(line, "money")));
                    found++;
                }
            }
        }
        if (found == 0 || found != ids.size()) {
            return Json.resultObj("500", "账单不存在或已支付", null);
        }
        return payOrder(c, acp, "B" + c.str("tableBalanceIds").replace(',', '-'), total);
    }

    /**
     * A new order (table payOrders, status WAIT_BUYER_PAY) and what the pay SDKs take: for the h5 modes
     * (acp) an OrderInfo (merOrderId, UnionPay tn, the app pay request with the Alipay qrCode and the
     * WeChat fields), else a CommonResult.ListBean (WeChat fields, Alipay order string).
     */
    private static Object payOrder(Call c, boolean acp, String prefix, BigDecimal money) {
        JsonObject order = Json.obj("money", money.toPlainString(), "type", c.str("type"), "status", "WAIT_BUYER_PAY");
        String merOrderId = prefix + "-" + c.store.insert("payOrders", "id", order);
        order.addProperty("merOrderId", merOrderId);
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        if (acp) {
            return Json.resultObj("200", "", Json.obj("list", Json.obj("merOrderId", merOrderId, "tn", merOrderId, "appPayRequest",
                    Json.obj("qrCode", "https://qr.pay.homeservice.example/" + merOrderId, "appid", "wx-standin", "partnerid", "standin",
                            "prepayid", merOrderId, "package", "Sign=WXPay", "noncestr", merOrderId, "timestamp", time, "sign", "standin"))));
        }
        return Json.resultObj("200", "", Json.obj("list", Json.obj("appid", "wx-standin", "mch_id", "standin", "nonce_str", merOrderId,
                "prepay_id", merOrderId, "sign", "standin", "timestamp", time,
                "zhifubao_sign", "out_trade_no=" + merOrderId + "&total_amount=" + money.toPlainString())));
    }

    /** The unpaid lines of the bills of a contract (AccountRoutes' bills, id = chengzuId). */
    private static List<JsonObject> unpaidLines(Call c, String chengzuId) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject bill : c.store.table("bills")) {
            if (chengzuId.equals(text(bill, "id"))) {
                for (JsonElement line : bill.getAsJsonArray("tableBalanceSheetList")) {
                    if ("0".equals(text(line.getAsJsonObject(), "paymentStatus"))) {
                        lines.add(line.getAsJsonObject());
                    }
                }
            }
        }
        return lines;
    }

    /** Whether value lies within the request's min and max parameters (each only when sent). */
    private static boolean within(Call c, String min, String max, String value) {
        double v = value.isEmpty() ? 0 : Double.parseDouble(value);
        return (c.str(min).isEmpty() || v >= Double.parseDouble(c.str(min))) && (c.str(max).isEmpty() || v <= Double.parseDouble(c.str(max)));
    }

    /** Widens range {min, max} to take in value. */
    private static void widen(double[] range, String value) {
        double v = Double.parseDouble(value);
        range[0] = Math.min(range[0], v);
        range[1] = Math.max(range[1], v);
    }

    private static String whole(double value) {
        return String.valueOf((long) value);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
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

    /** How many rooms of the community (field houseItemId) or room type (roomTypeId) are still to let (not 30 or 40). */
    private static int rentable(Call c, String field, String id) {
        int rentable = 0;
        for (JsonObject room : c.store.table("rooms")) {
            if (id.equals(text(room, field)) && !"30".equals(text(room, "status")) && !"40".equals(text(room, "status"))) {
                rentable++;
            }
        }
        return rentable;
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

    /** The community's housekeepers (ConsumerHotlineEntity fields): the hotlines of its rooms and of its page. */
    private static JsonArray housekeepers(Call c, String communityId) {
        JsonArray phones = new JsonArray();
        for (JsonObject keeper : c.store.table("housekeepers")) {
            if (communityId.equals(text(keeper, "houseItemId"))) {
                phones.add(keeper);
            }
        }
        return phones;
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
