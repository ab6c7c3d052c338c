/*
 * Models a response made of a status part holding msg and code, and a result part holding paging
 * counters and a list of records. Each record links to nested house, worker, involved-person and
 * check-user objects. Every class only stores values through setters and getters. Reading a deep
 * value such as a record's house id goes through getResult(), getList(), get(i), getHouse() and
 * getId(), and any step can return null if it was never set. The nested classes are static, so
 * each can be created alone with its implicit no-argument constructor, without an enclosing
 * instance.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

public class BaoJieServiceBean {


    /**
     * Both top-level parts start null. Callers must check each before reading the status code or
     * the result list.
     */
    private ResultBean result;
    private StatusBean status;

    /**
     * Returns null until setResult is called. Even when the result is present, its list may still
     * be null.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * code is kept as a String. Testing it against an expected value needs equals, because ==
     * compares references, and a null code must be handled before calling methods on it.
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
     * Paging counters here are primitive ints, so an unset counter reads as 0 and cannot be told
     * apart from a real 0.
     */
    public static class ResultBean {

        private int pageNo;
        private int totalPage;
        private int pageSize;
        private int totalRecord;
        /**
         * Nothing keeps the counters consistent with each other or with the list. With pageSize 10
         * and totalRecord 25, totalPage is whatever setTotalPage last stored, not a computed 3,
         * and list.size() is never checked against pageSize.
         */
        private List<ListBean> list;

        public int getPageNo() {
            return pageNo;
        }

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
         * Returns the stored list itself, so changes made through it show in this result.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the result list. Nearly every field is a String, including amounts,
         * counts, times and flags such as totalPrice, cancelNum, dispatchTime and isDelete.
         * Arithmetic, date handling or flag tests therefore need parsing or text comparison first,
         * with null and malformed text handled by the caller.
         */
        public static class ListBean {

            private String expectCompletionTime;
            private String ctId;
            private String ct;
            /**
             * This per-record status String is unrelated to the outer StatusBean held in
             * BaoJieServiceBean's own status field.
             */
            private String status;
            private String deleteWhy;
            private String totalPrice;
            private String orderNo;
            private String baojieTime;
            private String etId;
            private String grade;
            private String customer;
            private String gcid;
            private String chengdanType;
            private String cancelNum;
            private String wancheng;
            private String gradeContent;
            private String type;
            /**
             * house, workerId, personsInvolvedId and checkUser hold nested objects rather than
             * strings. Each stays null unless set.
             */
            private HouseBean house;
            private String repairContentJjr;
            private String assignStewardBs;
            private String id;
            private String dispatchInvolvedId;
            private String processType;
            private String department;
            private String gradeDate;
            private String houseBatchSetId;
            private String completeDepartmentId;
            /**
             * Despite the name, workerId holds a WorkerIdBean object; the identifier itself is
             * read with getWorkerId().getId().
             */
            private WorkerIdBean workerId;
            private String repairServiceContent;
            private String parentHouseId;
            /**
             * Despite the name, personsInvolvedId holds a PersonsInvolvedIdBean object; its
             * identifier is getPersonsInvolvedId().getId().
             */
            private PersonsInvolvedIdBean personsInvolvedId;
            private String isDelete;
            private String repairDetail;
            private String contractNumber;
            private String personsInvolvedPeople;
            private String checkDate;
            private String checkRemark;
            private String et;
            /**
             * The record's customer and customerCalls are separate from the same-named fields
             * inside WorkerIdBean, so setting one never changes the other.
             */
            private String customerCalls;
            private CheckUserBean checkUser;
            private String dispatchTime;
            private String maintenance;
            private String manyMark;
            /**
             * dispatchInvolvedPeople and dispatchInvolvedId are two independent strings. Nothing
             * derives one from the other, so they can disagree.
             */
            private String dispatchInvolvedPeople;
            private String completionTime;

            public String getExpectCompletionTime() {
                return expectCompletionTime;
            }

            public void setExpectCompletionTime(String expectCompletionTime) {
                this.expectCompletionTime = expectCompletionTime;
            }

            public String getCtId() {
                return ctId;
            }

            public void setCtId(String ctId) {
                this.ctId = ctId;
            }

            public String getDeleteWhy() {
                return deleteWhy;
            }

            public void setDeleteWhy(String deleteWhy) {
                this.deleteWhy = deleteWhy;
            }

            public String getGradeContent() {
                return gradeContent;
            }

            public void setGradeContent(String gradeContent) {
                this.gradeContent = gradeContent;
            }

            /**
             * totalPrice is text. Summing prices across records means parsing each one, for
             * example with new BigDecimal(text), which throws NumberFormatException on non-numeric
             * text.
             */
            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getBaojieTime() {
                return baojieTime;
            }

            public void setBaojieTime(String baojieTime) {
                this.baojieTime = baojieTime;
            }

            public String getEtId() {
                return etId;
            }

            public void setEtId(String etId) {
                this.etId = etId;
            }

            public String getGcid() {
                return gcid;
            }

            public void setGcid(String gcid) {
                this.gcid = gcid;
            }

            public String getCancelNum() {
                return cancelNum;
            }

            public void setCancelNum(String cancelNum) {
                this.cancelNum = cancelNum;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Returns the nested HouseBean itself, so changes made through this reference change
             * the record's house.
             */
            public HouseBean getHouse() {
                return house;
            }

            public void setHouse(HouseBean house) {
                this.house = house;
            }

            /**
             * expectCompletionTime, dispatchTime and completionTime are independent strings.
             * Nothing here compares them or checks their order.
             */
            public String getCompletionTime() {
                return completionTime;
            }

            public void setCompletionTime(String completionTime) {
                this.completionTime = completionTime;
            }

            public String getManyMark() {
                return manyMark;
            }


            public void setManyMark(String manyMark) {
                this.manyMark = manyMark;
            }

            public String getRepairContentJjr() {
                return repairContentJjr;
            }

            public void setRepairContentJjr(String repairContentJjr) {
                this.repairContentJjr = repairContentJjr;
            }

            public String getAssignStewardBs() {
                return assignStewardBs;
            }

            public void setAssignStewardBs(String assignStewardBs) {
                this.assignStewardBs = assignStewardBs;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getProcessType() {
                return processType;
            }

            public void setProcessType(String processType) {
                this.processType = processType;
            }

            public String getDepartment() {
                return department;
            }

            public void setDepartment(String department) {
                this.department = department;
            }

            public String getHouseBatchSetId() {
                return houseBatchSetId;
            }

            public void setHouseBatchSetId(String houseBatchSetId) {
                this.houseBatchSetId = houseBatchSetId;
            }

            public String getCompleteDepartmentId() {
                return completeDepartmentId;
            }

            public void setCompleteDepartmentId(String completeDepartmentId) {
                this.completeDepartmentId = completeDepartmentId;
            }

            /**
             * May return null, so check it before chaining getId(), getCustomer() or
             * getCustomerCalls().
             */
            public WorkerIdBean getWorkerId() {
                return workerId;
            }

            public void setWorkerId(WorkerIdBean workerId) {
                this.workerId = workerId;
            }


            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }


            public String getParentHouseId() {
                return parentHouseId;
            }

            public void setParentHouseId(String parentHouseId) {
                this.parentHouseId = parentHouseId;
            }

            public PersonsInvolvedIdBean getPersonsInvolvedId() {
                return personsInvolvedId;
            }

            public void setPersonsInvolvedId(PersonsInvolvedIdBean personsInvolvedId) {
                this.personsInvolvedId = personsInvolvedId;
            }

            /**
             * isDelete is a String, so a flag test compares its text, and null is a possible value
             * distinct from any text.
             */
            public String getIsDelete() {
                return isDelete;
            }

            public void setIsDelete(String isDelete) {
                this.isDelete = isDelete;
            }

            public String getRepairDetail() {
                return repairDetail;
            }

            public void setRepairDetail(String repairDetail) {
                this.repairDetail = repairDetail;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

            /**
             * personsInvolvedPeople is a plain String stored apart from personsInvolvedId. Nothing
             * links the two, so they can disagree.
             */
            public String getPersonsInvolvedPeople() {
                return personsInvolvedPeople;
            }

            public void setPersonsInvolvedPeople(String personsInvolvedPeople) {
                this.personsInvolvedPeople = personsInvolvedPeople;
            }

            public String getCheckDate() {
                return checkDate;
            }

            public void setCheckDate(String checkDate) {
                this.checkDate = checkDate;
            }

            public String getCheckRemark() {
                return checkRemark;
            }

            public void setCheckRemark(String checkRemark) {
                this.checkRemark = checkRemark;
            }

            public String getEt() {
                return et;
            }

            public void setEt(String et) {
                this.et = et;
            }

            public String getCustomerCalls() {
                return customerCalls;
            }

            public void setCustomerCalls(String customerCalls) {
                this.customerCalls = customerCalls;
            }

            public String getRepairServiceContent() {
                return repairServiceContent;
            }

            public void setRepairServiceContent(String repairServiceContent) {
                this.repairServiceContent = repairServiceContent;
            }

            public String getDispatchTime() {
                return dispatchTime;
            }

            public void setDispatchTime(String dispatchTime) {
                this.dispatchTime = dispatchTime;
            }

            public String getCt() {
                return ct;
            }

            public void setCt(String ct) {
                this.ct = ct;
            }

            /**
             * Returns the CheckUserBean or null. checkDate and checkRemark are separate strings on
             * the record and are not read from this object.
             */
            public CheckUserBean getCheckUser() {
                return checkUser;
            }

            public void setCheckUser(CheckUserBean checkUser) {
                this.checkUser = checkUser;
            }

            public String getChengdanType() {
                return chengdanType;
            }

            public void setChengdanType(String chengdanType) {
                this.chengdanType = chengdanType;
            }

            public String getWancheng() {
                return wancheng;
            }

            public void setWancheng(String wancheng) {
                this.wancheng = wancheng;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getGradeDate() {
                return gradeDate;
            }

            public void setGradeDate(String gradeDate) {
                this.gradeDate = gradeDate;
            }

            public String getMaintenance() {
                return maintenance;
            }

            public void setMaintenance(String maintenance) {
                this.maintenance = maintenance;
            }

            public String getDispatchInvolvedPeople() {
                return dispatchInvolvedPeople;
            }

            public void setDispatchInvolvedPeople(String dispatchInvolvedPeople) {
                this.dispatchInvolvedPeople = dispatchInvolvedPeople;
            }

            public String getDispatchInvolvedId() {
                return dispatchInvolvedId;
            }

            public void setDispatchInvolvedId(String dispatchInvolvedId) {
                this.dispatchInvolvedId = dispatchInvolvedId;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * CheckUserBean and PersonsInvolvedIdBean declare the same three fields but are
             * distinct types. An instance of one cannot be assigned where the other is expected,
             * so copying between them means copying each field.
             */
            public static class CheckUserBean {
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

            /**
             * Same shape as CheckUserBean but a separate type; a value set on one is never seen
             * through the other.
             */
            public static class PersonsInvolvedIdBean {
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

            /**
             * Holds an id plus its own customer and customerCalls, independent of the record's
             * fields with the same names.
             */
            public static class WorkerIdBean {

                private String id;
                private String customer;
                private String customerCalls;

                public String getCustomerCalls() {
                    return customerCalls;
                }

                public void setCustomerCalls(String customerCalls) {
                    this.customerCalls = customerCalls;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }


                public String getCustomer() {
                    return customer;
                }

                public void setCustomer(String customer) {
                    this.customer = customer;
                }
            }

            /**
             * Holds the values reached through a record's house field. All fields are Strings,
             * including numeric-looking ones such as zujin, mianji, floorNo and roomNo and the
             * is-prefixed isShared, isJizhong and isDaili. Callers must parse or compare text, and
             * handle null.
             */
            public static class HouseBean {

                private String zhuti;
                /**
                 * parentId here and parentHouseId on the record are set independently; nothing
                 * copies one into the other.
                 */
                private String parentId;
                private String fangNo;
                private String chu;
                private String quyuBName;
                private String floorNo;
                private String chaoxiang;
                private String houseRoomTypeId;
                private String shi;
                private String taiZhang;
                private String roomNo;
                private String ting;
                private String zujin;
                private String mianji;
                private String daoQiTime;
                private String wei;
                /**
                 * This id is separate from the record's own id and houseBatchSetId; the code sets
                 * up no link between them.
                 */
                private String id;
                private String tai;
                private String fangjianName;
                private String isShared;
                private String zhuangxiutypeName;
                private String quyuCName;
                private String huxingtu;
                private String louNo;
                private String zhuangxiutypeId;
                private String buildingNo;
                private String chaoxiangId;
                private String men;
                private String loucengB;
                private String loucengA;
                private String tese;
                private String isJizhong;
                private String isDaili;
                private String fangZhuPhone;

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

                /**
                 * loucengA and loucengB are two unrelated strings; nothing orders or compares
                 * them.
                 */
                public String getLoucengA() {
                    return loucengA;
                }

                public void setLoucengA(String loucengA) {
                    this.loucengA = loucengA;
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

                public String getIsDaili() {
                    return isDaili;
                }

                public void setIsDaili(String isDaili) {
                    this.isDaili = isDaili;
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

                /**
                 * mianji is text, so numeric use needs parsing. Double.parseDouble throws
                 * NumberFormatException on text that is not a number and NullPointerException on
                 * null.
                 */
                public String getMianji() {
                    return mianji;
                }

                public void setMianji(String mianji) {
                    this.mianji = mianji;
                }

                /**
                 * daoQiTime is kept as raw text with no date parsing or format check, so any
                 * comparison with other times happens in the caller.
                 */
                public String getDaoQiTime() {
                    return daoQiTime;
                }

                public void setDaoQiTime(String daoQiTime) {
                    this.daoQiTime = daoQiTime;
                }

                /**
                 * Returns the raw string with no boolean form, so null and unexpected text have to
                 * be handled wherever the value is tested.
                 */
                public String getIsShared() {
                    return isShared;
                }

                public void setIsShared(String isShared) {
                    this.isShared = isShared;
                }
            }
        }
    }
}
