/*
 * Holds one project record as a flat set of mostly String properties, plus seven static nested
 * holders for its brand, city, province, department, manager user, business circle and area. Every
 * method is a plain read or write of one field, with no validation, parsing or defaulting, so
 * numeric, coordinate and time values stay as the strings supplied and callers must parse them.
 * Several facts appear twice, once as a String id and once as a nested object; the two are stored
 * independently, and setting one never updates the other. Field declarations are spread between
 * the accessors rather than kept in one block.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

/**
 * Fields are declared both in this opening block and further down among the accessors, so search
 * the whole class before adding a field to avoid a duplicate.
 */
public class HotCommunityBean {

    private String louDongCount;
    /**
     * lat and lng are separate strings with nothing pairing them, so one can be set without the
     * other; parse both before any map or distance use.
     */
    private String lat;
    private String houseLouDong;
    /**
     * brand is a nested object kept independently of the brandId and brandNewId strings; it stays
     * null until setBrand is called.
     */
    private BrandBean brand;
    private String backPic;
    /**
     * hiCity is the nested city object; the plain hiCityId string declared near the end is a
     * separate field and is not filled from this one.
     */
    private HiCityBean hiCity;
    private String ct;
    private String hiOperatingCost;
    private String hiStatus;
    /**
     * Despite its name, hiPrivinceId holds a HiPrivinceIdBean object carrying both a name and an
     * id, not a bare id string.
     */
    private HiPrivinceIdBean hiPrivinceId;
    /**
     * roomTypeMinimumPrice is text, so comparing two values as strings puts "1000" before "900";
     * parse it before finding a lowest price.
     */
    private String roomTypeMinimumPrice;
    private String hiIrr;
    private DepartmentBean department;
    private String isDelete;
    private String hiStructrueArea;
    private String hiShangHuiTime;
    private String hiItemNum;
    private String hiDecorateCost;
    private String etId;
    /**
     * hiArea is the nested area object, and the hiAreaId string declared later is stored
     * separately.
     */
    private HiAreaBean hiArea;
    private String id;
    private String hiBusinessCircleId;
    private String logoPic;
    /**
     * hiBusinessCircle is the nested object form; the hiBusinessCircleId string above is a
     * separate field with its own accessors.
     */
    private HiBusinessCircleBean hiBusinessCircle;

    private String hiItemStartTime;
    private String gcid;
    private String et;
    private String lng;
    private String hiHotSort;
    private String hiOperateThirdYearYCost;
    private String brandId;
    private String hiMarket;
    private String hiEnterTime;
    private String brandNewId;
    private String hiOperateThirdNpiProfitRate;
    private String hiItemLeaseStart;
    private String hiItemName;
    private String hiTraffic;
    /**
     * managerUser carries its own phone inside ManagerUserBean, distinct from the mendianPhone
     * string on this class.
     */
    private ManagerUserBean managerUser;
    private String hiSubway;
    private String hiItemDesc;
    private String hiSignTime;
    private String quanNianFuJia;

    /**
     * getgItemId/setgItemId and getGItemId/setGItemId further down read and write the same gItemId
     * field, so a value set through either pair is seen by both.
     */
    public String getgItemId() {
        return gItemId;
    }

    public String getQuanNianFuJia() {
        return quanNianFuJia;
    }

    public void setQuanNianFuJia(String quanNianFuJia) {
        this.quanNianFuJia = quanNianFuJia;
    }

    public void setgItemId(String gItemId) {
        this.gItemId = gItemId;
    }

    /**
     * gItemId is declared after its first accessors; Java lets methods use a field declared later
     * in the class body.
     */
    private String gItemId;

    public String getBrandNewId() {
        return brandNewId;
    }

    public void setBrandNewId(String brandNewId) {
        this.brandNewId = brandNewId;
    }

