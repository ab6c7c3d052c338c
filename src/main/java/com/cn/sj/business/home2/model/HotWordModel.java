package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;

/**
 * Answer of the sentence segmentation (SplitHotWordBuilder). Nothing reads more than its status
 * and message.
 */
public class HotWordModel extends BaseErrorModel implements Serializable {
}
