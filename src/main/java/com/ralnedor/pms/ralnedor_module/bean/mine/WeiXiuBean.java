/*
 * Holds one paged reply about repair entries as a tree of mutable objects: a top-level holder with
 * a result part and a status part, the result carrying paging values and a list of entries, and
 * each entry carrying its own text fields plus nested objects for a house, a repair type, a check
 * user, persons involved and a worker. There is no logic beyond plain accessors: each setter
 * stores the given reference and the matching getter hands back that same reference. No call order
 * is required, and any field left unset stays null, apart from the one boolean, which stays false.
 */
package com.ralnedor.pms.ralnedor_module.bean.mine;

import java.util.List;

/**
 * Root of the tree. It declares no constructor, so Java supplies the public no-argument one, and
 * both parts start out null. Callers reading result and status must check each for null before
 * going deeper, since nothing here fills them in.
 */
public class WeiXiuBean {

    /**
     * Carries the paging values and the entry list. It stays null until setResult is called, so a
     * chain such as getResult().getList() throws NullPointerException on a fresh instance.
     */
    private ResultBean result;
    /**
     * Typed as StatusBean, unlike the plain String field also named status inside ListBean and
     * HouseBean. Code that walks the tree has to keep the three apart.
     */
    private StatusBean status;

    /**
     * Returns the stored reference, not a copy, so changes made through the returned object show
     * up in this holder as well.
     */
    public ResultBean getResult() {
        return result;
    }

    /**
     * Accepts null and overwrites any earlier value without merging. The old ResultBean is simply
     * dropped from this holder.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * May return null when no status was set. Callers should test it before reading its code or
     * message.
     */
    public StatusBean getStatus() {
        return status;
    }

