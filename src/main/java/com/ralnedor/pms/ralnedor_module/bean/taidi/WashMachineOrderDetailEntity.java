/*
 * Plain data holder for one laundry order's detail screen: every value, including the price and
 * both dates, is kept as a string with no parsing, and operates carries the A02 and A06 flags.
 */
package com.ralnedor.pms.ralnedor_module.bean.taidi;

/**
 * Details of a laundry order.
 */
public class WashMachineOrderDetailEntity {
    private String appointDatetime;
    private String userName;
    private String userPhone;
    /**
     * Under name-based JSON mapping such as Gson's, the key must match the field name exactly, so
     * this placeAnOrderAddress and the placeAnOrderaddress of WashMachineOrderEntity read
     * different keys; renaming either field changes which key fills it.
     */
    private String placeAnOrderAddress;
    private String remarks;
    private String taiDiPhone;
    private String createDate;
    private String orderState;
    private String totalPrice;
    /**
     * Null until set, and under Gson-style parsing also null when the answer has no such object,
     * so callers must check it before reading its flags.
     */
    private OrderOperaterStatu operates;

    public String getAppointDatetime() {
        return appointDatetime;
    }

    public void setAppointDatetime(String appointDatetime) {
        this.appointDatetime = appointDatetime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getPlaceAnOrderAddress() {
        return placeAnOrderAddress;
    }

    public void setPlaceAnOrderAddress(String placeAnOrderAddress) {
        this.placeAnOrderAddress = placeAnOrderAddress;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTaiDiPhone() {
        return taiDiPhone;
    }

    public void setTaiDiPhone(String taiDiPhone) {
        this.taiDiPhone = taiDiPhone;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public OrderOperaterStatu getOperates() {
        return operates;
    }

    public void setOperates(OrderOperaterStatu operates) {
        this.operates = operates;
    }
}
