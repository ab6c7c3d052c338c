/*
 * Holds one community's detail data as nested plain objects. The outer class keeps a count and
 * string lists, HoustItemBean keeps the community's text, price, phone and position fields, and
 * HiCityBean keeps its city. Nothing here validates or converts values. Each getter returns the
 * stored reference itself, so a list handed out is the same object the bean keeps. Prices and
 * coordinates stay as Strings and must be parsed before any arithmetic.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import com.ralnedor.pms.ralnedor_module.bean.room.ConsumerHotlineEntity;

import java.util.ArrayList;
import java.util.List;

public class CommunityInfo
{
    /**
     * Primitive int, so it reads 0 until set, not null.
     */
    private int reservationCount;

    /**
     * Kept as ArrayList rather than List. The getter returns this same instance, so a caller that
     * modifies it changes the bean.
     */
    private ArrayList<String> houseItemKeyWordList;

    private HoustItemBean houstItem;

    private ArrayList<String> pic ;

    /**
     * distanceInfo is a list of Strings like pic and reads null until setDistanceInfo runs.
     */
    private ArrayList<String> distanceInfo ;

    /**
     * Prints only houstItem and pic. reservationCount, the keyword list and distanceInfo are left
     * out, so they do not appear in log output. houstItem is rendered through
     * HoustItemBean.toString.
     */
    @Override
    public String toString()
    {
        return "CommunityInfo{" +
                "houstItem=" + houstItem +
                ", pic=" + pic +
                '}';
    }

    public int getReservationCount()
    {
        return reservationCount;
    }

    public void setReservationCount(int reservationCount)
    {
        this.reservationCount = reservationCount;
    }

    public ArrayList<String> getHouseItemKeyWordList()
    {
        return houseItemKeyWordList;
    }

    public void setHouseItemKeyWordList(ArrayList<String> houseItemKeyWordList)
    {
        this.houseItemKeyWordList = houseItemKeyWordList;
    }

    public HoustItemBean getHoustItem()
    {
        return houstItem;
    }

    public void setHoustItem(HoustItemBean houstItem)
    {
        this.houstItem = houstItem;
    }

    public ArrayList<String> getPic()
    {
        return pic;
    }

    public void setPic(ArrayList<String> pic)
    {
        this.pic = pic;
    }

    public ArrayList<String> getDistanceInfo() {
        return distanceInfo;
    }

    public void setDistanceInfo(ArrayList<String> distanceInfo) {
        this.distanceInfo = distanceInfo;
    }

    /**
     * Static nested class, so it can be created without an outer CommunityInfo. It is reached
     * through getHoustItem and is null until setHoustItem runs.
     */
    public static class HoustItemBean
    {
        private String quanNianFuJia;
        private List<ConsumerHotlineEntity> phones;//城市热线
        private String brand;//联合品牌
        /**
         * online and isAttention are ints that read 0 until set. isHongBao is a String and reads
         * null until set, so its checks are string comparisons, not numeric ones.
         */
        private int online;
        /**
         * Price kept as text; no number format is enforced here.
         */
        private String roomTypeMinimumPrice;
        private int isAttention;

        private String hiShenghuoDesc;//生活配套
        private String isHongBao;
        private String panoramaAddress;
        private String hiItemName;
        private String hiZhoubianDesc;

        private HiCityBean hiCity;

        /**
         * Prints eleven fields. quanNianFuJia, phones, brand, online, isAttention, hiShenghuoDesc,
         * isHongBao and panoramaAddress are omitted. hiCity is appended through Object.toString,
         * since HiCityBean declares none, which gives its class name and hash code.
         */
        @Override
        public String toString()
        {
            return "HoustItemBean{" +
                    "hiItemName='" + hiItemName + '\'' +
                    ", hiZhoubianDesc='" + hiZhoubianDesc + '\'' +
                    ", hiCity=" + hiCity +
                    ", lng='" + lng + '\'' +
                    ", roomTypeMinimumPrice='" + roomTypeMinimumPrice + '\'' +
                    ", id='" + id + '\'' +
                    ", mendianPhone='" + mendianPhone + '\'' +
                    ", lat='" + lat + '\'' +
                    ", hiDetailedAddress='" + hiDetailedAddress + '\'' +
                    ", hiItemDesc='" + hiItemDesc + '\'' +
                    ", synopsis='" + synopsis + '\'' +
                    '}';
        }

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        /**
         * lng and lat are Strings, so a coordinate must be parsed before use as a number, and
         * either may be null. These fields sit below the methods that read them, which Java
         * permits.
         */
        private String lng;
        private String id;
        private String mendianPhone;
        private String lat;
        private String hiDetailedAddress;
        private String hiItemDesc;
        private String synopsis;

        public int getOnline() {
            return online;
        }

        public String getRoomTypeMinimumPrice() {
            return roomTypeMinimumPrice;
        }

        public String getQuanNianFuJia() {
            return quanNianFuJia;
        }

        public void setQuanNianFuJia(String quanNianFuJia) {
            this.quanNianFuJia = quanNianFuJia;
        }

        public String getHiShenghuoDesc() {
            return hiShenghuoDesc;
        }

        public void setHiShenghuoDesc(String hiShenghuoDesc) {
            this.hiShenghuoDesc = hiShenghuoDesc;
        }

        /**
         * Returns the stored list itself, or null if setPhones was never called.
         */
        public java.util.List<ConsumerHotlineEntity> getPhones() {
            return phones;
        }

        public void setPhones(java.util.List<ConsumerHotlineEntity> phones) {
            this.phones = phones;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setRoomTypeMinimumPrice(String roomTypeMinimumPrice) {
            this.roomTypeMinimumPrice = roomTypeMinimumPrice;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public String getIsHongBao() {
            return isHongBao;
        }

        public void setIsHongBao(String isHongBao) {
            this.isHongBao = isHongBao;
        }

        public String getPanoramaAddress() {
            return panoramaAddress;
        }

        public void setPanoramaAddress(String panoramaAddress) {
            this.panoramaAddress = panoramaAddress;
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

        /**
         * Returns the nested city object, which is null until setHiCity runs, so chained calls
         * such as getHiCity().getName() can throw.
         */
        public HiCityBean getHiCity() {
            return hiCity;
        }

        public void setHiCity(HiCityBean hiCity) {
            this.hiCity = hiCity;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMendianPhone() {
            return mendianPhone;
        }

        public void setMendianPhone(String mendianPhone) {
            this.mendianPhone = mendianPhone;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getHiDetailedAddress() {
            return hiDetailedAddress;
        }

        public void setHiDetailedAddress(String hiDetailedAddress) {
            this.hiDetailedAddress = hiDetailedAddress;
        }

        public String getHiItemDesc() {
            return hiItemDesc;
        }

        public void setHiItemDesc(String hiItemDesc) {
            this.hiItemDesc = hiItemDesc;
        }

        /**
         * City record nested inside HoustItemBean. All five fields are Strings with no default, so
         * each reads null until its setter runs.
         */
        public static class HiCityBean
        {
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

            public String getCityCode()
            {
                return cityCode;
            }

            public void setCityCode(String cityCode)
            {
                this.cityCode = cityCode;
            }

            public String getName()
            {
                return name;
            }

            public void setName(String name)
            {
                this.name = name;
            }

            public String getId()
            {
                return id;
            }

            public void setId(String id)
            {
                this.id = id;
            }

            public String getJian()
            {
                return jian;
            }

            public void setJian(String jian)
            {
                this.jian = jian;
            }

        }
    }
}
