/*
 * Null-tolerant list helpers: a null list counts as empty, and an out-of-range index yields null
 * instead of throwing.
 */
package com.cn.sj.common.utils;

import java.util.List;

/**
 * 集合工具
 */
public class CollectionUtil {

    public static int getCount(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * 越界或列表为空时返回 null
     */
    public static <T> T getElementAtPosition(List<T> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return null;
        }
        return list.get(position);
    }
}
