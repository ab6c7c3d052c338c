/*
 * Holds a picture share's caption, kept by the base class as content, and the picture path, which
 * is set once at construction.
 */
package com.cn.sj.lib.share.param;

/**
 * Picture share: the title is the content, sharePic the local path of the picture.
 */
public class SharePicParam extends BaseShareParam {

    private String sharePic;

    public SharePicParam(String title, String sharePic) {
        super(title);
        this.sharePic = sharePic;
    }

    public String getSharePic() {
        return sharePic;
    }
}
