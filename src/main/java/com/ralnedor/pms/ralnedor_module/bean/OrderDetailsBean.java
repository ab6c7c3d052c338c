/*
 * Carries one work order as plain mutable state: contact and address strings, status fields, image
 * fields, grading fields and one nested log entry held in repairLog. Every accessor is a direct
 * get or set with no checks, so any value, including null, is stored as given. Related fields are
 * not kept in step. For example, setting orderStatus leaves orderStatusName unchanged, and setting
 * grade leaves isGrade unchanged. Times, dates and image references are all plain strings here, so
 * parsing, splitting and formatting fall to the code that reads them.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class OrderDetailsBean {

    /**
     * Holds a single RepairLogBean, not a list. It is null until setRepairLog is called, so
     * readers must check it before use.
     */
    private RepairLogBean repairLog;

    private String spaceCode;
    /**
     * As an int, isSourceType reads 0 when never set, which cannot be told apart from an explicit
     * 0.
     */
    private int isSourceType;//订单类型
    private String chengzuId;
    private String repairId;
    private String spaceName;
    private String serviceItemCode;
    private String id;
    private String houseId;
    private String housingNumber;
    /**
     * indexTime, distributionTime, bespeakDate and the other time-like fields are untyped strings.
     * Nothing here parses or orders them, so any comparison must first parse them in the caller.
     */
    private String indexTime;
    private String contactUser;
    private String contactTele;
    private String housingAddress;
    private String distributionTime;
    private String orderStatusName;//工单状态
    /**
     * imags, like the other image fields below, is one String rather than a collection. If it
     * carries several references, the caller must split it.
     */
    private String imags;
    private String cancelRemark;
    private String bespeakDate;
    /**
     * orderStatus and orderStatusName are set independently. A caller that changes one must set
     * the other itself, or the two will disagree.
     */
    private String orderStatus;// 重要
    private String appointmentBooking;// 这个是等上门维修时间
    /**
     * callbackUrl is stored as a plain String and is not validated or parsed into a URL here.
     */
    private String callbackUrl;
    private String doorNumber;

    // 第一次申请回显
    private String serviceItemName; // 维修类型
    private String orderDesc;// 问题描述
    private String sginImages;//前台上传照片
    private String signTime;//预约
    private String workerPhone;//维修电话

    /**
     * isDelete, isGrade and isGivingOne are ints, not booleans, so any value is accepted. Code
     * that treats them as flags must decide how to read values other than 0 and 1.
     */
    private int isDelete;
    private String repairFontImages;//维修前图片

    private String ctId;//userid
    /**
     * orderNumber is stored apart from id and repairId. The class never checks that they agree or
     * are non-empty.
     */
    private String orderNumber;
    /**
     * grade is a String, so a value such as "4" must be parsed, for example with Integer.parseInt,
     * before arithmetic, and a non-numeric value would throw NumberFormatException there. isGrade
     * is stored separately and is not derived from it.
     */
    private String grade;//满意度星级
    private String gradeContent;//满意度评分

    private int isGrade;//是否已经评分

    private int isGivingOne;//是否第一次接单

    /**
     * ct and et exist both here and in RepairLogBean. The two copies are separate fields, and
     * setting one does not touch the other.
     */
    private String ct;//创建时间
    private String et;//更新时间
    private String etId;
    private String gcid;


    private String bespeakImages;

    /**
     * expectVisitTime and appointmentBooking are separate fields. Writing one does not update the
     * other or bespeakDate.
     */
    private String expectVisitTime;//重新预约

    /**
     * imageList is a String despite its name, and getImageList returns that string unchanged.
     */
    private String imageList;

    private String workerName;//maintenance_nickName
    private String repairBackImages;//维修后图片
    private String suppliesImages;//用料图片

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGradeContent() {
        return gradeContent;
    }

    public void setGradeContent(String gradeContent) {
        this.gradeContent = gradeContent;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public int getIsGrade() {
        return isGrade;
    }

    public void setIsGrade(int isGrade) {
        this.isGrade = isGrade;
    }

    public String getContactTele() {
        return contactTele;
    }

    public void setContactTele(String contactTele) {
        this.contactTele = contactTele;
    }

    public String getEtId() {
        return etId;
    }

    public void setEtId(String etId) {
        this.etId = etId;
    }

    public int getIsGivingOne() {
        return isGivingOne;
    }

    public void setIsGivingOne(int isGivingOne) {
        this.isGivingOne = isGivingOne;
    }

    public String getGcid() {
        return gcid;
    }

    public void setGcid(String gcid) {
        this.gcid = gcid;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getSpaceCode() {
        return spaceCode;
    }

    public void setSpaceCode(String spaceCode) {
        this.spaceCode = spaceCode;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public String getHousingAddress() {
        return housingAddress;
    }

    public void setHousingAddress(String housingAddress) {
        this.housingAddress = housingAddress;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getImags() {
        return imags;
    }

    public void setImags(String imags) {
        this.imags = imags;
    }

    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    public int getIsSourceType() {
        return isSourceType;
    }

    public void setIsSourceType(int isSourceType) {
        this.isSourceType = isSourceType;
    }

    public String getDoorNumber() {
        return doorNumber;
    }

    public void setDoorNumber(String doorNumber) {
        this.doorNumber = doorNumber;
    }

    public String getAppointmentBooking() {
        return appointmentBooking;
    }

    public void setAppointmentBooking(String appointmentBooking) {
        this.appointmentBooking = appointmentBooking;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getBespeakDate() {
        return bespeakDate;
    }

    public void setBespeakDate(String bespeakDate) {
        this.bespeakDate = bespeakDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public String getSginImages() {
        return sginImages;
    }

    public void setSginImages(String sginImages) {
        this.sginImages = sginImages;
    }

    public String getIndexTime() {
        return indexTime;
    }

    public void setIndexTime(String indexTime) {
        this.indexTime = indexTime;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getWorkerPhone() {
        return workerPhone;
    }

    public void setWorkerPhone(String workerPhone) {
        this.workerPhone = workerPhone;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getRepairFontImages() {
        return repairFontImages;
    }

    public void setRepairFontImages(String repairFontImages) {
        this.repairFontImages = repairFontImages;
    }

    public String getDistributionTime() {
        return distributionTime;
    }

    public void setDistributionTime(String distributionTime) {
        this.distributionTime = distributionTime;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getBespeakImages() {
        return bespeakImages;
    }

    public void setBespeakImages(String bespeakImages) {
        this.bespeakImages = bespeakImages;
    }

    public String getChengzuId() {
        return chengzuId;
    }

    public void setChengzuId(String chengzuId) {
        this.chengzuId = chengzuId;
    }

    public String getHousingNumber() {
        return housingNumber;
    }

    public void setHousingNumber(String housingNumber) {
        this.housingNumber = housingNumber;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public String getServiceItemCode() {
        return serviceItemCode;
    }

    public void setServiceItemCode(String serviceItemCode) {
        this.serviceItemCode = serviceItemCode;
    }

    public String getExpectVisitTime() {
        return expectVisitTime;
    }

    public void setExpectVisitTime(String expectVisitTime) {
        this.expectVisitTime = expectVisitTime;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    /**
     * Returns the stored RepairLogBean itself, not a copy, so setters called on the result change
     * the log seen through this order.
     */
    public RepairLogBean getRepairLog() {
        return repairLog;
    }

    public void setRepairLog(RepairLogBean repairLog) {
        this.repairLog = repairLog;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public String getImageList() {
        return imageList;
    }

    public void setImageList(String imageList) {
        this.imageList = imageList;
    }

    public String getRepairBackImages() {
        return repairBackImages;
    }

    public void setRepairBackImages(String repairBackImages) {
        this.repairBackImages = repairBackImages;
    }

    public String getSuppliesImages() {
        return suppliesImages;
    }

    public void setSuppliesImages(String suppliesImages) {
        this.suppliesImages = suppliesImages;
    }

    /**
     * Static nested, so an instance carries no reference to an enclosing OrderDetailsBean and can
     * be created and passed around on its own. Like the outer class, it has no logic: each field
     * has one getter and one setter.
     */
    public static class RepairLogBean {
        private String ct;//创建时间
        private String ctId;//操作员id
        private String repairOneId;
        /**
         * ctId and etId are separate fields, and nothing sets one from the other.
         */
        private String etId;//操作员id

        /**
         * isDelete here is independent of the outer order's isDelete. Each bean keeps its own
         * field, which defaults to 0.
         */
        private int isDelete;
        private String gcid;
        private String statusName;
        private String id;
        /**
         * indexSort is an int and starts at 0. This class does not sort anything itself, so any
         * ordering of log entries by it happens in callers.
         */
        private int indexSort;
        private String content;
        /**
         * content and statusName are free text with no length or null check, so readers should
         * allow for null.
         */
        private String et;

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
    }

}
