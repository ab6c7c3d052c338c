/*
 * Reads only status and message from the answer; there is no data part.
 */
package com.cn.sj.business.home2.request.party;

import java.io.Serializable;

/**
 * 收藏/取消收藏活动（feed/blogCollect）的结果：status 200 为成功。
 */
public class PartyCollectModel implements Serializable {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
