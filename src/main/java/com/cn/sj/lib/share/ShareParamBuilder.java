/*
 * Collects optional share fields through chained setters, then picks one concrete param type at
 * build time based on which fields are non-empty. The setters only store values, so call order
 * does not matter and the builder can be reused.
 */
package com.cn.sj.lib.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.cn.sj.lib.share.param.BaseShareParam;
import com.cn.sj.lib.share.param.ShareAppletsParam;
import com.cn.sj.lib.share.param.SharePicParam;
import com.cn.sj.lib.share.param.ShareTextParam;
import com.cn.sj.lib.share.param.ShareWebUrlParam;

public class ShareParamBuilder {

    private String smallPic;
    private String largePic;

    private Bitmap thumb;
    private String path;
    /**
     * Stays 0 unless envType() is called.
     */
    private int envType;
    private String userName;

    private String sharePic;
    private String url;
    private String text;
    private String title;

    public ShareParamBuilder thumb(Bitmap thumbBitmap){
        this.thumb = thumbBitmap;
        return this;
    }



    public ShareParamBuilder envType(int envType){
        this.envType = envType;
        return this;
    }

    public ShareParamBuilder path(String path){
        this.path = path;
        return this;
    }

    public ShareParamBuilder userName(String userName){
        this.userName = userName;
        return this;
    }

    public ShareParamBuilder text(String text){
        this.text = text;
        return this;
    }

    public ShareParamBuilder sharePic(String sharePic){
        this.sharePic = sharePic;
        return this;
    }

    public ShareParamBuilder webUrl(String url){
        this.url = url;
        return this;
    }

    public ShareParamBuilder title(String title){
        this.title = title;
        return this;
    }

    public ShareParamBuilder smallPic(String smalPic){
        this.smallPic = smalPic;
        return this;
    }

    public ShareParamBuilder largePic(String largePic){
        this.largePic = largePic;
        return this;
    }

    /**
     * Checks run in priority order and the first match wins: url+text, then path+title+text, then
     * text, then sharePic. For example, text "hi" with url "u" gives a web param even if path and
     * title are also set.
     */
    public BaseShareParam build(){
        BaseShareParam shareParam = null;
        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(text)){
            shareParam = new ShareWebUrlParam(text, url);
            ((ShareWebUrlParam)shareParam).setTitle(title);
            ((ShareWebUrlParam)shareParam).setSmallPic(smallPic);
            ((ShareWebUrlParam)shareParam).setLargePic(largePic);
        } else if(!TextUtils.isEmpty(path) && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(text)){
            // userName, envType and thumb are optional in this branch. The text is used for both
            // the constructor and the description.
            shareParam = new ShareAppletsParam(text);
            ((ShareAppletsParam)shareParam).setPath(path);
            ((ShareAppletsParam)shareParam).setUserName(userName);
            ((ShareAppletsParam)shareParam).setDescription(text);
            ((ShareAppletsParam)shareParam).setTitle(title);
            ((ShareAppletsParam)shareParam).setEnvType(envType);
            ((ShareAppletsParam)shareParam).setThumb(thumb);
        } else if(!TextUtils.isEmpty(text)){
            shareParam = new ShareTextParam(text);
        } else if(sharePic != null){
            // sharePic is checked only for null, so an empty string still reaches this line; title
            // may be null.
            shareParam = new SharePicParam(title, sharePic);
        }


        // Null when no branch matches, for example a builder with only a title or only a url.
        return shareParam;
    }
}
