/*
 * Models the room types of a community as a three-level tree: each ListBean room type holds
 * FloorEntity floors, and each floor holds FloorHouseEntity rooms. Callers walk
 * getResult().getList(), then getHouseinfos(), then getHouseInfos(), checking each list for null.
 * Only the room type and the classes below it implement Serializable; the outer wrapper and
 * ResultBean do not, so Java serialization cannot write them. FloorEntity also carries
 * floorItemViewHeight, which the screen writes after measuring and which stays with the object
 * from then on.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import com.ralnedor.pms.ralnedor_module.bean.room.ConsumerHotlineEntity;
import java.io.Serializable;
import java.util.List;

/**
 * The room types of a community, each with its floors (houseinfos) and the rooms on them.
 */
public class FangXingBean {
    /**
     * FangXingBean declares no status block, so only the result part of an answer is held; null
     * until set.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Unlike FangJianInfoBean.ResultBean, list here is a List of room types, one entry per room
     * type in the answer.
     */
    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable with no declared serialVersionUID, so Java computes one from the class
         * shape. Adding or changing fields or non-private methods changes that value, and room
         * types serialized before the change can no longer be read back.
         */
        public static class ListBean implements Serializable {
            private String roomTypeId;
            private String roomTypeName;
            private String roomTypeIntro;
            private String houseItemName;
            private String mendianPhone;
            /**
             * Kept as a string like every value here except the ints below. Ordering or arithmetic
             * needs parsing first, because a plain text compare puts "1000" before "900".
             */
            private String minZujin;
            private String isHongBao;
            private String panoramaAddress;
            /**
             * isAttention, online and reservationCount are ints, so each reads 0 when never set,
             * the same as a real zero.
             */
            private int isAttention;
            /**
             * Spelled online here but oneline in FangJianInfoBean.ListBean. If the answers are
             * read by field name, each spelling must match its own answer's key, so neither can be
             * renamed to match the other.
             */
            private int online;
            private int reservationCount;
            /**
             * Same ConsumerHotlineEntity type as FangJianInfoBean's phones, so the room-type
             * answer and the room-detail answer share one contact shape.
             */
            private List<ConsumerHotlineEntity> phones;
            /**
             * The floors of this room type. The key is houseinfos in lower case, while
             * FloorEntity's room list is houseInfos with a capital I, so do not rename either to
             * match the other.
             */
            private List<FloorEntity> houseinfos;

            public String getRoomTypeId() {
                return roomTypeId;
            }

