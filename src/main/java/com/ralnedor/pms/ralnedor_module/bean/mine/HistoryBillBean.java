/*
 * Holds one paged list response as plain mutable data. A top-level object pairs a status, made of
 * msg and code strings, with a result that carries paging counters and a list of entries. Each
 * entry points to nested objects for people, a house, a department and several
 * key/type/value/id/mark records. No method computes, validates or converts anything: each getter
 * returns exactly the reference or primitive its setter last stored, and references stay null
 * until set. Reading a value therefore means walking result, list, entry and nested object, with a
 * null check at each step.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

/**
 * Outer wrapper pairing status with result. There is no constructor, so a new instance has both
 * fields null, and a reader must check for a missing part before descending, for example testing
 * getResult() != null before calling getResult().getList(). No synchronization is present anywhere
 * in these types, so setting values from one thread while another reads needs coordination outside
 * this class.
 */
public class HistoryBillBean {

    /**
     * Replaced wholesale by setResult. Nothing here merges a new page into the old one, so keeping
     * entries from earlier pages is up to the caller.
     */
    private ResultBean result;
    /**
     * Independent of result: either may be set without the other, and no method checks that a
     * status accompanies a result.
     */
    private StatusBean status;

    /**
     * Returns the held ResultBean itself rather than a copy, so changes made through the returned
     * object are seen by every later reader of this wrapper.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null or any instance without checks; passing null makes later getResult calls return
     * null.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public StatusBean getStatus() {
        return status;
    }

    /**
     * Stores the given StatusBean by reference with no check, so a null argument clears the
     * status.
     */
    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Two text members with no parsing. Because code is a String, "0" and "00" differ here, and
     * any numeric test must convert it first; msg is free text kept exactly as set.
     */
    public static class StatusBean {

        private String msg;
        private String code;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * A static nested type, so it can be created as new HistoryBillBean.ResultBean() without an
     * outer instance. Its four counters are primitive ints, so a counter that was never set reads
     * as 0 and cannot be told apart from one set to 0.
     */
    public static class ResultBean {

        /**
         * The counters are stored exactly as given, and no relation among them is computed or
         * checked. With totalRecord 45 and pageSize 20, this class does not derive totalPage 3. A
         * caller that needs that value computes (45 + 20 - 1) / 20 = 3 itself, and with pageSize 0
         * that integer division would throw ArithmeticException.
         */
        private int pageNo;
        private int totalPage;
        private int pageSize;
        private int totalRecord;
        /**
         * May be null, empty or any length, and its size is not tied to pageSize. A last page
         * holding 5 entries with pageSize 20 is kept as is, so loops should use the list's own
         * size after a null check.
         */
        private List<ListBean> list;

        public int getPageNo() {
            return pageNo;
        }

        /**
         * Whether pageNo counts from 0 or from 1 is not fixed here; the class keeps whatever
         * number it is given, including negatives.
         */
        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        /**
         * Returns the live list, not a copy, so adding or removing elements through the returned
         * reference changes what this ResultBean holds.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list by reference without copying. Later changes the caller makes to
         * that list are visible here, and a null argument leaves getList returning null.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the page. Reference fields, including the nine nested-object fields, start
         * null, and int and double fields start at 0 and 0.0, since there is no constructor or
         * initializer. There is no equals or hashCode override, so two entries with identical
         * values are unequal under equals, and contains or indexOf on a list matches only the same
         * instance.
         */
        public static class ListBean {

