/*
 * Holds the inputs of one payment as plain mutable fields: the bill date, bill ids, house and
 * houseShouDing ids, zukeName and zukePhone, plus a submit Button. Nothing is validated or
 * defaulted, so each getter returns null until its setter has run.
 */
package com.ralnedor.pms.ralnedor_module.pay.model;

import android.widget.Button;

public class PayInfo {

    private String time; //账单日期
    /**
     * A single String, so several bill ids have to be packed into one value by whoever sets it.
     */
    private String tableBalanceIds; //账单id集合
    private String houseId;
    private String houseShouDingId;
    private String zukeName;
    private String zukePhone;
    /**
     * A reference to a live Android view kept beside the data, so the view stays referenced for as
     * long as this PayInfo does.
     */
    private Button btnSubmit;

    public Button getBtnSubmit() {
        return btnSubmit;
    }

    public void setBtnSubmit(Button btnSubmit) {
        this.btnSubmit = btnSubmit;
    }


    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getZukeName() {
        return zukeName;
    }

    public void setZukeName(String zukeName) {
        this.zukeName = zukeName;
    }




    public String getTableBalanceIds() {
        return tableBalanceIds;
    }

    public void setTableBalanceIds(String tableBalanceIds) {
        this.tableBalanceIds = tableBalanceIds;
    }

    public String getZukePhone() {
        return zukePhone;
    }

    public void setZukePhone(String zukePhone) {
        this.zukePhone = zukePhone;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHouseShouDingId() {
        return houseShouDingId;
    }

    public void setHouseShouDingId(String houseShouDingId) {
        this.houseShouDingId = houseShouDingId;
    }
}
