/*
 * Response wrapper for the classify menu: its Data carries menu entries with a link, icon and
 * name, and categories with a name and tag.
 */
package com.cn.sj.business.home2.model.classify;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuModel extends BaseErrorModel implements BaseModel, Serializable {

    public static class Data implements BaseModel, Serializable {
        public ArrayList<Menu> menu;
        public ArrayList<Category> category;
    }


    public static class Category implements BaseModel,Serializable{
        public String name;
        public String tag;
    }

    public static class Menu implements BaseModel,Serializable{
        public String href;
        public String icon;
        public String name;
    }

    /**
     * Payload of the response, exposed through getData and replaced through setData.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }
}
