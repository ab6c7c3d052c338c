/*
 * Plain data holder for a payment request: id, money and type are all strings, so the amount is
 * never parsed or checked here, and each stays null until set.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

/**
 * Laundry order to pay: order id, money and pay type.
 */
public class PayOrderRequestBean {
    private String id;
    private String money;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