    /**
     * 项目背景图
     */
    public String getBackPic() {
        // Returns the stored string unchanged; nothing in this class derives it from the other
        // picture fields.
        return backPic;
    }

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    /**
     * 项目一级logo图
     */
    public String getLogoPic() {
        return logoPic;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    //項目结束时间
    private String hiItemLeaseEnd;

    public String getHiItemLeaseEnd() {
        return hiItemLeaseEnd;
    }

    public void setHiItemLeaseEnd(String hiItemLeaseEnd) {
        this.hiItemLeaseEnd = hiItemLeaseEnd;
    }

    public String getHiBusinessCircleId() {
        return hiBusinessCircleId;
    }

    public void setHiBusinessCircleId(String hiBusinessCircleId) {
        this.hiBusinessCircleId = hiBusinessCircleId;
    }

    public String getHiItemStartTime() {
        return hiItemStartTime;
    }

    public void setHiItemStartTime(String hiItemStartTime) {
        this.hiItemStartTime = hiItemStartTime;
    }

    public String getEtId() {
        return etId;
    }

    public void setEtId(String etId) {
        this.etId = etId;
    }

    /**
     * 项目一级联系电话
     */
    public String getMendianPhone() {
        // Reads mendianPhone, which is declared just below its setter rather than in the opening
        // block.
        return mendianPhone;
    }

    public void setMendianPhone(String mendianPhone) {
        this.mendianPhone = mendianPhone;
    }

    private String mendianPhone;

    /**
     * hiOwnerRent and hiBusinessArea are declared here, next to their own accessors.
     */
    private String hiOwnerRent;

    private String hiBusinessArea;

    public String getHiOwnerRent() {
        return hiOwnerRent;
    }

    public void setHiOwnerRent(String hiOwnerRent) {
        this.hiOwnerRent = hiOwnerRent;
    }

    public String getHiBusinessArea() {
        return hiBusinessArea;
    }

    public void setHiBusinessArea(String hiBusinessArea) {
        this.hiBusinessArea = hiBusinessArea;
    }

    public String getHiItemDesc() {
        return hiItemDesc;
    }

    public void setHiItemDesc(String hiItemDesc) {
        this.hiItemDesc = hiItemDesc;
    }

    /**
     * The second accessor pair for gItemId; it shares storage with getgItemId and setgItemId
     * above.
     */
    public String getGItemId() {
        return gItemId;
    }

    public void setGItemId(String gItemId) {
        this.gItemId = gItemId;
    }

    public String getHiEnterTime() {
        return hiEnterTime;
    }

    public void setHiEnterTime(String hiEnterTime) {
        this.hiEnterTime = hiEnterTime;
    }

    /**
     * hiHotSort is a string, so text ordering puts "10" before "9"; parse it to an integer before
     * sorting projects by it.
     */
    public String getHiHotSort() {
        return hiHotSort;
    }

    public void setHiHotSort(String hiHotSort) {
        this.hiHotSort = hiHotSort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHiSignTime() {
        return hiSignTime;
    }

    public void setHiSignTime(String hiSignTime) {
        this.hiSignTime = hiSignTime;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }


    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * hiAreaId is declared among the accessors and is independent of the hiArea object.
     */
    private String hiAreaId;

    public String getHiAreaId() {
        return hiAreaId;
    }

    public void setHiAreaId(String hiAreaId) {
        this.hiAreaId = hiAreaId;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * hiRoomRentExpect is declared here, next to its accessors, and is kept as text like the other
     * money fields.
     */
    private String hiRoomRentExpect;

    public String getHiRoomRentExpect() {
        return hiRoomRentExpect;
    }

    public void setHiRoomRentExpect(String hiRoomRentExpect) {
        this.hiRoomRentExpect = hiRoomRentExpect;
    }

    /**
     * louDongCount is text, so adding counts across projects needs parsing first; a null means it
     * was never set.
     */
    public String getLouDongCount() {
        return louDongCount;
    }

    public void setLouDongCount(String louDongCount) {
        this.louDongCount = louDongCount;
    }

    public String getHiOperateThirdYearYCost() {
        return hiOperateThirdYearYCost;
    }

    public void setHiOperateThirdYearYCost(String hiOperateThirdYearYCost) {
        this.hiOperateThirdYearYCost = hiOperateThirdYearYCost;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getHiItemNum() {
        return hiItemNum;
    }

    public void setHiItemNum(String hiItemNum) {
        this.hiItemNum = hiItemNum;
    }

    public String getHiItemName() {
        return hiItemName;
    }

    public void setHiItemName(String hiItemName) {
        this.hiItemName = hiItemName;
    }

    /**
     * Two more fields declared mid-class, each followed by its own getter and setter.
     */
    private String hiZhoubianDesc;
    private String hiDynamicInvestmentReturnCycle;

    public String getHiZhoubianDesc() {
        return hiZhoubianDesc;
    }

    public void setHiZhoubianDesc(String hiZhoubianDesc) {
        this.hiZhoubianDesc = hiZhoubianDesc;
    }

    public String getHiDynamicInvestmentReturnCycle() {
        return hiDynamicInvestmentReturnCycle;
    }

    public void setHiDynamicInvestmentReturnCycle(String hiDynamicInvestmentReturnCycle) {
        this.hiDynamicInvestmentReturnCycle = hiDynamicInvestmentReturnCycle;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getHiSubway() {
        return hiSubway;
    }

    public void setHiSubway(String hiSubway) {
        this.hiSubway = hiSubway;
    }

    public String getHiCounty() {
        return hiCounty;
    }

    public void setHiCounty(String hiCounty) {
        this.hiCounty = hiCounty;
    }

    /**
     * hiCounty is declared after its accessors, which use it through the class scope.
     */
    private String hiCounty;

    public String getHiOperatingCost() {
        return hiOperatingCost;
    }

    public void setHiOperatingCost(String hiOperatingCost) {
        this.hiOperatingCost = hiOperatingCost;
    }

    private String hiDetailedAddress;

    public String getHiDetailedAddress() {
        return hiDetailedAddress;
    }

    public void setHiDetailedAddress(String hiDetailedAddress) {
        this.hiDetailedAddress = hiDetailedAddress;
    }

    public String getHiIrr() {
        return hiIrr;
    }

    public void setHiIrr(String hiIrr) {
        this.hiIrr = hiIrr;
    }

    /**
     * ctId and the ct string from the first block are separate fields, and neither is derived from
     * the other.
     */
    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    /**
     * ctId declared after its accessors, like several other fields in this class.
     */
    private String ctId;

    public String getGcid() {
        return gcid;
    }

    public void setGcid(String gcid) {
        this.gcid = gcid;
    }

    public String getHiMarket() {
        return hiMarket;
    }

    public void setHiMarket(String hiMarket) {
        this.hiMarket = hiMarket;
    }

    public String getHiStatus() {
        return hiStatus;
    }

    public void setHiStatus(String hiStatus) {
        this.hiStatus = hiStatus;
    }

    public HiBusinessCircleBean getHiBusinessCircle() {
        return hiBusinessCircle;
    }

    public void setHiBusinessCircle(HiBusinessCircleBean hiBusinessCircle) {
        this.hiBusinessCircle = hiBusinessCircle;
    }

    public ManagerUserBean getManagerUser() {
        return managerUser;
    }

    public void setManagerUser(ManagerUserBean managerUser) {
        this.managerUser = managerUser;
    }

    public String getHiOperateThirdNpiProfitRate() {
        return hiOperateThirdNpiProfitRate;
    }

    public void setHiOperateThirdNpiProfitRate(String hiOperateThirdNpiProfitRate) {
        this.hiOperateThirdNpiProfitRate = hiOperateThirdNpiProfitRate;
    }

    public HiCityBean getHiCity() {
        return hiCity;
    }

    public void setHiCity(HiCityBean hiCity) {
        this.hiCity = hiCity;
    }

    public String getRoomTypeMinimumPrice() {
        return roomTypeMinimumPrice;
    }

    public void setRoomTypeMinimumPrice(String roomTypeMinimumPrice) {
        this.roomTypeMinimumPrice = roomTypeMinimumPrice;
    }

    public HiPrivinceIdBean getHiPrivinceId() {
        return hiPrivinceId;
    }

    public void setHiPrivinceId(HiPrivinceIdBean hiPrivinceId) {
        this.hiPrivinceId = hiPrivinceId;
    }

    public DepartmentBean getDepartment() {
        return department;
    }

    public void setDepartment(DepartmentBean department) {
        this.department = department;
    }

    public String getHiStructrueArea() {
        return hiStructrueArea;
    }

    public void setHiStructrueArea(String hiStructrueArea) {
        this.hiStructrueArea = hiStructrueArea;
    }

    public String getHiShangHuiTime() {
        return hiShangHuiTime;
    }

    public void setHiShangHuiTime(String hiShangHuiTime) {
        this.hiShangHuiTime = hiShangHuiTime;
    }

    public String getHiDecorateCost() {
        return hiDecorateCost;
    }

    public void setHiDecorateCost(String hiDecorateCost) {
        this.hiDecorateCost = hiDecorateCost;
    }

    /**
     * isDelete is stored as a string, not a boolean, so callers must compare its text themselves.
     */
    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getHiSaleRent() {
        return hiSaleRent;
    }

    public void setHiSaleRent(String hiSaleRent) {
        this.hiSaleRent = hiSaleRent;
    }

    /**
     * The count is kept as a string, so incrementing it means parsing, adding and storing the text
     * back.
     */
    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public HiAreaBean getHiArea() {
        return hiArea;
    }

    public void setHiArea(HiAreaBean hiArea) {
        this.hiArea = hiArea;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getHouseLouDong() {
        return houseLouDong;
    }

    public void setHouseLouDong(String houseLouDong) {
        this.houseLouDong = houseLouDong;
    }

    public String getHiRoomCountExpect() {
        return hiRoomCountExpect;
    }

    public void setHiRoomCountExpect(String hiRoomCountExpect) {
        this.hiRoomCountExpect = hiRoomCountExpect;
    }

    public String getHiCityId() {
        return hiCityId;
    }

    public void setHiCityId(String hiCityId) {
        this.hiCityId = hiCityId;
    }

    public String getHiPropertyRight() {
        return hiPropertyRight;
    }

    public void setHiPropertyRight(String hiPropertyRight) {
        this.hiPropertyRight = hiPropertyRight;
    }


    public String getHiItemLeaseStart() {
        return hiItemLeaseStart;
    }

    public void setHiItemLeaseStart(String hiItemLeaseStart) {
        this.hiItemLeaseStart = hiItemLeaseStart;
    }

    public String getHiTraffic() {
        return hiTraffic;
    }

    public void setHiTraffic(String hiTraffic) {
        this.hiTraffic = hiTraffic;
    }

    /**
     * Returns the same list reference that setPics stored, so changes made through it alter this
     * bean's list; it is null until setPics is called.
     */
    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    private List<String> pics;

    /**
     * kezu is an int, so it reads 0 when never set, unlike the String fields that stay null; an
     * unset value cannot be told apart from a real zero.
     */
    public int getKezu() {
        return kezu;
    }

    public void setKezu(int kezu) {
        this.kezu = kezu;
    }

    /**
     * kezu and the four strings after it are declared here, just below the accessors that use
     * kezu.
     */
    private int kezu;
    private String tag;
    private String selectedlogoPic;//项目主页二级图
    private String advs;//项目简介
    private String synopsis;//项目介绍

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSelectedlogoPic() {
        return selectedlogoPic;
    }

    public void setSelectedlogoPic(String selectedlogoPic) {
        this.selectedlogoPic = selectedlogoPic;
    }

    public String getAdvs() {
        return advs;
    }

    public void setAdvs(String advs) {
        this.advs = advs;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    /**
     * The closing group of fields; their accessors appear earlier, between getIsDelete and
     * getHiTraffic.
     */
    private String hiSaleRent;
    private String checkCount;//项目被拜访的总数
    private String hiCityId;
    private String hiPropertyRight;
    private String hiRoomCountExpect;


    /**
     * Static nested holder for the brand, with five strings; being static, it can be created
     * without an outer HotCommunityBean.
     */
    public static class BrandBean {

        private String id;
        private String type;
        private String value;
        private String key;
        private String mark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }
    }

    /**
     * Static nested city holder with five string fields; its id is independent of the outer
     * hiCityId.
     */
    public static class HiCityBean {

        private String cityCode;
        private String name;
        private String id;
        private String jian;
        private String quan;

        public String getQuan() {
            return quan;
        }

        public void setQuan(String quan) {
            this.quan = quan;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJian() {
            return jian;
        }

        public void setJian(String jian) {
            this.jian = jian;
        }
    }

    /**
     * Name-and-id holder for the province, stored on the outer class under the hiPrivinceId field.
     */
    public static class HiPrivinceIdBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * The parent field is a plain String, not a nested DepartmentBean, so this class holds no
     * department tree.
     */
    public static class DepartmentBean {

        private String parent;
        private String name;
        private String typeId;
        private String id;
        private String type;

        public String getParent() {
            return parent;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }


    /**
     * Holds the manager user's phone, id and nick name as plain strings without checks.
     */
    public static class ManagerUserBean {

        private String phone;
        private String id;
        private String nickName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Same name-and-id shape as HiAreaBean, but a distinct type, so the two cannot be assigned to
     * each other's fields.
     */
    public static class HiBusinessCircleBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Name-and-id holder for the area; kept independent of the outer hiAreaId string.
     */
    public static class HiAreaBean {

        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
