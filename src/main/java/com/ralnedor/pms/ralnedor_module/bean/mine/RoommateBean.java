/*
 * Holds a roommate list response. result wraps a list of rows, each with a name, a phone, an int
 * certificateType and sfz text, all passed through plain setters and getters. References start
 * null, so result and its list each need a null check, and an empty list is a valid answer with no
 * rows.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

/**
 * The roommates of the user.
 */
public class RoommateBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String userName;
            private String phone;
            /**
             * An int code starting at 0. Nothing here maps it to a label or limits its range, so
             * display code needs a default for values it does not know.
             */
            private int certificateType;
            /**
             * Text with no format check, and nothing here enforces a link between it and
             * certificateType.
             */
            private String sfz;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getCertificateType() {
                return certificateType;
            }

            public void setCertificateType(int certificateType) {
                this.certificateType = certificateType;
            }

            public String getSfz() {
                return sfz;
            }

            public void setSfz(String sfz) {
                this.sfz = sfz;
            }
        }
    }
}
