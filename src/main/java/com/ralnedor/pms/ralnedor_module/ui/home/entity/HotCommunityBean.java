/*
 * Holds one community record as mutable fields that plain setters fill and matching getters read
 * back. Nearly every value is a String, including coordinates, counts, costs and times, so callers
 * must parse before doing arithmetic or ordering. Seven static nested beans hold related records,
 * and each is reached through a getter on this class. The pics list and the nested beans are
 * stored and returned by reference, so a change made through a returned object shows up in this
 * bean.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class HotCommunityBean {

    private String ct;
    private String ctId;
    private String hiTraffic;
    private String hiCounty;
    private String et;
    /**
     * Text, not a number, so leading zeros such as "007" are kept exactly as set.
     */
    private String hiItemNum;
    private String hiItemName;
    private String hiZhoubianDesc;
    private String hiDynamicInvestmentReturnCycle;
    private String hiSubway;
    private String id;
    /**
     * Nested object, null until set; read its phone or nickName only after a null check.
     */
    private ManagerUserBean managerUser;
    private String hiItemLeaseEnd;
    /**
     * Stored as a string, so compare it numerically after parsing: as raw text, "12" sorts before
     * "9".
     */
    private String checkCount;
    private String hiOperateThirdYearYCost;
    private String etId;
    /**
     * No format check is made, so any text, empty or null included, is stored as given.
     */
    private String mendianPhone;
    private String hiStructrueArea;
    private String hiItemStartTime;
    /**
     * Holds a nested HiPrivinceIdBean with both a name and an id, not a bare id string.
     */
    private HiPrivinceIdBean hiPrivinceId;
    private String hiOwnerRent;
    private String gcid;
    private String hiBusinessArea;
    private String hiItemDesc;
    private String gItemId;
    private String hiEnterTime;
    /**
     * A String rather than a boolean, so callers must compare its text instead of testing it
     * directly.
     */
    private String isDelete;
    /**
     * Ordering records by this raw string is lexicographic: "10" comes before "2", so parse it to
     * a number before sorting.
     */
    private String hiHotSort;
    /**
     * Kept separately from the nested hiCity bean below; the setters never copy one into the
     * other, so the two can disagree.
     */
    private String hiCityId;
    private String hiSignTime;
    /**
     * Nested brand object; its id is independent of the brandId string, and nothing here keeps
     * them equal.
     */
    private BrandBean brand;
    /**
     * Latitude as text with no range check; a map caller must parse it, e.g.
     * Double.parseDouble("31.2"), and handle null or malformed values.
     */
    private String lat;
    /**
     * Stands apart from hiArea; setting either one leaves the other unchanged.
     */
    private String hiAreaId;
    private String hiRoomRentExpect;
    private String louDongCount;
    private String hiDetailedAddress;
    private String hiShangHuiTime;
    private String brandId;
    private String hiRoomCountExpect;
    /**
     * Separate from hiBusinessCircle's own id, and no code here keeps the two in step.
     */
    private String hiBusinessCircleId;
    /**
     * Cost and rate figures such as this one are strings, so "8.5" must be parsed before it is
     * used in a sum, and no unit handling happens in this class.
     */
    private String hiDecorateCost;
    private String hiSaleRent;
    private HiAreaBean hiArea;
    private String hiOperateThirdNpiProfitRate;
    private String houseLouDong;
    private String hiPropertyRight;
    /**
     * Longitude as text; like lat, it is unchecked and must be parsed before use.
     */
    private String lng;
    private HiBusinessCircleBean hiBusinessCircle;
    private String hiStatus;
    private String hiIrr;
    private DepartmentBean department;
    private HiCityBean hiCity;
    private String hiMarket;
    private String hiOperatingCost;
    /**
     * Start and end are independent strings, so nothing checks that the start comes before
     * hiItemLeaseEnd.
     */
    private String hiItemLeaseStart;
    /**
     * A string, so a minimum across several records must be found by parsing each value; comparing
     * the text would put "1000" below "900".
     */
    private String roomTypeMinimumPrice;
    /**
     * Null until setPics runs; the list reference is kept as given, not copied.
     */
    private List<String> pics;

    public String getHiItemLeaseEnd() {
        return hiItemLeaseEnd;
    }

    /**
     * Stores the value as given, null included, with no check against hiItemLeaseStart.
     */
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

    public String getMendianPhone() {
        return mendianPhone;
    }

    public void setMendianPhone(String mendianPhone) {
        this.mendianPhone = mendianPhone;
    }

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
     * The getter name capitalises the first letter after get, so gItemId is read through
     * getGItemId.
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

    /**
     * Returns the stored BrandBean itself, so edits made through the result change this bean's
     * brand.
     */
    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Accepts any text, so an invalid coordinate is only caught when a caller parses it.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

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

    public String getHiRoomRentExpect() {
        return hiRoomRentExpect;
    }

    public void setHiRoomRentExpect(String hiRoomRentExpect) {
        this.hiRoomRentExpect = hiRoomRentExpect;
    }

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

    public String getHiOperatingCost() {
        return hiOperatingCost;
    }

    public void setHiOperatingCost(String hiOperatingCost) {
        this.hiOperatingCost = hiOperatingCost;
    }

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

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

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

    /**
     * Replaces the nested object without touching hiBusinessCircleId.
     */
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

    /**
     * Replaces the nested city bean only; hiCityId keeps its old value unless setHiCityId is also
     * called.
     */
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

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public HiAreaBean getHiArea() {
        return hiArea;
    }

    /**
     * Replaces the nested area bean only; hiAreaId is left as it was.
     */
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
     * Returns the stored list itself, so adding or removing entries through the result alters this
     * bean's pictures.
     */
    public List<String> getPics() {
        return pics;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Static nested class, so it can be created without an enclosing HotCommunityBean; it holds
     * three strings, nickName, id and phone, each null until set.
     */
    public static class ManagerUserBean {

        private String nickName;
        private String id;
        private String phone;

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
     * A name and id pair held in hiPrivinceId, created with the default constructor and filled
     * through its setters.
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
     * A name and id pair held in hiBusinessCircle; its id is separate from the outer
     * hiBusinessCircleId.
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
     * Unlike the other nested beans it has no name field; it carries key, value, type and mark
     * strings beside its id.
     */
    public static class BrandBean {

        private String mark;
        private String id;
        private String type;
        private String value;
        private String key;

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
     * parent is a plain string, not a nested DepartmentBean, so no chain of department objects can
     * be followed from here.
     */
    public static class DepartmentBean {

        private String typeId;
        private String parent;
        private String name;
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
     * Holds quan, cityCode, name, id and jian strings; cityCode and id are separate fields and may
     * differ.
     */
    public static class HiCityBean {

        private String quan;
        private String cityCode;
        private String name;
        private String id;
        private String jian;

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
     * A name and id pair held in hiArea; its id is independent of the outer hiAreaId.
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
            // Like every setter in this class, it stores the value as given, null included, with
            // no checks.
            this.id = id;
        }
    }
}
