/*
 * Maps a single Img to and from a JSON string column for greenDAO, using the shared Gson instance
 * in both directions.
 */
package com.cn.sj.business.home2.db.converter;

import android.text.TextUtils;

import com.cn.sj.business.home2.model.Img;
import com.mirero.base.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ImgConverter implements PropertyConverter<Img,String> {
    @Override
    public Img convertToEntityProperty(String databaseValue) {
        // Null or empty text reads back as null, and a null Img is stored as a null column, so
        // absence survives the round trip.
        if(TextUtils.isEmpty(databaseValue)){
            return null;
        }

        return GsonUtils.getGson().fromJson(databaseValue,Img.class);
    }

    @Override
    public String convertToDatabaseValue(Img entityProperty) {
        if(entityProperty == null){
            return null;
        }
        return GsonUtils.getGson().toJson(entityProperty);
    }
}
