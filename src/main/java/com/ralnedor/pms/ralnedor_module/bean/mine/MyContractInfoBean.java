/*
 * Holds one contract detail response as a status object and a result object, both reachable only
 * through getters, so their values arrive only by reflective field access. The result combines
 * plain text terms, two nested objects (houseMessage and zuke), several KeyBean values and two
 * public fields, contractUrl and fangxingName, that have no accessors. KeyBean is shared by every
 * dictionary-style value, so reading one takes two steps, as getHuxing().getKey(), and either step
 * can meet null.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

/**
 * A contract's details (MY_CONTARCT_DETAILS): status, and result with the room (houseMessage), the
 * renter (zuke) and the contract terms; the dictionary values (huxing, chaoxiang, ...) carry their text in key.
 */
public class MyContractInfoBean {
    private StatusBean status;
    private ResultBean result;

    public StatusBean getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * code and msg are both text, so a success test compares code as a string. A null status
     * object must be guarded first.
     */
    public static class StatusBean {
        private String msg;
        private String code;

        public String getMsg() {
            return msg;
        }

        public String getCode() {
            return code;
        }
    }

    public static class ResultBean {
        /**
         * Public with no accessor, unlike the other result values; it is read directly as
         * result.contractUrl.
         */
        public String contractUrl;
        private String no;
        private String startTime;
        private String endTime;
        /**
         * chengjiaoType and zhifuType are KeyBean wrappers, not strings, so showing them needs
         * getKey() after a null check on the wrapper.
         */
        private KeyBean chengjiaoType;
        private KeyBean zhifuType;
        /**
         * jiage and yaJin are text amounts; adding them needs parsing first.
         */
        private String jiage;
        private String yaJin;
        /**
         * A single String, not a List; splitting it, if needed, is up to the caller.
         */
        private String fzrList;
        private HouseMessageBean houseMessage;
        private ZukeBean zuke;

        public String getNo() {
            return no;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public KeyBean getChengjiaoType() {
            return chengjiaoType;
        }

        public KeyBean getZhifuType() {
            return zhifuType;
        }

        public String getJiage() {
            return jiage;
        }

        public String getYaJin() {
            return yaJin;
        }

        public String getFzrList() {
            return fzrList;
        }

        public HouseMessageBean getHouseMessage() {
            return houseMessage;
        }

        public ZukeBean getZuke() {
            return zuke;
        }

        /**
         * Room details. huxing, zhuangxiutype and chaoxiang are KeyBean wrappers, while fangNo,
         * houseType and mianji are plain text.
         */
        public static class HouseMessageBean {
            /**
             * A public field with no accessor, read directly, while the other room values use
             * getters.
             */
            public String fangxingName;
            private KeyBean huxing;
            private String fangNo;
            private String houseType;
            private KeyBean zhuangxiutype;
            private String mianji;
            private KeyBean chaoxiang;

            public KeyBean getHuxing() {
                return huxing;
            }

            public String getFangNo() {
                return fangNo;
            }

            public String getHouseType() {
                return houseType;
            }

            public KeyBean getZhuangxiutype() {
                return zhuangxiutype;
            }

            public String getMianji() {
                return mianji;
            }

            public KeyBean getChaoxiang() {
                return chaoxiang;
            }
        }

        /**
         * Six text values with getters only; nothing here formats or checks them before display.
         */
        public static class ZukeBean {
            private String nickname;
            private String phone;
            private String sfzNo;
            private String cardNo;
            private String cardName;
            private String cardTypeZhihang;

            public String getNickname() {
                return nickname;
            }

            public String getPhone() {
                return phone;
            }

            public String getSfzNo() {
                return sfzNo;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardTypeZhihang() {
                return cardTypeZhihang;
            }
        }
    }

    /**
     * One text key shared by every dictionary-style value in this file. A missing value leaves the
     * wrapper null, and a present wrapper can still hold a null key.
     */
    public static class KeyBean {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
