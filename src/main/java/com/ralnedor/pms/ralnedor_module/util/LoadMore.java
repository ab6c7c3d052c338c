/*
 * Tracks paging for a list: inItData resets to page 1, and isComplete reads pageNo, totalPage,
 * pageSize and totalRecord from a reply's "result" object. isComplete then decides whether another
 * page exists and moves pageNo on to the next page to request. isLoad reports that decision and
 * toasts a rotating end-of-list message when no pages remain. The calls go in the order inItData,
 * then isComplete after each response, then isLoad before asking for more.
 */
package com.ralnedor.pms.ralnedor_module.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * @Description: 判断当前页是否是最后一页
 */
public class LoadMore {
    /**
     * Holds 0 until inItData or a reply sets it; after isComplete finds more pages, it holds the
     * next page number rather than the one just loaded.
     */
    private int pageNo;
    private int totalPage = 0;
    private int pageSize = 0;
    private int totalRecord = 0;
    /**
     * Counts end-of-list prompts so that repeated calls cycle through three messages.
     */
    private int index = 0;
    private int listSize;

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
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
     * Set only by isComplete; stays false until a reply shows pageNo below totalPage.
     */
    private boolean isLoad = false;

    /**
     * 重置分页数据
     */
    public void inItData() {
        pageNo = 1;
        listSize = 0;
    }

    public void isComplete(String jsonData) {
        try {
            // Each paging field is copied only when present, so a reply missing a key keeps the
            // previous value. Any parse failure is swallowed, and the decision below uses whatever
            // values were already held.
            final JSONObject object = JSON.parseObject(jsonData);
            JSON.parseObject(object.getString("status"));
            final JSONObject resultObject = JSON.parseObject(object.getString("result"));
            if (resultObject.getInteger("pageNo") != null)
                pageNo = resultObject.getInteger("pageNo");
            if (resultObject.getInteger("totalPage") != null)
                totalPage = resultObject.getInteger("totalPage");
            if (resultObject.getInteger("pageSize") != null)
                pageSize = resultObject.getInteger("pageSize");
            if (resultObject.getInteger("totalRecord") != null)
                totalRecord = resultObject.getInteger("totalRecord");
        } catch (Exception e) {

        }

        // Example: pageNo 2 and totalPage 3 give pageNo 3 and isLoad true. A next reply with
        // pageNo 3 and totalPage 3 sets isLoad false and leaves pageNo at 3. With both at 0, only
        // this first branch applies.
        if (pageNo >= totalPage) {
            isLoad = false;
        }
        if (pageNo < totalPage) {
            pageNo++;
            isLoad = true;
        }
    }

    /**
     * Returns true when more pages exist. Otherwise it shows one of three messages in turn, with
     * index going 0, 1, 2 and back to 0, and returns false.
     */
    public boolean isLoad(){
        if (!isLoad) {
            if (index == 0) {
                ToastUtil.getInstance().toastCentent("已加载全部!");
                index++;
                return false;
            } else if (index == 1) {
                ToastUtil.getInstance().toastCentent("没有更多数据!");
                index++;
                return false;
            }else if (index == 2){
                ToastUtil.getInstance().toastCentent("真的没有啦!");
                index=0;
                return false;
            }
        }
        return true;
    }
}
