/*
 * Holds a web page share. The content and link are fixed at construction, while the title and the
 * two picture paths stay null until set.
 */
package com.cn.sj.lib.share.param;

/**
 * Web page share: the content is the description, with the link, its title and pictures.
 */
public class ShareWebUrlParam extends BaseShareParam {

    private String webUrl;
    private String title;
    /**
     * The WeChat handler loads this as the thumbnail when it is not empty; null or empty sends
     * with no thumbnail.
     */
    private String smallPic;
    private String largePic;

    public ShareWebUrlParam(String content, String webUrl) {
        super(content);
        this.webUrl = webUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getLargePic() {
        return largePic;
    }

    public void setLargePic(String largePic) {
        this.largePic = largePic;
    }
}
