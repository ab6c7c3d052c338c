/*
 * Wraps a page's banner picture list; each BannerPicBean carries one picture address in picUlr.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Banner pictures of a page.
 */
public class BannerInfo implements Serializable {

    /**
     * Null until set; no empty list is created.
     */
    private List<BannerPicBean> bannerPic;

    public List<BannerPicBean> getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(List<BannerPicBean> bannerPic) {
        this.bannerPic = bannerPic;
    }

    /**
     * Serializable as well, so a BannerInfo can be serialized together with its pictures.
     */
    public static class BannerPicBean implements Serializable {
        private String picUlr;

        public String getPicUlr() {
            return picUlr;
        }

        public void setPicUlr(String picUlr) {
            this.picUlr = picUlr;
        }
    }
}