            public void setRoomTypeId(String roomTypeId) {
                this.roomTypeId = roomTypeId;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public String getRoomTypeIntro() {
                return roomTypeIntro;
            }

            public void setRoomTypeIntro(String roomTypeIntro) {
                this.roomTypeIntro = roomTypeIntro;
            }

            public String getHouseItemName() {
                return houseItemName;
            }

            public void setHouseItemName(String houseItemName) {
                this.houseItemName = houseItemName;
            }

            public String getMendianPhone() {
                return mendianPhone;
            }

            public void setMendianPhone(String mendianPhone) {
                this.mendianPhone = mendianPhone;
            }

            public String getMinZujin() {
                return minZujin;
            }

            public void setMinZujin(String minZujin) {
                this.minZujin = minZujin;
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

            public int getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
            }

            public int getOnline() {
                return online;
            }

            public void setOnline(int online) {
                this.online = online;
            }

            public int getReservationCount() {
                return reservationCount;
            }

            public void setReservationCount(int reservationCount) {
                this.reservationCount = reservationCount;
            }

            public List<ConsumerHotlineEntity> getPhones() {
                return phones;
            }

            public void setPhones(List<ConsumerHotlineEntity> phones) {
                this.phones = phones;
            }

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes through it,
             * such as stored floor heights, show up in this object.
             */
            public List<FloorEntity> getHouseinfos() {
                return houseinfos;
            }

            /**
             * Replaces the whole floor list; heights stored in the old FloorEntity objects are not
             * carried over.
             */
            public void setHouseinfos(List<FloorEntity> houseinfos) {
                this.houseinfos = houseinfos;
            }

            /**
             * One floor of a room type with its rooms. floorItemViewHeight is not sent by the server:
             * the screen stores the measured height of the floor's row in it.
             */
            public static class FloorEntity implements Serializable {
                /**
                 * An int here but a string in FloorHouseEntity, so comparing the two needs a
                 * conversion: a room whose floor text is "3" equals String.valueOf(3), not 3.
                 */
                private int floor;
                /**
                 * A string kept apart from houseInfos; nothing here ties it to houseInfos.size().
                 */
                private String houseCount;
                private List<FloorHouseEntity> houseInfos;
                /**
                 * Reads 0 until the screen stores a measurement, so a 0 is also what an unmeasured
                 * floor shows. The field is not transient, so a stored height is written and read
                 * back with the floor when it is serialized.
                 */
                private int floorItemViewHeight;

                public int getFloor() {
                    return floor;
                }

                public void setFloor(int floor) {
                    this.floor = floor;
                }

                public String getHouseCount() {
                    return houseCount;
                }

                public void setHouseCount(String houseCount) {
                    this.houseCount = houseCount;
                }

                public List<FloorHouseEntity> getHouseInfos() {
                    return houseInfos;
                }

                public void setHouseInfos(List<FloorHouseEntity> houseInfos) {
                    this.houseInfos = houseInfos;
                }

                public int getFloorItemViewHeight() {
                    return floorItemViewHeight;
                }

                /**
                 * Stores the height as given; nothing here converts, limits or checks it, and a
                 * negative value is kept.
                 */
                public void setFloorItemViewHeight(int floorItemViewHeight) {
                    this.floorItemViewHeight = floorItemViewHeight;
                }
            }

            /**
             * One room of a floor.
             */
            public static class FloorHouseEntity implements Serializable {
                /**
                 * Every field in this class except maxRentPepole and isAttention is a string, so a
                 * caller that needs a number must parse it and handle null or non-numeric text.
                 */
                private String houseId;
                private String roomTypeName;
                private String floor;
                private String fangNo;
                private String louNo;
                private String shi;
                private String ting;
                /**
                 * This and the fields around it are separate keys; the class copies none into
                 * another, so setting one never changes another.
                 */
                private String mianJi;
                private String area;
                private String chaoXiang;
                private String orientation;
                private String zuJin;
                private String rentMoney;
                private String fullPayment;
                private String propertyManagementFee;
                private String status;
                private String intro;
                private String picUrl;
                private String logUrl;
                private String hiItemName;
                private String hiItemAddress;
                /**
                 * hiItemLat and hiItemLng are strings; a caller that needs them as numbers parses
                 * each and must handle a null or empty value.
                 */
                private String hiItemLat;
                private String hiItemLng;
                /**
                 * maxRentPepole and isAttention are ints that read 0 when never set. If the answer
                 * is read by field name, the exact spelling maxRentPepole must stay to keep its
                 * value.
                 */
                private int maxRentPepole;
                private int isAttention;

                public String getHouseId() {
                    return houseId;
                }

                public void setHouseId(String houseId) {
                    this.houseId = houseId;
                }

                public String getRoomTypeName() {
                    return roomTypeName;
                }

                public void setRoomTypeName(String roomTypeName) {
                    this.roomTypeName = roomTypeName;
                }

                public String getFloor() {
                    return floor;
                }

                public void setFloor(String floor) {
                    this.floor = floor;
                }

                public String getFangNo() {
                    return fangNo;
                }

                public void setFangNo(String fangNo) {
                    this.fangNo = fangNo;
                }

                public String getLouNo() {
                    return louNo;
                }

                public void setLouNo(String louNo) {
                    this.louNo = louNo;
                }

                public String getShi() {
                    return shi;
                }

                public void setShi(String shi) {
                    this.shi = shi;
                }

                public String getTing() {
                    return ting;
                }

                public void setTing(String ting) {
                    this.ting = ting;
                }

                public String getMianJi() {
                    return mianJi;
                }

                public void setMianJi(String mianJi) {
                    this.mianJi = mianJi;
                }

                public String getArea() {
                    return area;
                }

                public void setArea(String area) {
                    this.area = area;
                }

                public String getChaoXiang() {
                    return chaoXiang;
                }

                public void setChaoXiang(String chaoXiang) {
                    this.chaoXiang = chaoXiang;
                }

                public String getOrientation() {
                    return orientation;
                }

                public void setOrientation(String orientation) {
                    this.orientation = orientation;
                }

                public String getZuJin() {
                    return zuJin;
                }

                public void setZuJin(String zuJin) {
                    this.zuJin = zuJin;
                }

                public String getRentMoney() {
                    return rentMoney;
                }

                public void setRentMoney(String rentMoney) {
                    this.rentMoney = rentMoney;
                }

                public String getFullPayment() {
                    return fullPayment;
                }

                public void setFullPayment(String fullPayment) {
                    this.fullPayment = fullPayment;
                }

                public String getPropertyManagementFee() {
                    return propertyManagementFee;
                }

                public void setPropertyManagementFee(String propertyManagementFee) {
                    this.propertyManagementFee = propertyManagementFee;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getIntro() {
                    return intro;
                }

                public void setIntro(String intro) {
                    this.intro = intro;
                }

                public String getPicUrl() {
                    return picUrl;
                }

                public void setPicUrl(String picUrl) {
                    this.picUrl = picUrl;
                }

                public String getLogUrl() {
                    return logUrl;
                }

                public void setLogUrl(String logUrl) {
                    this.logUrl = logUrl;
                }

                public String getHiItemName() {
                    return hiItemName;
                }

                public void setHiItemName(String hiItemName) {
                    this.hiItemName = hiItemName;
                }

                public String getHiItemAddress() {
                    return hiItemAddress;
                }

                public void setHiItemAddress(String hiItemAddress) {
                    this.hiItemAddress = hiItemAddress;
                }

                public String getHiItemLat() {
                    return hiItemLat;
                }

                public void setHiItemLat(String hiItemLat) {
                    this.hiItemLat = hiItemLat;
                }

                public String getHiItemLng() {
                    return hiItemLng;
                }

                public void setHiItemLng(String hiItemLng) {
                    this.hiItemLng = hiItemLng;
                }

                public int getMaxRentPepole() {
                    return maxRentPepole;
                }

                public void setMaxRentPepole(int maxRentPepole) {
                    this.maxRentPepole = maxRentPepole;
                }

                public int getIsAttention() {
                    return isAttention;
                }

                public void setIsAttention(int isAttention) {
                    this.isAttention = isAttention;
                }
            }
        }
    }
}
