package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

/**
 * My reservations (MYYUDINGURL): result.list, one row per reserved room; zukePayType "1" once the
 * deposit is paid.
 */
public class YuDingBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String zukePayType;
            private String zukeName;
            private String zukePhone;
            private String money;
            private String oldTime;
            private String endtime;
            private String houseItemPhone;
            private PicObjBean picObj;
            private HouseBean house;
            private HouseJsonBean houseJson;

            public String getId() {
                return id;
            }

            public String getZukePayType() {
                return zukePayType;
            }

            public void setZukePayType(String zukePayType) {
                this.zukePayType = zukePayType;
            }

            public String getZukeName() {
                return zukeName;
            }

            public String getZukePhone() {
                return zukePhone;
            }

            public String getMoney() {
                return money;
            }

            public String getOldTime() {
                return oldTime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getHouseItemPhone() {
                return houseItemPhone;
            }

            public PicObjBean getPicObj() {
                return picObj;
            }

            public HouseBean getHouse() {
                return house;
            }

            public HouseJsonBean getHouseJson() {
                return houseJson;
            }

            public static class PicObjBean {
                private String big;

                public String getBig() {
                    return big;
                }
            }

            public static class HouseBean {
                private String id;
                private String houseItemName;
                private String quyuCName;
                private String shi;
                private String ting;
                private String chaoxiang;
                private String mianji;
                private String zujin;
                private String loucengA;
                private String fangNo;
                private String fangjianName;

                public String getId() {
                    return id;
                }

                public String getHouseItemName() {
                    return houseItemName;
                }

                public String getQuyuCName() {
                    return quyuCName;
                }

                public String getShi() {
                    return shi;
                }

                public String getTing() {
                    return ting;
                }

                public String getChaoxiang() {
                    return chaoxiang;
                }

                public String getMianji() {
                    return mianji;
                }

                public String getZujin() {
                    return zujin;
                }

                public String getLoucengA() {
                    return loucengA;
                }

                public String getFangNo() {
                    return fangNo;
                }

                public String getFangjianName() {
                    return fangjianName;
                }
            }

            public static class HouseJsonBean {
                private String id;

                public String getId() {
                    return id;
                }
            }
        }
    }
}
