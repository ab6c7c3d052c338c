/*
 * Holds one status entry tied to a repair order through repairOneId, as plain fields with direct
 * getters and setters and no checks. Text values stay strings, while isDelete and indexSort are
 * ints that default to 0 when never set. The class computes nothing from its fields.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class RepairOrderStatusBean {
    /**
     * ct : 1595164032000
     * ctId : fb93ccba7c644081b6e0384610ab9adc
     * repairOneId : 8f87cda467ab10852467ab1085000000
     * etId : e71fd3dcfded461d83796177752d4cde
     * isDelete : 0
     * gcid : 492216f56f6011e9b638000c29000084
     * statusName : 待接单
     * id : 492216f66f6011e9b638000c29000084
     * indexSort : 400
     * content: "维修订单已被用户取消",
     * et: "1324509491234"
     */
    private String content;
    /**
     * ct and et are stored as Strings, so ordering them by numeric value needs a parse first; a
     * plain string comparison orders them character by character.
     */
    private String ct;
    private String et;
    private String ctId;
    private String repairOneId;
    private String etId;
    /**
     * An int rather than a boolean, so any integer the source supplies is kept as is; nothing here
     * limits it to 0 or 1.
     */
    private int isDelete;
    private String gcid;
    private String statusName;
    private String id;
    /**
     * Also an int defaulting to 0, so an entry whose value was never set cannot be told apart from
     * one explicitly set to 0.
     */
    private int indexSort;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getRepairOneId() {
        return repairOneId;
    }

    public void setRepairOneId(String repairOneId) {
        this.repairOneId = repairOneId;
    }

    public String getEtId() {
        return etId;
    }

    public void setEtId(String etId) {
        this.etId = etId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getGcid() {
        return gcid;
    }

    public void setGcid(String gcid) {
        this.gcid = gcid;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndexSort() {
        return indexSort;
    }

    public void setIndexSort(int indexSort) {
        this.indexSort = indexSort;
    }
}
