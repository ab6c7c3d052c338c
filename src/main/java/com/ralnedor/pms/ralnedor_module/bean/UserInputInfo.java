/*
 * Gathers one person's entered details: zuke id, name, phone and Sfz value, a houseId, an
 * emergency contact with phone and relation, and a list of CotenantListBean entries. Every field
 * is a String or a list, read and written directly with no validation, so empty or null input
 * passes through unchanged.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.util.List;

public class UserInputInfo {

    private String zukeId;
    private String zukeName;
    private String zukeSfz;
    private String houseId;
    private String emergencyPeoPhone;
    private String zukePhone;
    private String emergencyPeo;
    private String emergencyPeoRelation;
    /**
     * getCotenantList returns this same list object and setCotenantList stores the caller's list,
     * so later changes to that list are visible here; it stays null until set.
     */
    private List<CotenantListBean> cotenantList;

    public String getZukeSfz() {
        return zukeSfz;
    }

    public void setZukeSfz(String zukeSfz) {
        this.zukeSfz = zukeSfz;
    }

    public String getEmergencyPeoRelation() {
        return emergencyPeoRelation;
    }

    public void setEmergencyPeoRelation(String emergencyPeoRelation) {
        this.emergencyPeoRelation = emergencyPeoRelation;
    }

    public String getEmergencyPeo() {
        return emergencyPeo;
    }

    public void setEmergencyPeo(String emergencyPeo) {
        this.emergencyPeo = emergencyPeo;
    }


    public String getZukeId() {
        return zukeId;
    }

    public void setZukeId(String zukeId) {
        this.zukeId = zukeId;
    }

    public String getZukeName() {
        return zukeName;
    }

    public void setZukeName(String zukeName) {
        this.zukeName = zukeName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getEmergencyPeoPhone() {
        return emergencyPeoPhone;
    }

    public void setEmergencyPeoPhone(String emergencyPeoPhone) {
        this.emergencyPeoPhone = emergencyPeoPhone;
    }

    public String getZukePhone() {
        return zukePhone;
    }

    public void setZukePhone(String zukePhone) {
        this.zukePhone = zukePhone;
    }

    public List<CotenantListBean> getCotenantList() {
        return cotenantList;
    }

    public void setCotenantList(List<CotenantListBean> cotenantList) {
        this.cotenantList = cotenantList;
    }

    /**
     * Static nested, so entries can be created without an enclosing UserInputInfo; each entry
     * holds a nickname, sfzNo, certificateType and phone.
     */
    public static class CotenantListBean {

        private String nickname;
        private String sfzNo;
        /**
         * certificateType is free text; nothing here ties it to the format of sfzNo.
         */
        private String certificateType;
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSfzNo() {
            return sfzNo;
        }

        public void setSfzNo(String sfzNo) {
            this.sfzNo = sfzNo;
        }

        public String getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(String certificateType) {
            this.certificateType = certificateType;
        }
    }
}
