/*
 * Represents one search result of any kind. The type string decides which result field applies,
 * and getViewType maps that string to a SearchTopicItemType view code. Results are held in
 * non-static nested classes, most of which extend CommonItem for a shared title and picture.
 * getAllType returns a fresh map of the type strings it recognises.
 */
package com.cn.sj.business.home2.model;

import com.google.gson.annotations.SerializedName;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchTopicItemModel implements Serializable, BaseModel, SearchTopicItemType
{
    /**
     * Compared case-insensitively in getViewType; null or any unknown value yields NOTHING.
     */
    public String type;

    /**
     * Inside this class, ShareItem names the nested class declared below.
     */
    public ShareItem resultFeed;
    public MoviesItem resultMovies;
    public CouponItem resultCoupon;
    public ShoppingItem resultShopping;
    public GoodsItem resultCommodity;
    public StoreItem resultStore;
    /**
     * Gson fills this field from the JSON key commonTopic rather than resultTopic.
     */
    @SerializedName("commonTopic")
    public TopicItem resultTopic;
    public PlazaItem resultPlaza;
    public ActivityItem resultActivity;
    public BrandItem resultBrand;
    /**
     * Not read by getViewType; the empty view code there comes from the type string.
     */
    public String emptyTopic;


    /**
     * Builds a new map on each call whose keys and values are the same type string, 12 entries in
     * all. STR_EMPTY is left out even though getViewType handles it, so looking up "empty" returns
     * null. Each caller gets its own map and may change it without affecting others.
     */
    public static HashMap<String,String> getAllType()
    {
        HashMap<String,String> typeMap = new HashMap<>();
        typeMap.put(STR_UGC,STR_UGC);
        typeMap.put(STR_PGC,STR_PGC);
        typeMap.put(STR_KOL,STR_KOL);
        typeMap.put(STR_FILM,STR_FILM);
        typeMap.put(STR_COUPON,STR_COUPON);
        typeMap.put(STR_FLASH_BUY,STR_FLASH_BUY);
        typeMap.put(STR_GOODS,STR_GOODS);
        typeMap.put(STR_STORE,STR_STORE);
        typeMap.put(STR_TOPIC,STR_TOPIC);
        typeMap.put(STR_PLAZA,STR_PLAZA);
        typeMap.put(STR_ACTIVITY,STR_ACTIVITY);
        typeMap.put(STR_BRAND,STR_BRAND);
        return typeMap;
    }

    /**
     * Checks the type string against each STR_ constant in turn, ignoring case. Calling
     * equalsIgnoreCase on the constant keeps a null type from throwing. The three kinds ugc, pgc
     * and kol share SUIXIANG. For example, "KOL" gives 1, "Film" gives FILM (3), "empty" gives
     * EMPTY (5) and an unrecognised string gives NOTHING (0).
     */
    @Override
    public int getViewType()
    {
        if(STR_UGC.equalsIgnoreCase(type))
        {
            return SUIXIANG;
        }else if(STR_PGC.equalsIgnoreCase(type))
        {
            return SUIXIANG;
        }else if(STR_KOL.equalsIgnoreCase(type))
        {
            return SUIXIANG;
        }else if(STR_FILM.equalsIgnoreCase(type))
        {
            return FILM;
        }else if(STR_COUPON.equalsIgnoreCase(type))
        {
            return COUPON;
        }else if(STR_FLASH_BUY.equalsIgnoreCase(type))
        {
            return FLASH_BUY;
        }else if(STR_EMPTY.equalsIgnoreCase(type))
        {
            return EMPTY;
        }else if(STR_GOODS.equalsIgnoreCase(type))
        {
            return GOODS;
        }else if(STR_STORE.equalsIgnoreCase(type))
        {
            return STORE;
        }else if(STR_TOPIC.equalsIgnoreCase(type))
        {
            return TOPIC;
        }else if(STR_PLAZA.equalsIgnoreCase(type))
        {
            return PLAZA;
        }else if(STR_ACTIVITY.equalsIgnoreCase(type))
        {
            return ACTIVITY;
        }else if(STR_BRAND.equalsIgnoreCase(type))
        {
            return BRAND;
        }
        // Reached for null and for any string matching none of the 13 type constants.
        return NOTHING;
    }

    /**
     * Base for most result items, adding a title and a picture string. As an inner class, each
     * instance is bound to an enclosing SearchTopicItemModel.
     */
    public class CommonItem implements Serializable, BaseModel{
        public String title;
        public String pic;
    }

    /**
     * Feed-style result stored in resultFeed, adding publish time, preview text and feed id to the
     * common title and picture.
     */
    public class ShareItem extends CommonItem implements Serializable, BaseModel
    {
        public String publishTime;
        public String previewText;
        public String feedId;


    }

    /**
     * Topic result that declares its own title instead of extending CommonItem. It adds content,
     * description, follow and new-content flags, three int counters and a cover. Gson reads it
     * from the commonTopic key.
     */
    public class TopicItem implements Serializable, BaseModel
    {
        public String ID;
        public String title;
        public String content;
        public String description;
        public boolean isFollow;
        public boolean hasNew;
        public int followTotal;
        public int memberTotal;
        public int memberFollowTotal;
        public Cover cover;

        /**
         * Cover image metadata: a name plus its width and height as ints.
         */
        public class Cover implements Serializable, BaseModel
        {
            public String name;
            public int width;
            public int height;
        }

    }

    /**
     * Coupon result with content, price, a comp number, start and end times, plaza and store ids
     * and names, distance and city, all held as strings.
     */
    public class CouponItem extends CommonItem implements Serializable, BaseModel
    {
        public String couponId;
        public String content;
        public String price;
        public String compNumber;
        public String startTime;
        public String endTime;
        public String plazaId;
        public String plazaName;
        public String storeId;
        public String storeName;
        public String distance;
        public String cityId;

    }

    /**
     * Film result with score, corner label, country, times, price, content, distance and a list of
     * film type strings.
     */
    public class MoviesItem extends CommonItem implements Serializable, BaseModel
    {
        public String movieId;
        public String score;
        public String corner;
        public String country;
        public String time;
        public String startTime;
        public String price;
        public String content;
        public String distance;

        public ArrayList<String> filmTypes;

    }

    /**
     * Shopping result with content, tags, favourable and regular prices, start and end times,
     * plaza and store details, a promotion code and a city.
     */
    public class ShoppingItem extends CommonItem implements Serializable, BaseModel
    {
        public String shoppingId;
        public String content;
        public List<String> tags;
        public String favorablePrice;
        public String price;
        public String startTime;
        public String endTime;
        public String plazaId;
        public String plazaName;
        public String promotionCode;
        public String storeId;
        public String storeName;
        public String cityId;
    }

    /**
     * Commodity result with store details, minimum and maximum prices as strings, a subtitle, two
     * icon fields, storeZ, city, plaza and ntype.
     */
    public class GoodsItem extends CommonItem implements Serializable, BaseModel
    {
        public String commodityId;
        public String storeId;
        public String storeName;
        public String minPrice;
        public String maxPrice;
        public String subtitle;
        public String goodsIcon;
        public String storeZ;
        public String cityId;
        public String plazaId;
        public String icon;
        public String ntype;
    }
    /**
     * Store result with a url, id, distance, score, type name, county name and storeZ.
     */
    public class StoreItem extends CommonItem implements Serializable, BaseModel
    {
        public String url;
        public String storeId;
        public String distance;
        public String storeScore;
        public String storeTypeName;
        public String countyName;
        public String storeZ;
    }
    /**
     * Plaza result with ids, city, name, distance, subtitle, icon and ntype.
     */
    public class PlazaItem extends CommonItem implements Serializable, BaseModel
    {
        public String plazaId;
        public String cityId;
        public String plazaName;
        public String distance;
        public String subtitle;
        public String icon;
        public String id;
        public String ntype;
    }
    /**
     * Activity result with id, subtitle, store and plaza details, icon, start and end times, city
     * and ntype.
     */
    public class ActivityItem extends CommonItem implements Serializable, BaseModel
    {
        public String id;
        public String subtitle;
        public String storeId;
        public String storeName;
        public String plazaId;
        public String plazaName;
        public String icon;
        public String startTime;
        public String endTime;
        public String cityId;
        public String ntype;

    }

    /**
     * Brand result with id, two icon fields, ntype, category name and a hot value as a string.
     */
    public class BrandItem extends CommonItem implements Serializable, BaseModel
    {
        public String brandId;
        public String icon;
        public String ntype;
        public String brandIcon;
        public String brandCategoryName;
        public String brandHot;
    }
}