            /**
             * Text fields in this block hold whatever was set, including null or empty strings;
             * nothing trims them, checks their length or rejects blanks.
             */
            private String auditDepartment;
            private String deleteWhy;
            /**
             * An int kept apart from the typeId object and from bigType and indentType. Nothing
             * keeps these in step, so changing one leaves the others as they were.
             */
            private int type;
            /**
             * A nested key/type/value/id/mark object that is null when absent; call
             * getPaymentAccountType().getValue() only after checking the first call's result for
             * null.
             */
            private PaymentAccountTypeBean paymentAccountType;
            /**
             * et and etId are two independent Strings. The similar pair ct and ctId differs in
             * type: ct is a String, while ctId is a CtIdBean object.
             */
            private String et;
            private String etId;
            private String adoptUserName;
            private String billNum;
            /**
             * parenthouseId is stored apart from the house object's parentId. Setting one does not
             * update the other, so the two can disagree.
             */
            private String parenthouseId;
            private String confirmDesc;
            private String deleteThoroughlyWhy;
            /**
             * isTodo is a String, while isCorrelation and isDelete are ints, so each flag is
             * tested in its own type: by text comparison here and by integer comparison there.
             */
            private String isTodo;
            /**
             * mianMoney, practicalMoney and money are doubles, so sums carry binary floating-point
             * rounding. For example, 0.1 + 0.2 yields 0.30000000000000004, so totals should be
             * rounded or formatted before display or equality checks.
             */
            private double mianMoney;
            private int indentType;
            private String printMan;
            /**
             * confirmStatus, like printStatus, affirmStatus and the other int codes, defaults to 0
             * when never set. The class gives these codes no names or allowed range and accepts
             * any int.
             */
            private int confirmStatus;
            private String contractTn;
            private String payeePhone;
            private String id;
            /**
             * Every time or date field in this entry is a String with no parsing, so its format is
             * whatever was stored. Sorting by text matches time order only when all values share
             * one fixed-width layout with the most significant part first; otherwise parse them
             * before comparing.
             */
            private String beginTime;
            private String paymentName;
            private String paymentDesc;
            private AffirmUserBean affirmUser;
            /**
             * Not derived from money, mianMoney or jianMoney. If money is 100.0 and mianMoney is
             * 20.0, this field still holds only what setPracticalMoney last stored, not 80.0.
             */
            private double practicalMoney;//实际金额
            private String paymentAccountNo;
            private String contractNumber;
            private String confirmTime;
            private String bizPaymentType;
            private String badi;
            private String indentChengzuId;
            private String tableBankNo;
            private String tableOperateId;
            private String payeeDesc;
            private String printTime;
            private String repairId;
            private String bankName;
            private String branchBankName;
            /**
             * A HouseBean reference that may be null. The entry also has its own address String,
             * and the two are stored separately with no syncing between them.
             */
            private HouseBean house;
            private String desc;
            private String note;
            /**
             * A CtIdBean object, not a String; its id text is reached as getCtId().getId() after a
             * null check on getCtId().
             */
            private CtIdBean ctId;
            private String usedDeposit;
            /**
             * AuditUserBean has the same phone, id and nickName fields as AffirmUserBean and
             * CtIdBean, yet each is its own class. An object of one cannot be assigned to a field
             * of another, so copying needs each field set by hand.
             */
            private AuditUserBean auditUser;
            /**
             * A CreateDepartmentBean reference that is null until set; its parent link is plain
             * text, not another department object.
             */
            private CreateDepartmentBean createDepartment;
            private int printStatus;
            private String paymentRemark;
            private int isCorrelation;
            private String housePoolsId;
            private String address;
            private String tbsId;
            private String discountId;
            private String guestPoolsId;
            private String name;
            private String indentId;
            private int createIndentType;
            private String paymentAccount;
            private String payerPhone;
            /**
             * Held as a String, unlike the double amounts, so arithmetic needs a conversion such
             * as Double.parseDouble first. That call throws NullPointerException for null and
             * NumberFormatException for non-numeric text.
             */
            private String jianMoney;
            private String deleteThoroughlyDate;
            private String payeeAccount;
            private String adoptDepartmentName;
            private String adoptDepartmentId;
            private String deleteDate;
            private String gcid;
            private String adoptDesc;
            private String fitmentId;
            private String payeeOpenBank;
            private String adoptUserId;
            private String payerName;
            private String affirmDepartment;
            private PayeeAccountTypeBean payeeAccountType;
            private String payeeBankCard;
            private String payeeName;
            private String paymentBankCard;
            private String affirmTime;
            /**
             * Stored with no range check, so negative values, NaN and infinities are accepted as
             * given. NaN compares unequal even to itself, so test for it with Double.isNaN.
             */
            private double money;
            private int isDelete;
            private int affirmStatus;
            private int bigType;
            private String paymentOpenBank;
            private String paymentPhone;
            private String ct;
            private String gotoTime;
            /**
             * paymentMethod and typeId are both key/type/value/id/mark objects, but of distinct
             * classes; each needs its own null check before its members are read.
             */
            private PaymentMethodBean paymentMethod;
            private TypeIdBean typeId;
            private String affirmDesc;
            private String endTime;
            private String predictTime;

