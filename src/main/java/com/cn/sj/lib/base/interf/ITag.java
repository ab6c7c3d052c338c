package com.cn.sj.lib.base.interf;

/**
 * 请求 Tag
 */

public interface ITag {

    /**
     * Returns the tag that identifies requests issued by this implementer.
     */
    String getRequestTag();

}
