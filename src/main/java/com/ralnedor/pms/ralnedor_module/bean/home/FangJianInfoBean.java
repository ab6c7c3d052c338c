/*
 * Holds the detail of one room, nested as result, then list, then house and pictures, so callers
 * go through getResult().getList() and check each level for null. Here list is a single ListBean
 * and not a collection, which fits an answer whose list key holds one object. The room's contact
 * numbers reuse ConsumerHotlineEntity, while the house values, pictures and flags live in the
 * nested classes. Every value is a string except isAttention and oneline.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import com.ralnedor.pms.ralnedor_module.bean.room.ConsumerHotlineEntity;
import java.util.List;

/**
 * The detail of one room.
 */
public class FangJianInfoBean {
    /**
     * FangJianInfoBean declares no status field, so only the result part of an answer is held;
     * null until set.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Keeps one ListBean rather than a List of them, unlike FangXingBean.ResultBean, so reading it
     * needs no index.
     */
    public static class ResultBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public void setList(ListBean list) {
            this.list = list;
        }

        /**
         * If the answer is read by field name, renaming any field below leaves that field
         * unfilled.
         */
        public static class ListBean {
            private String houseItemId;
            private String roomTypeName;
            private String intro;
            /**
             * isHongBao holds text, while isAttention and oneline hold ints, which read 0 when
             * never set.
             */
            private String isHongBao;
            /**
             * A single phone string kept beside the phones list; nothing here links the two.
             */
            private String mendianPhone;
            private int isAttention;
            private int oneline;
            private HouseBean house;
            /**
             * Each PicBean holds one big string. The list is null until set, so loop over it only
             * after a null check.
             */
            private List<PicBean> pic;
            /**
             * Uses the same ConsumerHotlineEntity type as FangXingBean.ListBean, so a change to
             * that class affects both answers.
             */
            private List<ConsumerHotlineEntity> phones;

            public String getHouseItemId() {
                return houseItemId;
            }

            public void setHouseItemId(String houseItemId) {
                this.houseItemId = houseItemId;
            }

            public String getRoomTypeName() {
                return roomTypeName;
            }

            public void setRoomTypeName(String roomTypeName) {
                this.roomTypeName = roomTypeName;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public String getIsHongBao() {
                return isHongBao;
            }

            public void setIsHongBao(String isHongBao) {
                this.isHongBao = isHongBao;
            }

            public String getMendianPhone() {
                return mendianPhone;
            }

            public void setMendianPhone(String mendianPhone) {
                this.mendianPhone = mendianPhone;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public void setIsAttention(int isAttention) {
                this.isAttention = isAttention;
            }

            public int getOneline() {
                return oneline;
            }

            public void setOneline(int oneline) {
                this.oneline = oneline;
            }

            public HouseBean getHouse() {
                return house;
            }

            public void setHouse(HouseBean house) {
                this.house = house;
            }

            public List<PicBean> getPic() {
                return pic;
            }

            public void setPic(List<PicBean> pic) {
                this.pic = pic;
            }

            public List<ConsumerHotlineEntity> getPhones() {
                return phones;
            }

            public void setPhones(List<ConsumerHotlineEntity> phones) {
                this.phones = phones;
            }

            /**
             * Every house value is a string, so a caller that needs a number must parse it and
             * handle null or non-numeric text.
             */
            public static class HouseBean {
                private String zujin;
                /**
                 * A plain string, separate from the pms Status block; nothing in this class gives
                 * its values a meaning.
                 */
                private String status;
                private String fangNo;
                private String loucengA;
                private String zhuti;
                private String shi;
                private String ting;
                private String mianji;
                private String chaoxiang;
                private String maxKezuPeople;
                private String wyFeeStandard;

                public String getZujin() {
                    return zujin;
                }

                public void setZujin(String zujin) {
                    this.zujin = zujin;
                }

                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public String getFangNo() {
                    return fangNo;
                }

                public void setFangNo(String fangNo) {
                    this.fangNo = fangNo;
                }

                public String getLoucengA() {
                    return loucengA;
                }

                public void setLoucengA(String loucengA) {
                    this.loucengA = loucengA;
                }

                public String getZhuti() {
                    return zhuti;
                }

                public void setZhuti(String zhuti) {
                    this.zhuti = zhuti;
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

                public String getMianji() {
                    return mianji;
                }

                public void setMianji(String mianji) {
                    this.mianji = mianji;
                }

                public String getChaoxiang() {
                    return chaoxiang;
                }

                public void setChaoxiang(String chaoxiang) {
                    this.chaoxiang = chaoxiang;
                }

                public String getMaxKezuPeople() {
                    return maxKezuPeople;
                }

                public void setMaxKezuPeople(String maxKezuPeople) {
                    this.maxKezuPeople = maxKezuPeople;
                }

                public String getWyFeeStandard() {
                    return wyFeeStandard;
                }

                public void setWyFeeStandard(String wyFeeStandard) {
                    this.wyFeeStandard = wyFeeStandard;
                }
            }

            /**
             * Holds only the big picture string; a small size, as in HotHousingBean's PicsBean, is
             * not declared here.
             */
            public static class PicBean {
                private String big;

                public String getBig() {
                    return big;
                }

                public void setBig(String big) {
                    this.big = big;
                }
            }
        }
    }
}