            /**
             * The accessors below follow a different order from the field list. Each one reads or
             * writes only the field it is named for, and no accessor touches another field.
             */
            public String getPaymentPhone() {
                return paymentPhone;
            }

            public void setPaymentPhone(String paymentPhone) {
                this.paymentPhone = paymentPhone;
            }

            public String getAuditDepartment() {
                return auditDepartment;
            }

            public void setAuditDepartment(String auditDepartment) {
                this.auditDepartment = auditDepartment;
            }

            public String getDeleteWhy() {
                return deleteWhy;
            }

            public void setDeleteWhy(String deleteWhy) {
                this.deleteWhy = deleteWhy;
            }

            public PayeeAccountTypeBean getPayeeAccountType() {
                return payeeAccountType;
            }

            public void setPayeeAccountType(PayeeAccountTypeBean payeeAccountType) {
                this.payeeAccountType = payeeAccountType;
            }

            public String getEtId() {
                return etId;
            }

            public void setEtId(String etId) {
                this.etId = etId;
            }

            public String getAdoptUserName() {
                return adoptUserName;
            }

            public void setAdoptUserName(String adoptUserName) {
                this.adoptUserName = adoptUserName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getBillNum() {
                return billNum;
            }

            public void setBillNum(String billNum) {
                this.billNum = billNum;
            }

            public String getParenthouseId() {
                return parenthouseId;
            }

            public void setParenthouseId(String parenthouseId) {
                this.parenthouseId = parenthouseId;
            }

            public String getConfirmDesc() {
                return confirmDesc;
            }

            public void setConfirmDesc(String confirmDesc) {
                this.confirmDesc = confirmDesc;
            }

            public String getDeleteThoroughlyWhy() {
                return deleteThoroughlyWhy;
            }

            public void setDeleteThoroughlyWhy(String deleteThoroughlyWhy) {
                this.deleteThoroughlyWhy = deleteThoroughlyWhy;
            }

            public double getMianMoney() {
                return mianMoney;
            }

            public void setMianMoney(double mianMoney) {
                this.mianMoney = mianMoney;
            }

            public int getIndentType() {
                return indentType;
            }

            public void setIndentType(int indentType) {
                this.indentType = indentType;
            }

            public String getPrintMan() {
                return printMan;
            }

            public void setPrintMan(String printMan) {
                this.printMan = printMan;
            }

            /**
             * Returns 0 both for an unset status and for one set to 0; through this class a caller
             * cannot tell these two cases apart.
             */
            public int getConfirmStatus() {
                return confirmStatus;
            }

            public void setConfirmStatus(int confirmStatus) {
                this.confirmStatus = confirmStatus;
            }

            public String getContractTn() {
                return contractTn;
            }

            public void setContractTn(String contractTn) {
                this.contractTn = contractTn;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getPaymentName() {
                return paymentName;
            }

            public void setPaymentName(String paymentName) {
                this.paymentName = paymentName;
            }

            public String getPaymentDesc() {
                return paymentDesc;
            }

            public void setPaymentDesc(String paymentDesc) {
                this.paymentDesc = paymentDesc;
            }

            public AffirmUserBean getAffirmUser() {
                return affirmUser;
            }

            public void setAffirmUser(AffirmUserBean affirmUser) {
                this.affirmUser = affirmUser;
            }

            /**
             * Returns the raw double. Formatting to two places, for example with
             * String.format("%.2f", value), is left to the caller.
             */
            public double getPracticalMoney() {
                return practicalMoney;
            }

            public void setPracticalMoney(double practicalMoney) {
                this.practicalMoney = practicalMoney;
            }

            public String getPaymentAccountNo() {
                return paymentAccountNo;
            }

            public void setPaymentAccountNo(String paymentAccountNo) {
                this.paymentAccountNo = paymentAccountNo;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            public String getConfirmTime() {
                return confirmTime;
            }

            public void setConfirmTime(String confirmTime) {
                this.confirmTime = confirmTime;
            }

            public String getBizPaymentType() {
                return bizPaymentType;
            }

            public void setBizPaymentType(String bizPaymentType) {
                this.bizPaymentType = bizPaymentType;
            }

            public String getBadi() {
                return badi;
            }

            public void setBadi(String badi) {
                this.badi = badi;
            }

            public String getIndentChengzuId() {
                return indentChengzuId;
            }

            public void setIndentChengzuId(String indentChengzuId) {
                this.indentChengzuId = indentChengzuId;
            }

            public String getTableBankNo() {
                return tableBankNo;
            }

            public void setTableBankNo(String tableBankNo) {
                this.tableBankNo = tableBankNo;
            }

            public String getEt() {
                return et;
            }

            public void setEt(String et) {
                this.et = et;
            }

            public String getGuestPoolsId() {
                return guestPoolsId;
            }

            public void setGuestPoolsId(String guestPoolsId) {
                this.guestPoolsId = guestPoolsId;
            }

            public CreateDepartmentBean getCreateDepartment() {
                return createDepartment;
            }

            public void setCreateDepartment(CreateDepartmentBean createDepartment) {
                this.createDepartment = createDepartment;
            }

            public String getHousePoolsId() {
                return housePoolsId;
            }

            public void setHousePoolsId(String housePoolsId) {
                this.housePoolsId = housePoolsId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public AuditUserBean getAuditUser() {
                return auditUser;
            }

            public void setAuditUser(AuditUserBean auditUser) {
                this.auditUser = auditUser;
            }

            public String getAdoptDesc() {
                return adoptDesc;
            }

            public void setAdoptDesc(String adoptDesc) {
                this.adoptDesc = adoptDesc;
            }

            public String getTableOperateId() {
                return tableOperateId;
            }

            public void setTableOperateId(String tableOperateId) {
                this.tableOperateId = tableOperateId;
            }

            public PaymentMethodBean getPaymentMethod() {
                return paymentMethod;
            }

            public void setPaymentMethod(PaymentMethodBean paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public String getIsTodo() {
                return isTodo;
            }

            public void setIsTodo(String isTodo) {
                this.isTodo = isTodo;
            }

            public String getBranchBankName() {
                return branchBankName;
            }

            public void setBranchBankName(String branchBankName) {
                this.branchBankName = branchBankName;
            }

            /**
             * Returns the TypeIdBean object, not a String id, so getTypeId().getValue() needs a
             * null check on the first call. Compare getType, which returns a plain int.
             */
            public TypeIdBean getTypeId() {
                return typeId;
            }

            public void setTypeId(TypeIdBean typeId) {
                this.typeId = typeId;
            }

            public String getPayeeAccount() {
                return payeeAccount;
            }

            public void setPayeeAccount(String payeeAccount) {
                this.payeeAccount = payeeAccount;
            }

            public String getAffirmDepartment() {
                return affirmDepartment;
            }

            public void setAffirmDepartment(String affirmDepartment) {
                this.affirmDepartment = affirmDepartment;
            }

            public String getDiscountId() {
                return discountId;
            }

            public void setDiscountId(String discountId) {
                this.discountId = discountId;
            }

            public String getPaymentAccount() {
                return paymentAccount;
            }

            public void setPaymentAccount(String paymentAccount) {
                this.paymentAccount = paymentAccount;
            }

            public String getAffirmTime() {
                return affirmTime;
            }

            public void setAffirmTime(String affirmTime) {
                this.affirmTime = affirmTime;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public CtIdBean getCtId() {
                return ctId;
            }

            public void setCtId(CtIdBean ctId) {
                this.ctId = ctId;
            }

            public String getPayeePhone() {
                return payeePhone;
            }

            public void setPayeePhone(String payeePhone) {
                this.payeePhone = payeePhone;
            }

            public int getCreateIndentType() {
                return createIndentType;
            }

            public void setCreateIndentType(int createIndentType) {
                this.createIndentType = createIndentType;
            }

            public PaymentAccountTypeBean getPaymentAccountType() {
                return paymentAccountType;
            }

            public void setPaymentAccountType(PaymentAccountTypeBean paymentAccountType) {
                this.paymentAccountType = paymentAccountType;
            }

            public String getGcid() {
                return gcid;
            }

            public void setGcid(String gcid) {
                this.gcid = gcid;
            }

            public String getRepairId() {
                return repairId;
            }

            public void setRepairId(String repairId) {
                this.repairId = repairId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            /**
             * Returns the held HouseBean itself, so edits through it alter this entry's house
             * data. Chained reads such as getHouse().getRoomNo() throw NullPointerException when
             * no house was set.
             */
            public HouseBean getHouse() {
                return house;
            }

            public void setHouse(HouseBean house) {
                this.house = house;
            }

            public String getTbsId() {
                return tbsId;
            }

            public void setTbsId(String tbsId) {
                this.tbsId = tbsId;
            }

            public String getPayeeName() {
                return payeeName;
            }

            public void setPayeeName(String payeeName) {
                this.payeeName = payeeName;
            }

            public int getIsCorrelation() {
                return isCorrelation;
            }

            public void setIsCorrelation(int isCorrelation) {
                this.isCorrelation = isCorrelation;
            }

            public String getIndentId() {
                return indentId;
            }

            public void setIndentId(String indentId) {
                this.indentId = indentId;
            }

            public String getPayerName() {
                return payerName;
            }

            public void setPayerName(String payerName) {
                this.payerName = payerName;
            }

            public String getDeleteThoroughlyDate() {
                return deleteThoroughlyDate;
            }

            public void setDeleteThoroughlyDate(String deleteThoroughlyDate) {
                this.deleteThoroughlyDate = deleteThoroughlyDate;
            }

            public String getAdoptDepartmentName() {
                return adoptDepartmentName;
            }

            public void setAdoptDepartmentName(String adoptDepartmentName) {
                this.adoptDepartmentName = adoptDepartmentName;
            }

            public String getDeleteDate() {
                return deleteDate;
            }

            public void setDeleteDate(String deleteDate) {
                this.deleteDate = deleteDate;
            }

            public String getFitmentId() {
                return fitmentId;
            }

            public void setFitmentId(String fitmentId) {
                this.fitmentId = fitmentId;
            }

            public String getJianMoney() {
                return jianMoney;
            }

            /**
             * Stores the text as is. "12.50" and "12.5" therefore stay distinct strings here, even
             * though they parse to the same number.
             */
            public void setJianMoney(String jianMoney) {
                this.jianMoney = jianMoney;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPayeeBankCard() {
                return payeeBankCard;
            }

            public void setPayeeBankCard(String payeeBankCard) {
                this.payeeBankCard = payeeBankCard;
            }

            public String getPayeeDesc() {
                return payeeDesc;
            }

            public void setPayeeDesc(String payeeDesc) {
                this.payeeDesc = payeeDesc;
            }

            public int getPrintStatus() {
                return printStatus;
            }

            public void setPrintStatus(int printStatus) {
                this.printStatus = printStatus;
            }

            public String getAdoptDepartmentId() {
                return adoptDepartmentId;
            }

            public void setAdoptDepartmentId(String adoptDepartmentId) {
                this.adoptDepartmentId = adoptDepartmentId;
            }

            public String getPaymentRemark() {
                return paymentRemark;
            }

            public void setPaymentRemark(String paymentRemark) {
                this.paymentRemark = paymentRemark;
            }

            /**
             * Returns the stored int as is. Nothing in this class filters entries by this value,
             * so a list may hold entries whatever their isDelete is.
             */
            public int getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(int isDelete) {
                this.isDelete = isDelete;
            }

            public String getPredictTime() {
                return predictTime;
            }

            public void setPredictTime(String predictTime) {
                this.predictTime = predictTime;
            }

            public String getPayerPhone() {
                return payerPhone;
            }

            public void setPayerPhone(String payerPhone) {
                this.payerPhone = payerPhone;
            }

            public String getPaymentOpenBank() {
                return paymentOpenBank;
            }

            public void setPaymentOpenBank(String paymentOpenBank) {
                this.paymentOpenBank = paymentOpenBank;
            }

            public String getCt() {
                return ct;
            }

            public void setCt(String ct) {
                this.ct = ct;
            }

            public String getGotoTime() {
                return gotoTime;
            }

            public void setGotoTime(String gotoTime) {
                this.gotoTime = gotoTime;
            }

            public String getAffirmDesc() {
                return affirmDesc;
            }

            public void setAffirmDesc(String affirmDesc) {
                this.affirmDesc = affirmDesc;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getPaymentBankCard() {
                return paymentBankCard;
            }

            public void setPaymentBankCard(String paymentBankCard) {
                this.paymentBankCard = paymentBankCard;
            }

            public int getAffirmStatus() {
                return affirmStatus;
            }

            public void setAffirmStatus(int affirmStatus) {
                this.affirmStatus = affirmStatus;
            }

            public int getBigType() {
                return bigType;
            }

            public void setBigType(int bigType) {
                this.bigType = bigType;
            }

            public String getUsedDeposit() {
                return usedDeposit;
            }

            public void setUsedDeposit(String usedDeposit) {
                this.usedDeposit = usedDeposit;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getPayeeOpenBank() {
                return payeeOpenBank;
            }

            public void setPayeeOpenBank(String payeeOpenBank) {
                this.payeeOpenBank = payeeOpenBank;
            }

            public String getAdoptUserId() {
                return adoptUserId;
            }

            public void setAdoptUserId(String adoptUserId) {
                this.adoptUserId = adoptUserId;
            }

            public String getPrintTime() {
                return printTime;
            }

            public void setPrintTime(String printTime) {
                this.printTime = printTime;
            }

            /**
             * A static nested type, so it can be built as new
             * HistoryBillBean.ResultBean.ListBean.AffirmUserBean() without any enclosing instance.
             * Its three String fields start null and change only through the setters.
             */
            public static class AffirmUserBean {

                private String phone;
                private String id;
                private String nickName;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }

            /**
             * Every field here is a String, whatever it holds, so comparisons are textual and
             * arithmetic needs parsing. For example, "9" sorts after "10" under String.compareTo.
             * Nothing is validated or trimmed on set.
             */
            public static class HouseBean {

                private String id;
                private String louNo;
                private String shi;
                private String taiZhang;
                private String men;
                private String tai;
                private String buildingNo;
                private String chu;
                private String fangNo;
                private String mianji;
                private String daoQiTime;
                private String quyuCName;
                private String wei;
                private String tese;
                private String huxingtu;
                private String loucengA;
                private String isJizhong;
                private String loucengB;
                private String ting;
                /**
                 * Plain text: no HouseBean reference links a house to a parent house, only this id
                 * string.
                 */
                private String parentId;
                private String zujin;
                private String roomNo;
                private String zhuti;
                private String isDaili;
                private String floorNo;
                private String chaoxiangId;
                private String zhuangxiutypeName;
                private String fangZhuPhone;
                private String zhuangxiutypeId;
                private String isShared;
                private String houseRoomTypeId;
                private String quyuBName;
                private String fangjianName;
                private String chaoxiang;

                /**
                 * Accessor order differs from field order here too, but each getter and setter
                 * touches only its own field.
                 */
                public String getQuyuCName() {
                    return quyuCName;
                }

                public void setQuyuCName(String quyuCName) {
                    this.quyuCName = quyuCName;
                }

                public String getFangZhuPhone() {
                    return fangZhuPhone;
                }

                public void setFangZhuPhone(String fangZhuPhone) {
                    this.fangZhuPhone = fangZhuPhone;
                }

                public String getIsJizhong() {
                    return isJizhong;
                }

                public void setIsJizhong(String isJizhong) {
                    this.isJizhong = isJizhong;
                }

                public String getHuxingtu() {
                    return huxingtu;
                }

                public void setHuxingtu(String huxingtu) {
                    this.huxingtu = huxingtu;
                }

                public String getFangNo() {
                    return fangNo;
                }

                public void setFangNo(String fangNo) {
                    this.fangNo = fangNo;
                }

                public String getZhuti() {
                    return zhuti;
                }

                public void setZhuti(String zhuti) {
                    this.zhuti = zhuti;
                }

                public String getLouNo() {
                    return louNo;
                }

                public void setLouNo(String louNo) {
                    this.louNo = louNo;
                }

                public String getBuildingNo() {
                    return buildingNo;
                }

                public void setBuildingNo(String buildingNo) {
                    this.buildingNo = buildingNo;
                }

                public String getMen() {
                    return men;
                }

                public void setMen(String men) {
                    this.men = men;
                }

                public String getTing() {
                    return ting;
                }

                public void setTing(String ting) {
                    this.ting = ting;
                }

                public String getZujin() {
                    return zujin;
                }

                public void setZujin(String zujin) {
                    this.zujin = zujin;
                }

                public String getWei() {
                    return wei;
                }

                public void setWei(String wei) {
                    this.wei = wei;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTai() {
                    return tai;
                }

                public void setTai(String tai) {
                    this.tai = tai;
                }

                public String getFangjianName() {
                    return fangjianName;
                }

                public void setFangjianName(String fangjianName) {
                    this.fangjianName = fangjianName;
                }

                public String getZhuangxiutypeName() {
                    return zhuangxiutypeName;
                }

                public void setZhuangxiutypeName(String zhuangxiutypeName) {
                    this.zhuangxiutypeName = zhuangxiutypeName;
                }

                public String getZhuangxiutypeId() {
                    return zhuangxiutypeId;
                }

                public void setZhuangxiutypeId(String zhuangxiutypeId) {
                    this.zhuangxiutypeId = zhuangxiutypeId;
                }

                public String getRoomNo() {
                    return roomNo;
                }

                public void setRoomNo(String roomNo) {
                    this.roomNo = roomNo;
                }

                public String getTaiZhang() {
                    return taiZhang;
                }

                public void setTaiZhang(String taiZhang) {
                    this.taiZhang = taiZhang;
                }

                public String getLoucengA() {
                    return loucengA;
                }

                public void setLoucengA(String loucengA) {
                    this.loucengA = loucengA;
                }

                public String getIsDaili() {
                    return isDaili;
                }

                public void setIsDaili(String isDaili) {
                    this.isDaili = isDaili;
                }

                public String getLoucengB() {
                    return loucengB;
                }

                public void setLoucengB(String loucengB) {
                    this.loucengB = loucengB;
                }

                public String getChaoxiangId() {
                    return chaoxiangId;
                }

                public void setChaoxiangId(String chaoxiangId) {
                    this.chaoxiangId = chaoxiangId;
                }

                public String getParentId() {
                    return parentId;
                }

                public void setParentId(String parentId) {
                    this.parentId = parentId;
                }

                public String getChu() {
                    return chu;
                }

                public void setChu(String chu) {
                    this.chu = chu;
                }

                public String getQuyuBName() {
                    return quyuBName;
                }

                public void setQuyuBName(String quyuBName) {
                    this.quyuBName = quyuBName;
                }

                public String getChaoxiang() {
                    return chaoxiang;
                }

                public void setChaoxiang(String chaoxiang) {
                    this.chaoxiang = chaoxiang;
                }

                public String getShi() {
                    return shi;
                }

                public void setShi(String shi) {
                    this.shi = shi;
                }

                public String getTese() {
                    return tese;
                }

                public void setTese(String tese) {
                    this.tese = tese;
                }

                public String getHouseRoomTypeId() {
                    return houseRoomTypeId;
                }

                public void setHouseRoomTypeId(String houseRoomTypeId) {
                    this.houseRoomTypeId = houseRoomTypeId;
                }

                public String getFloorNo() {
                    return floorNo;
                }

                public void setFloorNo(String floorNo) {
                    this.floorNo = floorNo;
                }

                public String getMianji() {
                    return mianji;
                }

                public void setMianji(String mianji) {
                    this.mianji = mianji;
                }

                /**
                 * Returned as stored text with no parsing, so any date comparison needs the caller
                 * to parse it in a known format first.
                 */
                public String getDaoQiTime() {
                    return daoQiTime;
                }

                public void setDaoQiTime(String daoQiTime) {
                    this.daoQiTime = daoQiTime;
                }

                /**
                 * A String, like isJizhong and isDaili, so the flag is read by text comparison
                 * rather than as a boolean.
                 */
                public String getIsShared() {
                    return isShared;
                }

                public void setIsShared(String isShared) {
                    this.isShared = isShared;
                }
            }

            /**
             * Five String fields. parent is text rather than a nested department, and typeId is a
             * String here while ListBean's typeId is a TypeIdBean object, so the two are read
             * differently.
             */
            public static class CreateDepartmentBean {

                private String parent;
                private String name;
                private String id;
                private String type;
                private String typeId;

                public String getParent() {
                    return parent;
                }

                public void setParent(String parent) {
                    this.parent = parent;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTypeId() {
                    return typeId;
                }

                public void setTypeId(String typeId) {
                    this.typeId = typeId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Shares the five String fields key, type, value, id and mark with
             * PaymentAccountTypeBean, PaymentMethodBean and TypeIdBean. None of them declares a
             * supertype beyond Object, so code that handles one must be written or overloaded
             * separately for each.
             */
            public static class PayeeAccountTypeBean {

                private String key;
                private String type;
                private String value;
                private String id;
                private String mark;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }
            }

            /**
             * The same fields as PayeeAccountTypeBean, but a separate class. Copying between the
             * two means setting each of the five fields, for example
             * target.setKey(source.getKey()) and likewise for the rest.
             */
            public static class PaymentAccountTypeBean {

                private String key;
                private String type;
                private String value;
                private String id;
                private String mark;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }
            }

            /**
             * The same shape as AffirmUserBean and CtIdBean. Without an equals override, two
             * instances with the same id are still unequal under equals, so match them by
             * comparing getId() values.
             */
            public static class AuditUserBean {

                private String phone;
                private String id;
                private String nickName;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }
            }

            /**
             * Fields are declared in the order id, type, value, key, mark, unlike
             * PayeeAccountTypeBean. This changes no behaviour, since each accessor names its own
             * field.
             */
            public static class PaymentMethodBean {

                private String id;
                private String type;
                private String value;
                private String key;
                private String mark;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }
            }

            /**
             * Holds five Strings, including its own id. The entry's int type field is stored apart
             * from this object and is never derived from it.
             */
            public static class TypeIdBean {

                private String id;
                private String type;
                private String value;
                private String key;
                private String mark;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }

                public String getKey() {
                    return key;
                }

                public void setKey(String key) {
                    this.key = key;
                }

                public String getMark() {
                    return mark;
                }

                public void setMark(String mark) {
                    this.mark = mark;
                }
            }

            /**
             * Three String fields with no checks. The entry's ct String is separate from this
             * object and is not derived from it.
             */
            public static class CtIdBean {

                private String phone;
                private String nickName;
                private String id;

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }
        }
    }
}
