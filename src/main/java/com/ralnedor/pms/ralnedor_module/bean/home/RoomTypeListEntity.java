/*
 * Holds one page of items of a caller-chosen type T. Alongside the list it keeps descriptive
 * values and summary counts for a house item, plus paging counters. There is no logic here: each
 * getter returns exactly what the matching setter stored. A field that was never set stays null if
 * it is a reference and 0 if it is one of the two int fields.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import java.util.List;

public class RoomTypeListEntity<T> {
    private String quanNianFuJia;
    private int houseCount;
    private String minMoney;
    private String houseItemeId;
    private String houseItemName;
    private String houseItemNameEng;
    /**
     * isAttention is an int, not a boolean, and this class gives no meaning to particular values,
     * so callers decide what each number stands for.
     */
    private int isAttention;
    private String houseItemAddr;
    private String houseItemPic;
    /**
     * The four paging counters are boxed Integer, so an unset counter is null rather than 0.
     * Unboxing, as in int n = getPageNo() before any setPageNo call, throws NullPointerException,
     * so check for null first.
     */
    private Integer pageNo;
    private Integer totalPage;
    private Integer pageSize;
    private Integer totalRecord;
    /**
     * The element type follows T, so callers read items without casts. The list stays null until
     * setList is called.
     */
    private List<T> list;

    public String getHouseItemNameEng() {
        return houseItemNameEng;
    }

    public void setHouseItemNameEng(String houseItemNameEng) {
        this.houseItemNameEng = houseItemNameEng;
    }

    public String getQuanNianFuJia() {
        return quanNianFuJia;
    }

    public void setQuanNianFuJia(String quanNianFuJia) {
        this.quanNianFuJia = quanNianFuJia;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getHouseItemeId() {
        return houseItemeId;
    }

    public void setHouseItemeId(String houseItemeId) {
        this.houseItemeId = houseItemeId;
    }

    public int getHouseCount() {
        return houseCount;
    }

    public void setHouseCount(int houseCount) {
        this.houseCount = houseCount;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    public String getHouseItemName() {
        return houseItemName;
    }

    public void setHouseItemName(String houseItemName) {
        this.houseItemName = houseItemName;
    }

    public String getHouseItemAddr() {
        return houseItemAddr;
    }

    public void setHouseItemAddr(String houseItemAddr) {
        this.houseItemAddr = houseItemAddr;
    }

    public String getHouseItemPic() {
        return houseItemPic;
    }

    public void setHouseItemPic(String houseItemPic) {
        this.houseItemPic = houseItemPic;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getTotalRecord() {
        return totalRecord;
    }

    public void setTotalRecord(Integer totalRecord) {
        this.totalRecord = totalRecord;
    }

    /**
     * Returns the stored list object itself, so adding or removing items through it changes this
     * holder's contents.
     */
    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
