/*
 * Holds a share outcome: the channel used and a status code meant to match the constants below.
 */
package com.cn.sj.lib.share.param;

import com.cn.sj.lib.share.ShareChannel;

public class ShareResultObject {
    public static final int SHARE_SUCCESS = 200;
    public static final int SHARE_CANCLE = -1;
    public static final int SHARE_FAIL = -1;
    public ShareChannel channel;
    public int status;

}
