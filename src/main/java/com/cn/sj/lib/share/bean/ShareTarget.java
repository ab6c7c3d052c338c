/*
 * Pairs a channel with integer name and icon values, stored as given in public mutable fields.
 */
package com.cn.sj.lib.share.bean;

import com.cn.sj.lib.share.ShareChannel;

public class ShareTarget {
    public ShareChannel channel;
    public int name;
    public int icon;

    public ShareTarget(ShareChannel channel, int name, int icon) {
        this.channel = channel;
        this.name = name;
        this.icon = icon;
    }
}