    /**
     * Stores the reference as given. Later edits to the passed object are visible through
     * getStatus because both point at one instance.
     */
    public void setStatus(StatusBean status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be built without an outer instance, for example new
     * WeiXiuBean.ResultBean(). It holds four paging values as text and the entry list. None of the
     * values are checked against each other.
     */
    public static class ResultBean {

        /**
         * Kept as a String, so arithmetic needs a conversion first. Integer.parseInt("2") gives 2,
         * while a null or an empty string throws NumberFormatException, and so does a decimal such
         * as "2.0".
         */
        private String pageNo;
        /**
         * Stored independently of pageSize and totalRecord. This class never derives it from them,
         * so a stored "3" stays "3" even when the other two values change.
         */
        private String totalPage;
        private String pageSize;
        /**
         * Also text, with no link to the size of list. A result can report "45" here while the
         * list holds only the 10 entries of one page. Nothing in this class compares the two.
         */
        private String totalRecord;
        /**
         * The list itself, not a copy of it. It can be null, empty, or hold null elements, and
         * this class rules out none of these.
         */
        private List<ListBean> list;

        public String getPageNo() {
            return pageNo;
        }

        public void setPageNo(String pageNo) {
            this.pageNo = pageNo;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(String totalPage) {
            this.totalPage = totalPage;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getTotalRecord() {
            return totalRecord;
        }

        public void setTotalRecord(String totalRecord) {
            this.totalRecord = totalRecord;
        }

        /**
         * Returns the same List object that was passed to setList, so adding or removing elements
         * through it changes what this bean holds. It is null until set, and a for-each loop over
         * a null list throws NullPointerException.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list by reference. Changes the caller makes to that list after this
         * call are visible here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. Nearly all of its fields are Strings, including values that look
         * like times, prices or flags, so parsing or comparing them is left to the caller. The
         * exceptions are five fields that hold nested objects and repairTypeId, which is a
         * boolean.
         */
        public static class ListBean {

            private String customerCalls;
            private String repairContent;
            /**
             * A nested object, separate from the boolean repairTypeId. Setting one leaves the
             * other untouched, so they can disagree.
             */
            private RepairTypeBean repairType;
            private String weixiuTime;
            private String assignStewardBs;
            private String personsInvolvedPeople;
            private String maintenance;
            private String dispatchInvolvedId;
            private String dispatchInvolvedPeople;
            /**
             * The entry's own id. It is distinct from the id inside house, checkUser,
             * personsInvolvedId, workerId and repairType, and each of these is stored and read
             * independently.
             */
            private String id;
            /**
             * A plain String, unlike the StatusBean held by the top-level holder. Compare it as
             * text, for example with "1".equals(getStatus()), which stays false instead of
             * throwing when the field is null.
             */
            private String status;
            private String processType;
            /**
             * An entry-level copy. WorkerIdBean has its own customer and customerCalls fields, and
             * setting one pair never updates the other.
             */
            private String customer;
            private String department;
            private String grade;//评分

            private String repairContentJjr;
            private String wancheng;
            private String expectCompletionTime;
            private String degree;
            private String completionTime;
            private String et;
            private String checkRemark;
            private String checkDate;
            /**
             * Stored as text. new java.math.BigDecimal("12.50") yields 12.50, while null throws
             * NullPointerException and text that is not a number throws NumberFormatException.
             */
            private String totalPrice;
            private String contractNumber;
            /**
             * Null until set. Reads such as getHouse().getRoomNo() need a null check on getHouse()
             * first.
             */
            private HouseBean house;
            private String gradeDate;
            /**
             * Has the same three fields as personsInvolvedId, but the two are distinct classes. An
             * object of one type cannot be passed to the other's setter.
             */
            private CheckUserBean checkUser;
            private String repairDetail;
            private String ct;
            private String gradeContent;
            private String repairServiceContent;
            /**
             * A nested object that sits alongside the String personsInvolvedPeople. The two are
             * set separately and never kept in step.
             */
            private PersonsInvolvedIdBean personsInvolvedId;
            private String dispatchTime;
            /**
             * Text rather than a boolean, so a check has to compare strings. This class treats
             * null, "" and any other value alike, as plain stored text.
             */
            private String isDelete;
            private String completeDepartmentId;
            /**
             * Holds a WorkerIdBean, whose id is reached through getWorkerId().getId() and can be
             * null at either step.
             */
            private WorkerIdBean workerId;
            private String deleteWhy;
            private String etId;
            private String ctId;
            /**
             * The only primitive in the entry. Its default is false, so an entry where it was
             * never set cannot be told apart from one explicitly set to false.
             */
            private boolean repairTypeId;
            private String gcid;
            /**
             * Kept separately from house.getParentId() and house.getId(). Nothing here checks that
             * any of these match.
             */
            private String parentHouseId;//房屋id


            /**
             * Separate from the type field of RepairTypeBean. Reading the wrong one returns a
             * different stored value, not an error.
             */
            private String type;
            private String orderNo;
            private String chengdanType;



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

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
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

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public HouseBean getHouse() {
                return house;
            }

            public void setHouse(HouseBean house) {
                this.house = house;
            }

            public String getCompletionTime() {
                return completionTime;
            }

            public void setCompletionTime(String completionTime) {
                this.completionTime = completionTime;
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

            /**
             * Uses the is prefix because the field is a boolean. Code that looks for
             * getRepairTypeId will not find it.
             */
            public boolean isRepairTypeId() {
                return repairTypeId;
            }

            /**
             * Takes a primitive, so null cannot be passed. Passing a Boolean that holds null fails
             * with NullPointerException during unboxing, before this method runs.
             */
            public void setRepairTypeId(boolean repairTypeId) {
                this.repairTypeId = repairTypeId;
            }

            public String getCompleteDepartmentId() {
                return completeDepartmentId;
            }

            public void setCompleteDepartmentId(String completeDepartmentId) {
                this.completeDepartmentId = completeDepartmentId;
            }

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
             * Returns the text as stored. A null here means either not set or explicitly set to
             * null, and the two cases look the same.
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

            public String getDegree() {
                return degree;
            }

            public void setDegree(String degree) {
                this.degree = degree;
            }

            public RepairTypeBean getRepairType() {
                return repairType;
            }

            public void setRepairType(RepairTypeBean repairType) {
                this.repairType = repairType;
            }

            public String getContractNumber() {
                return contractNumber;
            }

            public void setContractNumber(String contractNumber) {
                this.contractNumber = contractNumber;
            }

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

            public String getRepairContent() {
                return repairContent;
            }

            public void setRepairContent(String repairContent) {
                this.repairContent = repairContent;
            }

            /**
             * Returns the grade text unparsed. Integer.parseInt("5") gives 5, but "4.5" throws
             * NumberFormatException, so the caller has to choose the parse that fits.
             */
            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getWeixiuTime() {
                return weixiuTime;
            }

            public void setWeixiuTime(String weixiuTime) {
                this.weixiuTime = weixiuTime;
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

            /**
             * Shares its name with HouseBean.getStatus and with the top-level getStatus. The first
             * two return Strings, but the top-level one returns a StatusBean.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * A three-field holder with no constructor of its own, so new CheckUserBean() starts
             * with all fields null.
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

                /**
                 * Returns the id of this nested object only. It is unrelated to ListBean.getId
                 * unless the data that was set makes them equal.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Five text fields with no built-in meaning or lookup. value and key are only stored,
             * and nothing maps one to the other.
             */
            public static class RepairTypeBean {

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

                /**
                 * Returns whatever was set, possibly null. If a caller uses it as a map key, a
                 * null works with HashMap but throws with TreeMap under natural ordering.
                 */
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
             * Built the same way as CheckUserBean but a separate type. Copying between the two has
             * to go field by field.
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
             * Carries its own customer and customerCalls alongside an id. These are separate from
             * the same-named fields on the entry.
             */
            public static class WorkerIdBean {

                private String customerCalls;
                private String id;
                private String customer;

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

                /**
                 * Reads this nested copy, not ListBean.getCustomer. If only the entry-level field
                 * was set, this returns null.
                 */
                public String getCustomer() {
                    return customer;
                }

                public void setCustomer(String customer) {
                    this.customer = customer;
                }
            }

            /**
             * Over thirty text fields describing a house, with no cross-field checks. Even values
             * that look numeric or flag-like, such as floor numbers or the is-prefixed fields, are
             * stored as Strings.
             */
            public static class HouseBean {

                private String quyuCName;
                private String fangZhuPhone;
                /**
                 * A String, not a boolean. Because the getter is getIsJizhong and not isJizhong,
                 * code that looks up a boolean property of that name will not find it.
                 */
                private String isJizhong;
                private String fangNo;
                private String zhuti;
                private String louNo;
                private String buildingNo;
                private String men;
                private String ting;
                private String zujin;
                private String wei;
                /**
                 * This house's own id. It is stored apart from parentId and from
                 * ListBean.parentHouseId, and nothing keeps these in step.
                 */
                private String id;
                private String fangjianName;
                private String zhuangxiutypeId;
                private String roomNo;
                private String loucengA;
                private String isDaili;
                private String loucengB;
                private String chaoxiangId;
                /**
                 * Only a stored reference value. No parent object is loaded or resolved from it
                 * here.
                 */
                private String parentId;
                private String chu;
                private String quyuBName;
                private String shi;
                private String chaoxiang;
                private String tese;
                private String houseRoomTypeId;
                private String floorNo;
                private String quyuAName;
                /**
                 * Text, so numeric work needs a parse. Double.parseDouble("85.5") gives 85.5,
                 * while null throws NullPointerException.
                 */
                private String mianji;
                private String isShared;
                /**
                 * A String status for the house, separate from the entry's status and from the
                 * StatusBean on the root.
                 */
                private String status;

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

                /**
                 * Returns the stored id or null. The two-level read getHouse().getId() needs the
                 * house checked first.
                 */
                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getFangjianName() {
                    return fangjianName;
                }

                public void setFangjianName(String fangjianName) {
                    this.fangjianName = fangjianName;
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

                public String getShi() {
                    return shi;
                }

                public void setShi(String shi) {
                    this.shi = shi;
                }

                public String getChaoxiang() {
                    return chaoxiang;
                }

                public void setChaoxiang(String chaoxiang) {
                    this.chaoxiang = chaoxiang;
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

                public String getQuyuAName() {
                    return quyuAName;
                }

                public void setQuyuAName(String quyuAName) {
                    this.quyuAName = quyuAName;
                }

                public String getMianji() {
                    return mianji;
                }

                public void setMianji(String mianji) {
                    this.mianji = mianji;
                }

                public String getIsShared() {
                    return isShared;
                }

                public void setIsShared(String isShared) {
                    this.isShared = isShared;
                }

                /**
                 * Returns only the house-level status text. The other status values elsewhere in
                 * the tree are never affected by it.
                 */
                public String getStatus() {
                    return status;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }
    }

    /**
     * Two text fields holding a code and a message. Nothing here ties them to result, so a caller
     * has to decide how to treat result when the code signals something other than success.
     */
    public static class StatusBean {

        private String msg;
        /**
         * Kept as text, so comparing with a number needs a parse or a string compare.
         * "0".equals(getCode()) returns false rather than throwing when the code is null.
         */
        private String code;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * Returns the stored code reference. A null return means it was never set or was set to
         * null.
         */
        public String getCode() {
            return code;
        }

        /**
         * Overwrites any earlier code. It does not clear or change msg, so an old message can
         * remain next to a new code.
         */
        public void setCode(String code) {
            this.code = code;
        }
    }
}
