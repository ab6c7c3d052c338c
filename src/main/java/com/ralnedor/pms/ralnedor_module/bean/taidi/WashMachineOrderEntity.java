/*
 * Plain data holder for one row of the laundry order list; unlike the detail bean it has an id, a
 * name and money, and it has none of the phones, remarks or creation date.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

/**
 * One laundry order in the list.
 */
public class WashMachineOrderEntity {
    private String id;
    private String name;
    /**
     * The lower-case 'a' matters under name-based JSON mapping: this field reads the key
     * placeAnOrderaddress, not the placeAnOrderAddress used by the detail bean.
     */
    private String placeAnOrderaddress;
    private String appointDatetime;
    private String orderState;
    /**
     * The amount stays a string; nothing here parses it.
     */
    private String money;
    private OrderOperaterStatu operates;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPlaceAnOrderaddress() {
        return placeAnOrderaddress;
    }

    public void setPlaceAnOrderaddress(String placeAnOrderaddress) {
        this.placeAnOrderaddress = placeAnOrderaddress;
    }

    public String getAppointDatetime() {
        return appointDatetime;
    }

    public void setAppointDatetime(String appointDatetime) {
        this.appointDatetime = appointDatetime;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public OrderOperaterStatu getOperates() {
        return operates;
    }

    public void setOperates(OrderOperaterStatu operates) {
        this.operates = operates;
    }
}
