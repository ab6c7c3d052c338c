/*
 * Carries detail-screen parameters as public mutable fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

//用于一些参数传递，不走网络
public class DetailParamsModel implements BaseModel, Serializable{
    public String blogId;
    /**
     * Primitive fields default to 0 or false, and the reference fields default to null, when left
     * unset.
     */
    public int status;
    public int contentType;
    public String myPuid;//我的puid
    public String otherPuid;//那个用户发的帖子的puid
    public boolean isHaveVideo;
    public ArrayList<String> blogCategory;
    public String originChannel;
    public String blogType;
}
