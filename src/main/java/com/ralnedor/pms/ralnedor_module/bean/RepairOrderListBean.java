/*
 * Carries one row of repair-order list data as plain mutable fields: identifiers, a house address,
 * zuke and worker names and phones, a booking string, a status name and an int flag. Each accessor
 * reads or writes a single field directly, with no validation, conversion or derived value, so
 * whatever text a caller or deserializer stores comes back unchanged.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class RepairOrderListBean {

    /**
     * repairOneId and repairWebId are independent strings; setting one never updates the other.
     */
    private String repairOneId;
    private String repairWebId;
    private String houseId;
    private String houseAddress;
    private String zukeName;
    private String zukePhone;
    private String workerName;
    private String workerPhone;
    /**
     * Kept as a String, so any date or time format is whatever the source supplied; nothing here
     * parses it.
     */
    private String appointmentBooking;
    private String orderStatusName;
    /**
     * The only primitive field, so it starts at 0 rather than null, and an object never given a
     * value still reports 0 from getIsEvaluateFlag.
     */
    private int isEvaluateFlag;

    public String getRepairWebId() {
        return repairWebId;
    }

    public void setRepairWebId(String repairWebId) {
        this.repairWebId = repairWebId;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }


    public String getRepairOneId() {
        return repairOneId;
    }

    public void setRepairOneId(String repairOneId) {
        this.repairOneId = repairOneId;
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

    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    public int getIsEvaluateFlag() {
        return isEvaluateFlag;
    }

    public void setIsEvaluateFlag(int isEvaluateFlag) {
        this.isEvaluateFlag = isEvaluateFlag;
    }

    public String getAppointmentBooking() {
        return appointmentBooking;
    }

    public void setAppointmentBooking(String appointmentBooking) {
        this.appointmentBooking = appointmentBooking;
    }

    public String getZukePhone() {
        return zukePhone;
    }

    public void setZukePhone(String zukePhone) {
        this.zukePhone = zukePhone;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getHouseAddress() {
        return houseAddress;
    }

    public void setHouseAddress(String houseAddress) {
        this.houseAddress = houseAddress;
    }
}
