/*
 * Part of the backend stand-in (see BackendServer): the housing endpoints (cities, brands,
 * community search, a community's page and room types, booking a viewing, the room choice of
 * booking, the door lock). Tables: cities (CityInfo), brands
 * (BranceInfoEntity), communities (search fields + hiCityId, isHot), roomTypes (+ houseItemId,
 * minZujin), rooms (FloorHouseEntity fields + roomTypeId, houseItemId, floor); follows are
 * AccountRoutes' roomCollects; booked viewings go to viewings; doorLocks (RoomBean fields + zukePhone,
 * lockId, lockType, idonline, electric).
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
