/*
 * Describes a nearby food store as read-only values.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * A nearby food store of the food channel (HomeFoodResponseDataMode.foods), shown by
 * FoodNearStoreItemView.
 */
public class HomeFoodStoreModel implements Serializable, BaseModel {
    private String title;
    /**
     * This is text as the server sent it and is shown without any conversion.
     */
    private String distance;
    /**
     * This may be null or empty, so build the tag line only from the names that are present.
     */
    private List<Category> storeBizCategorys;

    public String getTitle() {
        return title;
    }

    public String getDistance() {
        return distance;
    }

    public List<Category> getStoreBizCategorys() {
        return storeBizCategorys;
    }

    /**
     * A business category of the store; its name is shown in the store's tag line.
     */
    public static class Category implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}
